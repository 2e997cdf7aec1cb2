/*
 * Loads the dashboard for the signed-in user's organisation. onStart reads the org id and fetches
 * the dashboard quota, and on success stores it and requests record page 0. Each record page is
 * handed to the view together with the stored dashboard. Every failure shows a short toast and
 * also calls the view's onFailure.
 */
package com.calroria.pms.dashboard.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms.core.dashboard.Dashboard;
import com.calroria.pms.core.dashboard.imp.DashboardNetWork;
import com.calroria.pms.core.record.RecordWrapper;
import com.calroria.pms.core.record.imp.RecordNetWork;
import com.calroria.pms.dashboard.contract.DashboardContract;
import com.calroria.pms.i.dashboard.IDashboardListener;
import com.calroria.pms.i.record.IRecordWrapperListener;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;

public class DashboardPresenter extends BasePresenter<DashboardContract.View> implements DashboardContract.Presenter {
    private String orgId;
    /**
     * Set by the last successful quota load and null before it; every record result is paired with
     * it.
     */
    private Dashboard mDashboard;

    @Override
    protected void onStart() {
        orgId = PreferenceManager
                .getInstance()
                .getUserPreferences()
                .getUserOrgId();
        loadDashboardQuota();
    }

    /**
     * 加载主页参数
     */
    private void loadDashboardQuota(){
        DashboardNetWork.getInstance().loadDashboardQuota(orgId,
                new IDashboardListener() {
                    @Override
                    public void onDashboardQuota(Dashboard dashboard) {
                        mDashboard = dashboard;
                        // Records are loaded only after the quota arrives, so the first list has a
                        // dashboard to show with it.
                        loadRecordList(0,0);
                    }

                    @Override
                    public void onFailure(String msg) {
                        MessageUtils.shortToast(msg);
                        getView().onFailure(msg);
                    }
                });
    }

    @Override
    public void loadRecordList(int page, int navigation) {
        RecordNetWork.getInstance().loadOrgRecordList(orgId, page,
                new IRecordWrapperListener() {
                    @Override
                    public void onRecordWrapper(RecordWrapper records) {
                        getView().setupRecyclerView(mDashboard, records.getData(), navigation);
                    }

                    @Override
                    public void onFailure(String msg) {
                        MessageUtils.shortToast(msg);
                        getView().onFailure(msg);
                    }
                });
    }
}
