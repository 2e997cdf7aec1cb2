package com.calroria.pms_lib.utils;

import android.app.Activity;

/**
 * Small checks shared by screens.
 */
public class CalroriaUtils {

    private static final long MIN_CLICK_INTERVAL = 500;
    /**
     * Static, so it is shared by every screen: an allowed click on any view blocks all others for
     * 500 ms.
     */
    private static long lastClickTime;

    /**
     * @return true when the click may act, i.e. at least 500 ms after the last allowed one
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // A refused click does not move the window. Of clicks at 0, 300 and 600 ms, those at 0 and
        // 600 pass.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * @return false once the activity is finishing or destroyed
     */
    public static boolean isActivityRunning(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
