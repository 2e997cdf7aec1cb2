/*
 * Pairs a view and a presenter for a paged concrete approval list. The presenter loads a page of a
 * given size; the view shows that page's approvals, toggles refresh and supplies the search text.
 */
package com.calroria.workbench.concrete.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.approval.Approval;

import java.util.List;

public interface ConcreteContract {
    interface View extends IBaseView {
        void setupRecyclerView(List<Approval> approvals, int page);
        void setRefresh(boolean enabled);

        //请求参数
        String getSearchInfo();
    }

    interface Presenter {
        void loadConcreteList(int page, int size);
    }
}
