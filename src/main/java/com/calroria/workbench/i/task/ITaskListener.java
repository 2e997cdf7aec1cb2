/*
 * Callback pair that delivers a single task result, or an error message.
 */
package com.calroria.workbench.i.task;

import com.calroria.workbench.core.task.Task;

public interface ITaskListener {
    void onTaskSuccess(Task task);

    void onFailure(String error);
}
