/*
 * Presenter for the personal home view; its start hook does nothing, so it loads no data.
 */
package com.calroria.user.personal.presenter;

import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.user.personal.contract.HomePersonContract;

public class HomePersonPresenter extends BasePresenter<HomePersonContract.View> implements HomePersonContract.Presenter {

    @Override
    protected void onStart() {

    }
}
