/*
 * Presenter for the settings view contract; its start hook runs no work, so starting it has no
 * visible effect.
 */
package com.calroria.pms.setting.presenter;

import com.calroria.pms.setting.contract.SettingContract;
import com.calroria.pms_lib.framework.BasePresenter;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    @Override
    protected void onStart() {

    }
}
