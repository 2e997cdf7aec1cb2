/*
 * Sets up the app at startup and offers app-wide cache clearing and logout.
 * initCalroriaApplication runs the base library setup first. It then sets up preferences, routing
 * with the debug flag, the X5 web view core and crash reporting. clearCache empties image, memory
 * and file caches. logout clears the session and sends the user to the login screen.
 */
package com.calroria.middleware;

import android.util.Log;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.environment.AppConfig;
import com.calroria.middleware.router.AppRoute;
import com.calroria.middleware.utils.FileFormUtils;
import com.calroria.pms_lib.cache.AppCacheManager;
import com.calroria.pms_lib.context.BaseLibApplication;
import com.calroria.pms_lib.environment.DebugEnv;
import com.calroria.pms_lib.session.CookieProvider;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

public class PMSApplication extends BaseLibApplication {

    @Override
    public void initCalroriaApplication() {
        // Base library setup runs before any of this app's own services are started.
        super.initCalroriaApplication();
        PreferenceManager.getInstance().initPreferences(this);
        AppRoute.init(this, DebugEnv.DEBUG);
        initX5WebView();
        // The last argument turns off the crash reporter's debug mode.
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", false);
    }

    /**
     * Clears three separate layers: the image loader cache, the in-memory cache and every file
     * under the app config directory.
     */
    public void clearCache() {
        AppImageLoader.clearCache(getApplicationContext());
        AppCacheManager.getInstance().clearMemoryCache();
        FileFormUtils.delFileByPath(AppConfig.getPathDir());
    }

    /**
     * Cookies and stored preferences are cleared before routing to login, so the login screen
     * starts without the old session.
     */
    public void logout() {
        CookieProvider.getInstance().logout();
        PreferenceManager.getInstance().logout();
        AppRoute.login(this);
    }

    /**
     * x5内核
     */
    private void initX5WebView() {
        // Lets the X5 core download over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // These loader settings are applied before initX5Environment is called below.
        QbSdk.initTbsSettings(map);
        // This callback only logs when the view and core finish initializing and does not change
        // any state.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean initialized) {
                Log.d("x5", " onViewInitFinished is " + initialized);
            }

            @Override
            public void onCoreInitFinished() {
                Log.d("x5", " onCoreInitFinished   @@@@@@@@@@");
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);

    }
}
