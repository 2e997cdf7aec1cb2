/*
 * Creates a new task from the form on the view, uploading any attached photos first and then
 * submitting the task. commit shows a loading dialog and reads the photo paths. With photos, it
 * copies them into compressPaths and posts UPLOAD_PHOTO; handling that message uploads the list
 * and, on success, stores the returned remote paths in ossPaths and posts COMMIT. commitTask
 * builds a CommitTask from the view fields plus ossPaths and sends it for the user's organisation,
 * closing the dialog on success or failure. onStart shows the operator that saveOperator last
 * stored.
 */
package com.calroria.workbench.task.presenter;

import android.os.Handler;
import android.os.Message;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.file.FileNetWork;
import com.calroria.pms_lib.file.IPhotoListListener;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.pms_lib.utils.LoadingUtils;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.workbench.core.task.CommitTask;
import com.calroria.workbench.core.task.Task;
import com.calroria.workbench.core.task.imp.TaskNetWork;
import com.calroria.workbench.i.task.ITaskListener;
import com.calroria.workbench.task.contract.CreateTaskContract;

import java.util.ArrayList;
import java.util.List;

public class CreateTaskPresenter extends BasePresenter<CreateTaskContract.View>
    implements CreateTaskContract.Presenter {

  /**
   * Message codes posted to handler for the two stages of commit: upload the photos, then send the
   * task.
   */
  private static final int UPLOAD_PHOTO = 1000;
  private static final int COMMIT = 2000;

  private List<String> photoPaths;
  private List<String> compressPaths;
  /**
   * Remote paths returned by the photo upload, used as the task's image list; they are cleared on
   * each commit so paths from an earlier attempt are not sent again.
   */
  private List<String> ossPaths = new ArrayList<>();

  private Handler handler = getHandler();

  /**
   * Returning true marks UPLOAD_PHOTO and COMMIT as handled here; any other code returns false and
   * is left to other handling.
   */
  @Override public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case UPLOAD_PHOTO:
        uploadPhotoList();
        return true;
      case COMMIT:
        commitTask();
        return true;
      default:
        return false;
    }
  }

  /**
   * Looks up the operator id stored by saveOperator among the cached members; the view gets null
   * when nothing matches.
   */
  @Override protected void onStart() {
    String id = PreferenceManager.getInstance().getAppPreferences().getTaskOperator();
    User operator = getOperatorById(id);
    getView().setupOperatorView(operator);
  }

  @Override public void saveOperator(String operatorId) {
    PreferenceManager.getInstance().getAppPreferences().saveTaskOperator(operatorId);
  }

  @Override public void commit() {
    LoadingUtils.showLoadingDialog(getView().getContext());
    photoPaths = getView().getPhotoPaths();
    if (photoPaths != null && photoPaths.size() > 0) {
      handlePhoto();
    } else {
      // No photos on this attempt, so earlier upload results are dropped and the task is sent with
      // an empty image list.
      ossPaths.clear();
      commitTask();
    }
  }

  private void handlePhoto() {
    if (!EmptyUtils.isEmpty(photoPaths)) {
      // The upload works from this copy of the view's list, so later changes to that list do not
      // alter what is being uploaded.
      compressPaths = new ArrayList<>();
      compressPaths.addAll(photoPaths);
      // Posting the upload makes it run later from the handler's message queue, after commit has
      // returned, instead of inside it.
      handler.sendEmptyMessage(UPLOAD_PHOTO);
    } else {
      commitTask();
    }
  }

  private void commitTask() {
    CommitTask commitTask = getNewComment();

    String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();

    TaskNetWork.getInstance().createNewTask(orgId, commitTask, new ITaskListener() {
      @Override public void onTaskSuccess(Task task) {
        LoadingUtils.dismissLoadingDialog();
        getView().onFinish();
      }

      @Override public void onFailure(String err) {
        LoadingUtils.dismissLoadingDialog();
        MessageUtils.shortToast(err);
      }
    });
  }

  private void uploadPhotoList() {
    FileNetWork.getInstance().uploadPhotoList(compressPaths, new IPhotoListListener() {
      @Override public void onUploadListOk(List<String> ossPathList) {
        // The list is replaced rather than appended to, so a retried commit sends only this
        // upload's paths; COMMIT is then posted to send the task.
        ossPaths.clear();
        ossPaths.addAll(ossPathList);
        handler.sendEmptyMessage(COMMIT);
      }

      // When the upload fails the task is not sent; the dialog closes and the error text is shown.
      @Override public void onFailure(String err) {
        LoadingUtils.dismissLoadingDialog();
        MessageUtils.shortToast(err);
      }
    });
  }

  private CommitTask getNewComment() {
    CommitTask commitTask = new CommitTask();
    String content = getView().getContent();
    String ownerId = getView().getOperatorId();
    String deadline = getView().getDeadline();
    List<User> userList = getView().getAllowUserList();
    int allowedState = getView().getAllowedState();

    commitTask.setContent(content);
    commitTask.setOperatorId(ownerId);
    // The deadline text from the view is parsed by DateUtil and stored as its getTime() value.
    commitTask.setDeadline(DateUtil.parseDateTime(deadline).getTime());
    commitTask.setImageList(ossPaths);
    commitTask.setAllowUsers(getAllowUserIds(userList));
    commitTask.setAllowedState(allowedState);

    return commitTask;
  }

  /**
   * Maps users to their ids in list order; a null list gives an empty list, and users A then B
   * give A's id then B's id.
   */
  private List<String> getAllowUserIds(List<User> userList) {
    List<String> ids = new ArrayList<>();
    if (userList != null) {
      for (int i = 0; i < userList.size(); i++) {
        ids.add(userList.get(i).getId());
      }
    }
    return ids;
  }

  /**
   * Linear scan that returns the first cached member whose id equals the given one; a null id or a
   * null member list yields null.
   */
  private User getOperatorById(String id) {
    User user = null;
    List<User> users =
        PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class);
    if (users != null) {
      for (int i = 0; i < users.size(); i++) {
        if (users.get(i).getId().equals(id)) {
          user = users.get(i);
          break;
        }
      }
    }
    return user;
  }
}
