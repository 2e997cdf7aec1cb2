/*
 * Pairs a presenter whose commit takes no arguments with a view that supplies everything a commit
 * needs: the approval id, the use time and the grouped approver nodes, plus a way to close the
 * screen.
 */
package com.calroria.workbench.concrete.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.approval.ConcreteNode;

import java.util.List;

public interface LaunchProductionContract {
    interface Presenter {
        void commit();
    }

    interface View extends IBaseView {
        String getApprovalId();

        String getUseTime();

        void backHomeView();

        List<List<ConcreteNode>> getProductionApprovers();
    }
}
