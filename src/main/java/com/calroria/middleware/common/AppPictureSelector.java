package com.calroria.middleware.common;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens the picture picker. The picked pictures come back to the activity's onActivityResult
 * under the request code with RESULT_OK, and are read with PictureSelector.obtainMultipleResult.
 */
public class AppPictureSelector {

    /**
     * Picks up to maxCount pictures, compressed (LocalMedia.getCompressPath names the file).
     */
    public static void takePhotoCompressSelector(Activity activity, int maxCount, int requestCode) {
        // Images only; maxCount limits how many can be picked, and the activity must match
        // requestCode in onActivityResult.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxCount)
                .compress(true)
                .forResult(requestCode);
    }
}
