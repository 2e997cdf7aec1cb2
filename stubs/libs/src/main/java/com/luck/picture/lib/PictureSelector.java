package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector (com.luck.picture.lib), the gallery/camera picker, which no
 * registry serves. It stands for the device's gallery: forResult starts the system picker
 * (ACTION_GET_CONTENT for images), and obtainMultipleResult reads the pictures picked from the
 * result Intent (its ClipData or data Uri) and copies each into the app's cache, so the paths it
 * hands out are real files. Only the members the app calls.
 */
public final class PictureSelector {

    /** The limit of the last pick; the system picker cannot enforce it, so the result is cut. */
    static int maxSelectNum = 9;
    private static Context appContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        // The mime type is ignored and the picker always asks for images, while PictureSelector
        // also picks video or audio.
        return new PictureSelectionModel(activity);
    }

    /**
     * The pictures of a picker result, each copied to a file under the cache directory; a picture
     * that cannot be read is left out.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<LocalMedia> result = new ArrayList<>();
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        for (int i = 0; i < uris.size() && result.size() < maxSelectNum; i++) {
            File copy = new File(dir, System.currentTimeMillis() + "_" + i + "_" + fileName(uris.get(i)));
            if (copyTo(uris.get(i), copy)) {
                LocalMedia media = new LocalMedia();
                media.setCompressPath(copy.getAbsolutePath());
                result.add(media);
            }
        }
        return result;
    }

    /** The Uri's last segment, with the extension of its MIME type when it has none. */
    private static String fileName(Uri uri) {
        String name = uri.getLastPathSegment() == null ? "picture" : uri.getLastPathSegment();
        if (name.indexOf('.') < 0) {
            String type = appContext.getContentResolver().getType(uri);
            String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            name = name + "." + (ext == null ? "jpg" : ext);
        }
        return name;
    }

    private static boolean copyTo(Uri uri, File target) {
        ContentResolver resolver = appContext.getContentResolver();
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return false;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException | SecurityException e) {
            return false;
        }
    }
}
