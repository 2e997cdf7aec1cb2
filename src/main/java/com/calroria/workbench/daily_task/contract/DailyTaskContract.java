/*
 * Declares the presenter and view roles for a daily-task list keyed by a date string. The
 * presenter loads that list, either with a plain load or from a socket, delays a single task, and
 * pins or unpins a user. The view shows wrapped tasks, a refresh indicator and a bottom sheet for
 * one wrapper.
 */
package com.calroria.workbench.daily_task.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.daily_task.DailyTask;
import com.calroria.workbench.core.daily_task.DailyTaskWrapper;

import java.util.List;

public interface DailyTaskContract {
    interface Presenter {
        void loadDailyTaskList(String date);
        void loadDailyTaskListFromSocket(String date);
        void delayTask(DailyTask dailyTask);
        void toTopUser(int layout, DailyTaskWrapper dailyTaskWrapper);
        void cancelTopUser(int layout, DailyTaskWrapper dailyTaskWrapper);
    }

    interface View extends IBaseView {
        void setupRecyclerView(List<DailyTaskWrapper> dailyTaskWrappers);
        void setRefreshing(boolean refreshing);
        void showSheetBottom(DailyTaskWrapper dailyTaskWrapper);
        /**
         * Mirrors the presenter's pin and unpin methods, taking the same layout id and wrapper
         * arguments.
         */
        void toTopUser(int layout, DailyTaskWrapper dailyTaskWrapper);
        void cancelTopUser(int layout, DailyTaskWrapper dailyTaskWrapper);
    }
}
