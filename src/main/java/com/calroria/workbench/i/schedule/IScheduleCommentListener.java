/*
 * Callback that delivers a list of TaskComment objects on success, or an error message on failure.
 */
package com.calroria.workbench.i.schedule;

import com.calroria.workbench.core.schedule.TaskComment;

import java.util.List;

public interface IScheduleCommentListener {
    void onScheduleComment(List<TaskComment> taskComments);

    void onFailure(String message);
}
