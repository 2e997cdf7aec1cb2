/*
 * Callback that receives daily tasks as a list of wrappers, or a failure message when loading
 * fails.
 */
package com.calroria.workbench.i.daily_task;

import com.calroria.workbench.core.daily_task.DailyTaskWrapper;

import java.util.List;

public interface IDailyTasksListener {
    void onDailyTaskList(List<DailyTaskWrapper> dailyTaskWrapperList);

    void onFailure(String msg);
}
