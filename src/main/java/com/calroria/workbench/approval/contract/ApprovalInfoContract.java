/*
 * Pairs a single-approval detail view, which shows and updates an Approval and supplies its id,
 * with a presenter that loads it, approves it by id with a state code and input text, or revokes
 * it by id.
 */
package com.calroria.workbench.approval.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.approval.Approval;

public interface ApprovalInfoContract {
    interface View extends IBaseView{
        void setupView(Approval approval);
        void updateView(Approval approval);
        String getApprovalId();
    }

    interface Presenter{
        void loadApprovalInfo();

        void toApproval(String id,
                        int states,
                        String inputInfo);
        void toRevoke(String id);
    }
}
