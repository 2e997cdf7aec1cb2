/*
 * Loads the filtered approval list for its view. The filter checkboxes, search text and stored org
 * id are turned into request parameters, and the result goes back to the view along with the
 * caller's type.
 */
package com.calroria.workbench.approval.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.approval.contract.ApprovalContract;
import com.calroria.workbench.core.approval.Approval;
import com.calroria.workbench.core.approval.imp.ApprovalNetWork;
import com.calroria.workbench.i.approval.IApprovalsListener;

import java.util.List;

public class ApprovalPresenter extends BasePresenter<ApprovalContract.View>
        implements ApprovalContract.Presenter {
    @Override
    protected void onStart() {
        // The first load requests page 0 with type 0.
        loadApprovalList(0,0);
    }

    /**
     * `type` is not sent to the server; it is handed back unchanged to `setupRecyclerView` and is
     * final so the callback can use it.
     */
    @Override
    public void loadApprovalList(int page, final int type) {
        getView().setRefresh(true);
        // Each boolean filter is sent as 1 when set and 0 otherwise.
        int created = getView().getCreatedState() ? 1 : 0;
        int approved = getView().getApprovedState() ? 1 : 0;
        int carbonCopy = getView().getCCState() ? 1 : 0;
        String searchInfo = getView().getSearchInfo();
        // The org id comes from the stored user preferences, not from the view.
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        ApprovalNetWork.getInstance().loadApprovalList(orgId, page,
                created, approved, carbonCopy, searchInfo, new IApprovalsListener() {
            @Override
            public void onApprovalList(List<Approval> approvals) {
                getView().setRefresh(false);
                getView().setupRecyclerView(approvals, type);
            }

            @Override
            public void onFailure(String message) {
                getView().setRefresh(false);
                MessageUtils.shortToast(message);
            }
        });
    }
}
