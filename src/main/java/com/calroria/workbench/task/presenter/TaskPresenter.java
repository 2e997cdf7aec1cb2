/*
 * Presenter for the task screen whose onStart has no work, so it only binds TaskContract.View to
 * the base presenter.
 */
package com.calroria.workbench.task.presenter;

import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.workbench.task.contract.TaskContract;

public class TaskPresenter extends BasePresenter<TaskContract.View> implements TaskContract.Presenter {

    @Override
    protected void onStart() {

    }

}
