/*
 * Callback that receives one person's daily task list, or a failure message.
 */
package com.calroria.workbench.i.daily_task;

import com.calroria.workbench.core.daily_task.DailyTask;

import java.util.List;

public interface IPersonDailyTasksListener {
    void onDailyTaskList(List<DailyTask> dailyTaskList);

    void onFailure(String msg);
}
