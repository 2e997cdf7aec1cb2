package com.calroria.pms_lib.network.utils;

import com.calroria.pms_lib.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir page shown when a load failed; a tap on it reloads.
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        // Registered in BaseLibApplication alongside LoadingCallback.
        return R.layout.layout_error;
    }
}
