/*
 * Declares the pair of roles for creating daily tasks: a presenter that loads the user's own tasks
 * and commits a list, and a view that shows them and finishes.
 */
package com.calroria.workbench.daily_task.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.daily_task.DailyTask;

import java.util.List;

public interface CreateDailyTaskContract {
    interface Presenter {
        void commitDailyTask(List<DailyTask> dailyTasks);
        void loadPersonalDailyTasks();
    }

    interface View extends IBaseView {
        void setupRecyclerView(List<DailyTask> dailyTasks);
        void onFinish();
    }
}
