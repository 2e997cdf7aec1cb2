/*
 * Shows task search results and passes the same task actions as the person list to TaskNetWork,
 * reporting outcomes to the view. onStart loads page 0 at once with null keywords and flag 0; it
 * posts no delayed message and shows no refresh indicator. Searches send the organization ID from
 * user preferences plus the keywords. Results reach the view through anonymous listeners keyed by
 * the row position the caller passed. A state update here always refreshes the row in place and
 * never removes it.
 */
package com.calroria.workbench.task.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.core.note.NoteComment;
import com.calroria.workbench.core.task.Task;
import com.calroria.workbench.core.task.TaskState;
import com.calroria.workbench.core.task.imp.TaskNetWork;
import com.calroria.workbench.i.note.INoteCommnetsListener;
import com.calroria.workbench.i.note.INoteDeleteCommentListener;
import com.calroria.workbench.i.task.ITaskDeleteListener;
import com.calroria.workbench.i.task.ITaskListListener;
import com.calroria.workbench.i.task.ITaskListener;
import com.calroria.workbench.task.contract.TaskSearchContract;

import java.util.List;

public class TaskSearchPresenter extends BasePresenter<TaskSearchContract.View> implements TaskSearchContract.Presenter {

    @Override
    protected void onStart() {
        // Initial load uses page 0, null keywords and flag 0. What a null keyword search returns
        // is decided by loadSearchTaskList.
        loadTaskFollowList(0, null, 0);
    }

    /**
     * Loads one page of search results for the keywords, with flag passed unchanged to
     * setupRecyclerView. No refresh indicator is touched, so a failure only shows a toast.
     */
    @Override
    public void loadTaskFollowList(int pageIndex, String keywords, final int flag) {
        //取出当前的用户公司ID
        String orgId = PreferenceManager.getInstance()
                .getUserPreferences().getUserOrgId();
        TaskNetWork.getInstance().loadSearchTaskList(orgId, pageIndex, keywords, new ITaskListListener() {
            @Override
            public void onTaskList(List<Task> tasks) {
                getView().setupRecyclerView(tasks, flag);
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * Copies only the creator ID of the answered comment as the reply target. On success, the
     * returned comment list is given to the view for the row at position.
     */
    @Override
    public void commitComment(final int position, Task task, String comment, NoteComment replyComment) {
        NoteComment noteComment = new NoteComment();
        noteComment.setComment(comment);
        if (replyComment != null) {
            noteComment.setReplyUserId(replyComment.getCreatorId());
        }
        TaskNetWork.getInstance().createComment(task.getId(), noteComment,
                new INoteCommnetsListener() {
                    @Override
                    public void onNoteCommentsSuccess(List<NoteComment> comments) {
                        getView().notifyItemAddComment(comments, position);
                    }

                    @Override
                    public void onFailure(String msg) {
                        MessageUtils.shortToast(msg);
                    }
                });
    }

    @Override
    public void deleteTaskComment(final int position, Task task, NoteComment comment) {
        TaskNetWork.getInstance().deleteTaskComment(comment.getId(),
                new INoteDeleteCommentListener() {
                    @Override
                    public void onDeleteComment(String msg) {

                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    /**
     * Deletes the task by ID and shows the returned message on success or failure. The list is not
     * changed here.
     */
    @Override
    public void deleteTask(Task task) {
        TaskNetWork.getInstance().deleteTask(task.getId(), new ITaskDeleteListener() {
            @Override
            public void onTaskDeleteSuccess(String msg) {
                MessageUtils.shortToast(msg);
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * Sends the new state with its reason. The returned task replaces the row at position
     * regardless of any filter.
     */
    @Override
    public void updateTaskState(final int position, Task task, int state, String reason) {
        TaskState taskState = new TaskState(state, reason);
        TaskNetWork.getInstance().updateTaskState(task.getId(), taskState, new ITaskListener() {
            @Override
            public void onTaskSuccess(Task task) {
                getView().notifyTask(position, task);
                MessageUtils.shortToast("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * Unfollows the task for the organization stored in user preferences, showing the returned
     * message either way.
     */
    @Override
    public void unfollowTask(Task task) {
        //取出当前的用户公司ID
        String orgId = PreferenceManager.getInstance()
                .getUserPreferences().getUserOrgId();

        TaskNetWork.getInstance().unfollowTask(orgId, task.getId(), new INoteDeleteCommentListener() {
            @Override
            public void onDeleteComment(String msg) {
                MessageUtils.shortToast(msg);
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * Follows the task for the stored organization, with the same listener handling as
     * unfollowTask.
     */
    @Override
    public void followTask(Task task) {
        //取出当前的用户公司ID
        String orgId = PreferenceManager.getInstance()
                .getUserPreferences().getUserOrgId();
        TaskNetWork.getInstance().followTask(orgId, task.getId(), new INoteDeleteCommentListener() {
            @Override
            public void onDeleteComment(String msg) {
                MessageUtils.shortToast(msg);
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

}
