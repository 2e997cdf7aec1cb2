/*
 * Callback pair that reports a deleted task's id, or an error message.
 */
package com.calroria.workbench.i.task;

public interface ITaskDeleteListener {
    void onTaskDeleteSuccess(String taskId);

    void onFailure(String error);
}
