/*
 * Drives the list of tasks loaded by loadTaskGoingList and the actions taken on its rows. onStart
 * sets the refresh state and posts LOAD with a 500 ms delay, and handleMessage answers it by
 * loading index 0 with type 0. Every action issues one TaskNetWork request with an anonymous
 * listener and acts only in that listener, either changing the row at the caller's position or
 * showing a toast. The organisation id is fetched from user preferences on each call, so nothing
 * about the user is cached in fields.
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
import com.calroria.workbench.task.contract.TaskGoingContract;

import java.util.List;

public class TaskGoingPresenter extends BasePresenter<TaskGoingContract.View>
    implements TaskGoingContract.Presenter {

  /**
   * Message code for the delayed first load; it is not shared with the LOAD codes of the other
   * list presenters in this package.
   */
  private static final int LOAD = 1001;

  private Handler handler = getHandler();

  /**
   * Only LOAD is recognised, and it always requests index 0 with type 0.
   */
  @Override public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case LOAD:
        loadTaskGoingList(0, 0);
        return true;
      default:
        return false;
    }
  }

  @Override protected void onStart() {
    getView().setRefresh(true);
    handler.sendEmptyMessageDelayed(LOAD, 500);
  }

  /**
   * The server receives the organisation id and index; type never leaves the presenter and is
   * returned to the view along with the list. setRefreshing(false) is called whether the load
   * succeeds or fails.
   */
  @Override public void loadTaskGoingList(final int index, final int type) {
    getView().setRefresh(true);
    String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
    TaskNetWork.getInstance().loadTaskGoingList(orgId, index, new ITaskListListener() {
      @Override public void onTaskList(List<Task> taskList) {
        getView().setRefreshing(false);
        getView().setupRecyclerView(taskList, type);
      }

      @Override public void onFailure(String err) {
        getView().setRefreshing(false);
        MessageUtils.shortToast(err);
      }
    });
  }

  /**
   * Replying copies just the creator id of the replied-to comment into the new comment; on success
   * the returned comment list is applied to the row at position.
   */
  @Override public void commitComment(final int position, Task task, String comment,
      NoteComment replyComment) {
    NoteComment newNoteComment = new NoteComment();
    newNoteComment.setComment(comment);
    if (replyComment != null) {
      newNoteComment.setReplyUserId(replyComment.getCreatorId());
    }
    TaskNetWork.getInstance()
        .createComment(task.getId(), newNoteComment, new INoteCommnetsListener() {
          @Override public void onNoteCommentsSuccess(List<NoteComment> commentList) {
            getView().notifyItemAddComment(commentList, position);
          }

          @Override public void onFailure(String err) {
            MessageUtils.shortToast(err);
          }
        });
  }

  @Override public void deleteTaskComment(int position, Task task, NoteComment noteComment) {
    TaskNetWork.getInstance().deleteTaskComment(noteComment.getId(), new INoteDeleteCommentListener() {
      @Override public void onDeleteComment(String result) {

      }

      @Override public void onFailure(String err) {

      }
    });

  }

  /**
   * Success shows only the server's result text; removing the row is not done here.
   */
  @Override public void deleteTask(Task task) {
    TaskNetWork.getInstance().deleteTask(task.getId(), new ITaskDeleteListener() {
      @Override public void onTaskDeleteSuccess(String result) {

        MessageUtils.shortToast(result);
      }

      @Override public void onFailure(String err) {
        MessageUtils.shortToast(err);
      }
    });
  }

  /**
   * position and state are final for use inside the callback, whose own task parameter shadows the
   * argument, so the row is refreshed with the server's copy of the task.
   */
  @Override public void updateTaskState(final int position, Task task, final int state, String state_reason) {
    TaskState taskState = new TaskState(state, state_reason);

    TaskNetWork.getInstance().updateTaskState(task.getId(), taskState, new ITaskListener() {
      @Override public void onTaskSuccess(Task task) {
        // state 1 keeps the task in this list, any other state removes it
        if (state == 1){
          getView().notifyTask(position, task);
        }else {
          getView().removeTask(position);
        }

        // Fixed success text, shown after the row has been refreshed or removed.
        MessageUtils.shortToast("修改成功");
      }

      @Override public void onFailure(String err) {
        MessageUtils.shortToast(err);
      }
    });
  }

  /**
   * The unfollow result arrives through the comment-delete listener type; either outcome only
   * shows its text.
   */
  @Override public void unfollowTask(Task task) {
    String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
    TaskNetWork.getInstance().unfollowTask(orgId, task.getId(), new INoteDeleteCommentListener() {
      @Override public void onDeleteComment(String result) {
        MessageUtils.shortToast(result);
      }

      @Override public void onFailure(String err) {
        MessageUtils.shortToast(err);
      }
    });
  }

  /**
   * Same as unfollowTask apart from the request: organisation id plus task id, with the outcome
   * shown as a toast.
   */
  @Override public void followTask(Task task) {
    String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
    TaskNetWork.getInstance().followTask(orgId, task.getId(), new INoteDeleteCommentListener() {
      @Override public void onDeleteComment(String result) {
        MessageUtils.shortToast(result);
      }

      @Override public void onFailure(String err) {
        MessageUtils.shortToast(err);
      }
    });
  }
}
