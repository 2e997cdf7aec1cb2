package com.calroria.pms_lib.utils;

import android.util.Log;

import com.calroria.pms_lib.environment.DebugEnv;

/**
 * Logcat output; debug lines only in debug builds.
 */
public class CalroriaLog {

    public static void d(String tag, String msg) {
        if (DebugEnv.DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    /**
     * Errors are logged in every build, not only in debug ones.
     */
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
