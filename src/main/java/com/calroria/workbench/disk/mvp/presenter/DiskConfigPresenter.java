/*
 * Sends disk settings for the user's organisation through DiskConfigModel. On success it shows the
 * returned message as a toast and notifies the view; failures show nothing.
 */
package com.calroria.workbench.disk.mvp.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.disk.mvp.model.DiskConfigModel;
import com.calroria.workbench.disk.mvp.view.DiskConfigContract;
import com.calroria.workbench.i.disk.IDiskConfigListener;

import java.util.Map;

public class DiskConfigPresenter extends BasePresenter<DiskConfigContract.View> implements DiskConfigContract.Presenter {

    /**
     * Read once when the presenter is created, so this instance does not see a later change of
     * organisation.
     */
    private String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();

    @Override
    protected void onStart() {

    }

    @Override
    public void diskManager(Map<String, Object> params) {
        DiskConfigModel.getInstance().diskManager(orgId, params, new IDiskConfigListener() {
            @Override
            public void onDiskConfigSuccess(String msg) {
                MessageUtils.shortToast(msg);
                getView().diskConfigSuccess();
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

}
