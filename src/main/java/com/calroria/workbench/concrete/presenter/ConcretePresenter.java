/*
 * Loads the concrete approval list for the user's organization and hands it to the view, with the
 * refresh indicator shown while the request runs. onStart starts a first load with state 0 and
 * type 0. loadConcreteList reads the search text from the view and the org id from stored
 * preferences, and sends state with the request. It passes type back to the view only with the
 * result, so the view can choose how to show that list.
 */
package com.calroria.workbench.concrete.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.concrete.contract.ConcreteContract;
import com.calroria.workbench.core.approval.Approval;
import com.calroria.workbench.core.approval.imp.ApprovalNetWork;
import com.calroria.workbench.i.approval.IApprovalsListener;

import java.util.List;

/**
 * @Package: com.calroria.workbench.concrete.presenter
 * @ClassName: ConcretePresenter
 * @Description: 混凝土处理类
 */

public class ConcretePresenter extends BasePresenter<ConcreteContract.View> implements ConcreteContract.Presenter {

    @Override
    protected void onStart() {
        loadConcreteList(0, 0);
    }

    @Override
    public void loadConcreteList(final int state, final int type) {

        getView().setRefresh(true);

        final String searchInfo = getView().getSearchInfo();
        final String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        ApprovalNetWork.getInstance().loadConcreteList(orgId, state, searchInfo, new IApprovalsListener() {
            @Override
            public void onApprovalList(List<Approval> approvalList) {

                getView().setRefresh(false);

                getView().setupRecyclerView(approvalList, type);
            }

            @Override
            public void onFailure(String message) {
                // Refresh is turned off on both the success path and the failure path, so the
                // indicator is cleared whichever reply arrives.
                getView().setRefresh(false);

                MessageUtils.shortToast(message);
            }
        });
    }
}
