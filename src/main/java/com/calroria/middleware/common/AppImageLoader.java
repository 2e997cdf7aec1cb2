package com.calroria.middleware.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calroria.middleware.weight.AvatarView;

/**
 * Loads images (URLs or local paths) into views through Glide, and clears Glide's caches.
 */
public class AppImageLoader {

    private static final int PLACEHOLDER_COLOR = Color.parseColor("#EEEEEE");

    /**
     * Shows a grey placeholder while loading and when the image cannot be had.
     */
    public static void display(String url, ImageView view) {
        // One drawable serves both as placeholder and as error image.
        ColorDrawable placeholder = new ColorDrawable(PLACEHOLDER_COLOR);
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void displayWithoutPlaceHolder(String url, ImageView view) {
        Glide.with(view).load(url).into(view);
    }

    /**
     * Shows the user's avatar; without one (url null or empty, or a failed load) the view shows
     * the nickname instead.
     */
    public static void displayAvatar(String url, String nickname, AvatarView view) {
        view.setUserName(nickname);
        if (TextUtils.isEmpty(url)) {
            // Cancels a load still pending for this view, so an earlier avatar cannot arrive after
            // the empty state is shown.
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(url).into(view);
    }

    /**
     * Empties Glide's memory cache at once and its disk cache on a worker thread. Must be called
     * on the main thread.
     */
    public static void clearCache(final Context context) {
        Glide.get(context).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Glide clears the disk cache only off the main thread, and the memory cache only
                // on it.
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }
}
