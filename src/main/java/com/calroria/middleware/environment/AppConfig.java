package com.calroria.middleware.environment;

import android.content.Context;

import com.calroria.pms_lib.context.ApplicationContext;

import java.io.File;

/**
 * App paths: the directory for downloads and cached files.
 */
public class AppConfig {

    private static final String PATH_DIR = "pms";

    /**
     * A "pms" directory under the app's external files directory, or under its internal one when
     * no external storage is mounted. Created when missing.
     */
    public static String getPathDir() {
        // ApplicationContext must already hold a context, as initPreferences arranges.
        Context context = ApplicationContext.getInstance().getContext();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, PATH_DIR);
        // Created on first use, so callers can write into the path at once.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
