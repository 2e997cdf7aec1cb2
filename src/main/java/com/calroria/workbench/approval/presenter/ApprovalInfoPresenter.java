/*
 * Drives a single approval's detail screen. `onStart` loads the approval whose id the view
 * supplies. Revoke and approve send their request and give the returned approval to `updateView`,
 * whereas a full load uses `setupView`. Every failure only shows the server message as a toast.
 */
package com.calroria.workbench.approval.presenter;

import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.approval.contract.ApprovalInfoContract;
import com.calroria.workbench.core.approval.Approval;
import com.calroria.workbench.core.approval.imp.ApprovalNetWork;
import com.calroria.workbench.i.approval.IApprovalListener;

public class ApprovalInfoPresenter extends BasePresenter<ApprovalInfoContract.View>
        implements ApprovalInfoContract.Presenter {

    @Override
    protected void onStart() {
        loadApprovalInfo();
    }

    @Override
    public void loadApprovalInfo() {
        String approvalId = getView().getApprovalId();
        ApprovalNetWork.getInstance().loadApprovalInfo(approvalId, new IApprovalListener() {
            @Override
            public void onApprovalSuccess(Approval approval) {
                getView().setupView(approval);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void toRevoke(String approvalId) {
        // Uses the id passed in rather than the view's, so the caller chooses which approval to
        // revoke.
        ApprovalNetWork.getInstance().toRevoke(approvalId, new IApprovalListener() {
            @Override
            public void onApprovalSuccess(Approval approval) {
                getView().updateView(approval);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void toApproval(String approvalId, int approvalState, String approvals) {
        // The state and the approvals string are forwarded unchanged; the network layer interprets
        // them.
        ApprovalNetWork.getInstance().toApproval(approvalId, approvalState, approvals, new IApprovalListener() {
            @Override
            public void onApprovalSuccess(Approval approval) {
                // The returned approval replaces what is shown, without a separate reload.
                getView().updateView(approval);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }
}
