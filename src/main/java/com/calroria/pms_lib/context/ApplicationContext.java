package com.calroria.pms_lib.context;

import android.content.Context;

/**
 * Holds the application context for classes that have none of their own (network singletons,
 * preferences, toasts). Set once by BaseLibApplication.
 */
public class ApplicationContext {

    private static final ApplicationContext instance = new ApplicationContext();
    /**
     * Null until init() runs.
     */
    private Context context;

    private ApplicationContext() {
    }

    public static ApplicationContext getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The application context is kept, so an activity passed in is not held past its life.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
