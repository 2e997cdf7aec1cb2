package com.calroria.middleware.contract;

import com.calroria.pms_lib.framework.BasePresenter;

/**
 * Presenter that does nothing, for screens on the default contract.
 */
public class DefaultPresenter extends BasePresenter<DefaultContract.View> {

    /**
     * Nothing to load at start.
     */
    @Override
    protected void onStart() {
    }
}
