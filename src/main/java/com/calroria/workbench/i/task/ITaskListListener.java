/*
 * Callback pair that delivers a loaded list of tasks, or an error message.
 */
package com.calroria.workbench.i.task;

import com.calroria.workbench.core.task.Task;

import java.util.List;

public interface ITaskListListener {
    void onTaskList(List<Task> tasks);

    void onFailure(String error);
}
