/*
 * Declares empty view and presenter roles for the task screen.
 */
package com.calroria.workbench.task.contract;

import com.calroria.pms_lib.i.framework.IBaseView;

public interface TaskContract {
    interface View extends IBaseView {

    }

    interface Presenter {

    }
}
