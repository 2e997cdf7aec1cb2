/*
 * Callback that receives the daily task list produced on creation, or a failure message.
 */
package com.calroria.workbench.i.daily_task;

import com.calroria.workbench.core.daily_task.DailyTask;

import java.util.List;

public interface ICreateDailyTasksListener {
    void onDailyTaskList(List<DailyTask> dailyTaskList);

    void onFailure(String msg);
}
