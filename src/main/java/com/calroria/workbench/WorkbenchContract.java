/*
 * Workbench screen contract: the presenter loads the organisation's apps and the view receives
 * them as grouped wrappers for its list.
 */
package com.calroria.workbench;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.workbench.AppWrapper;

import java.util.List;

public interface WorkbenchContract {
    interface View extends IBaseView {

        void setupRecyclerView(List<AppWrapper> appWrappers);
    }

    interface Presenter {

        void loadOrgApp();
    }
}
