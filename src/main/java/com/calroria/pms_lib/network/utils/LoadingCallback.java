package com.calroria.pms_lib.network.utils;

import android.content.Context;
import android.view.View;

import com.calroria.pms_lib.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir page shown while a load runs; a tap on it asks for nothing.
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.loading_alert;
    }

    /**
     * Returning true takes the tap, so LoadSir does not pass it on to its reload listener.
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
