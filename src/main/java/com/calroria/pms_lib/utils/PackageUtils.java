package com.calroria.pms_lib.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the app's own package: its version name and its label.
 */
public class PackageUtils {

    /**
     * The versionName of the manifest, or "" when the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            // versionName itself is null when the manifest sets none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppName(Context context) {
        // The label from the manifest, resolved in the current locale.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
