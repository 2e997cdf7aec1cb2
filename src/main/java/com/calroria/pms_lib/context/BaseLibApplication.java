package com.calroria.pms_lib.context;

import android.app.Application;

import com.calroria.pms_lib.network.utils.ErrorCallback;
import com.calroria.pms_lib.network.utils.LoadingCallback;
import com.kingja.loadsir.core.LoadSir;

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
        // First, because network singletons and preferences read this context.
        ApplicationContext.getInstance().init(this);
        // The state pages every LoadSir.getDefault().register shows: loading first, error on failure.
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new LoadingCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
    }
}
