package com.calroria.pms_lib.context;

import android.app.Application;

/**
 * Base application of the library: sets up what the library needs when the process starts.
 */
public class BaseLibApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initCalroriaApplication();
    }

    /**
     * Subclasses add their own setup after calling super, which makes the application context
     * available first.
     */
    public void initCalroriaApplication() {
        ApplicationContext.getInstance().init(this);
    }
}
