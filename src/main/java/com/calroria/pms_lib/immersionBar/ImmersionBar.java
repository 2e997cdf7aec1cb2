package com.calroria.pms_lib.immersionBar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Small replacement for gyf's ImmersionBar over the platform window API: full screen, status bar
 * text colour and navigation bar colour. Settings take effect on init().
 */
public class ImmersionBar {

    private final Activity activity;
    private boolean fullScreen;
    private boolean statusBarDarkFont;
    private int navigationBarColorRes;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        // A new instance each call, so settings never carry over between calls.
        return new ImmersionBar(activity);
    }

    /**
     * Hides the status and navigation bars.
     */
    public ImmersionBar fullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    /**
     * Dark status bar text on a white status bar, for light screens.
     */
    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        this.statusBarDarkFont = darkFont;
        return this;
    }

    public ImmersionBar navigationBarColor(@ColorRes int colorRes) {
        this.navigationBarColorRes = colorRes;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Full screen ignores the other settings and returns early.
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Sticky immersive mode shows the bars only briefly after a swipe from the edge.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Without this flag the window ignores setNavigationBarColor.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 0 means no colour was set.
            if (navigationBarColorRes != 0) {
                window.setNavigationBarColor(ContextCompat.getColor(activity, navigationBarColorRes));
            }
        }
        // The light status bar flag exists from API 23; below that the theme's colour stays.
        if (statusBarDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(Color.WHITE);
            // ORed in, so flags already set on the decor view are kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
