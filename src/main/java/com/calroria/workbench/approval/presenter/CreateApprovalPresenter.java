package com.calroria.workbench.approval.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.approval.contract.CreateApprovalContract;
import com.calroria.workbench.core.approval.Approval;
import com.calroria.workbench.core.approval.imp.ApprovalNetWork;
import com.calroria.workbench.i.approval.ICreateApprovalListener;

/**
 * Sends the approval the create screen has filled in (leave, travel, item or expense) to the
 * current org, then has the screen go back to the approval list.
 */
public class CreateApprovalPresenter extends BasePresenter<CreateApprovalContract.View>
        implements CreateApprovalContract.Presenter {

    @Override
    protected void onStart() {
    }

    @Override
    public void commitApproval() {
        // The org is read from the preferences at each commit, not kept from an earlier one.
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        // The approval type and content are taken from the view once, when the commit starts.
        ApprovalNetWork.getInstance().createApproval(orgId, getView().getApprovalType(), getView().createApproval(),
                new ICreateApprovalListener() {
            @Override
            public void onCreateApprovalSuccess(Approval approval) {
                // Only success leaves the screen; on failure the filled form stays for another
                // try.
                getView().backHomeView();
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }
}
