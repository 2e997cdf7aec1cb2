/*
 * Defines the view and presenter roles for a concrete approval detail screen. The View takes an
 * Approval with approver and cc lists, grade and pouring choices, and switches among
 * form-approval, production, send-concrete and input layouts. The Presenter loads the approval and
 * runs its actions: approving with a state code, starting or restarting production for an order,
 * and restarting the approval.
 */
package com.calroria.workbench.approval.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.approval.Approval;

import java.util.List;

public interface ApprovalConreteInfoContract {
    interface View extends IBaseView{
        void setupView(Approval approval, List<String> approvers, List<String> ccs);
        void setupFormApprovalView();
        /**
         * Only View method declared to throw a checked exception, so any caller must catch or
         * rethrow Exception.
         */
        void setupProductionView() throws Exception;
        void setupSendConcreteView();

        void setupFormContent(Approval approval, List<String> approvers, List<String> ccs);
        String getApprovalId();
        void setupGradeView(String currentGrade,
                            List<String> grades);
        void setupPouringView(String currentPouring,
                              List<String> pourings);
        String getContent();
        String getDescription();
        void setRefresh(boolean refresh);
        void setupInputView(boolean forApproval);
    }

    interface Presenter{
        void loadConcreteApprovalInfo();
        void launchProduction(String orderId);
        void restartApproval();
        void restartProduction(String approvalId,
                               String orderId);
        void toApproval(int state);
        void updateSendConcreteState(String content,
                                     int state);
    }
}
