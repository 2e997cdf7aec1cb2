/*
 * Callback that receives a single daily task, or a failure message.
 */
package com.calroria.workbench.i.daily_task;

import com.calroria.workbench.core.daily_task.DailyTask;

public interface IDailyTaskListener {
    void onDailyTask(DailyTask dailyTask);

    void onFailure(String msg);
}
