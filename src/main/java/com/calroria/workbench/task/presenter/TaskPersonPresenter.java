/*
 * Shows the user's task list and passes task actions to the TaskNetWork singleton: comments,
 * deletion, state changes, follow and unfollow. onStart turns on the refresh indicator and posts a
 * LOAD message with a 500 ms delay, and handleMessage turns that message into loadTaskList(0, 0).
 * Each list request reads four state toggles from the view and the organization ID from stored
 * user preferences, so the toggles decide what is fetched. Results come back through anonymous
 * listeners that call getView(). Rows are updated at the position the caller passed in.
 */
package com.calroria.workbench.task.presenter;

import android.os.Handler;
import android.os.Message;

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
import com.calroria.workbench.task.contract.TaskPersonContract;

import java.util.List;

public class TaskPersonPresenter extends BasePresenter<TaskPersonContract.View> implements TaskPersonContract.Presenter {

    /**
     * Message code that handleMessage maps to the first-page load. Any other code returns false,
     * marking it unhandled.
     */
    private static final int LOAD = 1004;
    /**
     * Handler taken from the base presenter, used here only to post the delayed LOAD message.
     */
    private Handler mHandler;

    public TaskPersonPresenter() {
        mHandler = getHandler();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case LOAD:
                // Page 0 with flag 0 is the initial load. The flag reaches setupRecyclerView
                // unchanged.
                loadTaskList(0, 0);
                return true;
        }
        return false;
    }

    /**
     * Turns on the refresh indicator at once, then defers the first list load by 500 ms through
     * the LOAD message instead of loading inline.
     */
    @Override
    protected void onStart() {
        // 初始化加载状态
        getView().setRefresh(true);
        // 发送延迟加载消息
        mHandler.sendEmptyMessageDelayed(LOAD, 500);
    }

    /**
     * Fetches one page of tasks filtered by the view's four state toggles. Each toggle is sent as
     * 1 when set and 0 otherwise. For example, with only "ongoing" checked it sends created=0,
     * received=0, ongoing=1, finished=0. Success and failure both stop the refresh indicator, so
     * it does not stay on after an error.
     */
    @Override
    public void loadTaskList(int pageIndex, final int flag) {
        getView().setRefresh(true);
        // 任务状态选择
        int createdState = getView().getCreatedState() ? 1 : 0;
        int receivedState = getView().getReceivedState() ? 1 : 0;
        int ongoingState = getView().getOngoingState() ? 1 : 0;
        int finishedState = getView().getFinishedState() ? 1 : 0;

        //取出当前的用户公司ID
        String orgId = PreferenceManager.getInstance()
                .getUserPreferences().getUserOrgId();

        // The organization ID is read from preferences on every call, so a changed organization is
        // used from the next load on.
        TaskNetWork.getInstance().loadTaskList(
                orgId, pageIndex, createdState, receivedState, ongoingState, finishedState,
                new ITaskListListener() {
                    @Override
                    public void onTaskList(List<Task> tasks) {
                        getView().setRefreshing(false);
                        // flag is the caller's value, captured as final so this callback can pass
                        // it to the view.
                        getView().setupRecyclerView(tasks, flag);
                    }

                    @Override
                    public void onFailure(String msg) {
                        getView().setRefreshing(false);
                        MessageUtils.shortToast(msg);
                    }
                });
    }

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
     * Deletes the task by its ID. On either outcome only a toast with the returned message is
     * shown.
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
     * Sends the new state together with the reason. The returned task, not the one passed in,
     * decides how the row changes.
     */
    @Override
    public void updateTaskState(final int position, Task task, int state, String reason) {
        TaskState taskState = new TaskState(state, reason);
        TaskNetWork.getInstance().updateTaskState(task.getId(), taskState, new ITaskListener() {
            @Override
            public void onTaskSuccess(Task task) {
                // The row is removed only when "ongoing" is on, "finished" is off, and the
                // returned state is not 1. For example, those toggles with returned state 2 remove
                // the row, while state 1 refreshes it. With "finished" on, the row is always
                // refreshed in place.
                if (getView().getOngoingState() && !getView().getFinishedState() && task.getState() != 1) {
                    getView().removeTask(position);
                } else {
                    getView().notifyTask(position, task);
                }
                MessageUtils.shortToast("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * Unfollows the task for the current organization. The listener type is the one also used for
     * comment deletion, and its success callback just shows the returned message.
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
     * Same organization lookup and listener as unfollowTask, but calls followTask.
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
