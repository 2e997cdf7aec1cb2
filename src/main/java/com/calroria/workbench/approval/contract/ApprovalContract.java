/*
 * Pairs a list view with a presenter. The view shows approvals with a total count and reports its
 * cc, created, approved and search filters. The presenter loads the list from a cc tag and a
 * search tag.
 */
package com.calroria.workbench.approval.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.approval.Approval;

import java.util.List;

public interface ApprovalContract {
    interface View extends IBaseView{
        void setupRecyclerView(List<Approval> list, int total);
        boolean getCCState();
        boolean getCreatedState();
        boolean getApprovedState();
        String getSearchInfo();
        void setRefresh(boolean refresh);
    }



    interface Presenter{
        void loadApprovalList(int ccTag, int searchTag);
    }
}
