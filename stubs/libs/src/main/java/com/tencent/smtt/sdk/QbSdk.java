package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Tencent X5 (TBS) QbSdk, the entry point of the X5 web renderer, which can't be had
 * here. It downloads and loads no web core: it keeps the settings it is given and reports through
 * the callback, on the main thread, that the core is initialised and ready. Only the members the
 * app calls.
 */
public class QbSdk {

    /** Settings kept for the renderer stand-in (package-private: other X5 stand-ins may read them). */
    static boolean downloadWithoutWifi;
    static final Map<String, Object> tbsSettings = new HashMap<>();
    static boolean initialized;

    public interface PreInitCallback {
        void onViewInitFinished(boolean initialized);

        void onCoreInitFinished();
    }

    public static void setDownloadWithoutWifi(boolean enable) {
        downloadWithoutWifi = enable;
    }

    public static void initTbsSettings(Map<String, Object> settings) {
        if (settings != null) {
            tbsSettings.putAll(settings);
        }
    }

    /** Like the real SDK, answers asynchronously: core first, then the view. */
    public static void initX5Environment(Context context, final PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                if (callback != null) {
                    callback.onCoreInitFinished();
                    callback.onViewInitFinished(true);
                }
            }
        });
    }
}
