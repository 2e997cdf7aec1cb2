/*
 * Callback that receives one wrapped group of daily tasks, or a failure message.
 */
package com.calroria.workbench.i.daily_task;

import com.calroria.workbench.core.daily_task.DailyTaskWrapper;

public interface IDailyTaskGroupListener {
    void onDailyTaskGroup(DailyTaskWrapper dailyTaskWrapper);

    void onFailure(String msg);
}
