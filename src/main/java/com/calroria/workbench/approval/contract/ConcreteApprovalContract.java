/*
 * Pairs a concrete approval creation form with a presenter. The form takes grade and pouring
 * option lists and supplies a ConcreteForm, a description and nested lists of approval nodes. The
 * presenter loads those options and creates the approval.
 */
package com.calroria.workbench.approval.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.approval.ConcreteForm;
import com.calroria.workbench.core.approval.ConcreteNode;

import java.util.List;

public interface ConcreteApprovalContract {
    interface View extends IBaseView {

        void backHomeView();
        void setupGrade(List<String> grades);
        void setupPouring(List<String> pourings);
        ConcreteForm getContent();
        String getDescription();
        List<List<ConcreteNode>> getApprovalNodeList();
    }

    interface Presenter {
        void loadConcreteGrades();
        void loadConcretePourings();
        void createConcreteApproval();
    }
}
