/*
 * Pairs a create-approval form, which builds the Approval and names its type, with a presenter
 * exposing one commitApproval action.
 */
package com.calroria.workbench.approval.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.approval.Approval;

public interface CreateApprovalContract {
    interface View extends IBaseView {
        Approval createApproval();
        void backHomeView();
        String getApprovalType();
    }


    interface Presenter {
        void commitApproval();
    }
}
