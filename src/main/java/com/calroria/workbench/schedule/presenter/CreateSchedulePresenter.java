/*
 * Drives the screen that creates a schedule or edits an existing one. Operate type 2 first loads
 * the schedule into the view; any other type shows the current user's avatar and nickname. On
 * commit, photos not yet uploaded are sent to the upload service through a handler message, and a
 * second message builds the request body from the view's fields and ossPaths. Type 1 sends that
 * body as a new schedule; any other type sends it as an update of the view's schedule id.
 */
package com.calroria.workbench.schedule.presenter;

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
import com.calroria.workbench.core.schedule.Schedule;
import com.calroria.workbench.core.schedule.imp.ScheduleNetWork;
import com.calroria.workbench.core.schedule.parser.ScheduleParser;
import com.calroria.workbench.i.schedule.ICreateScheduleListener;
import com.calroria.workbench.i.schedule.IScheduleListener;
import com.calroria.workbench.schedule.contract.CreateScheduleContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CreateSchedulePresenter extends BasePresenter<CreateScheduleContract.View> implements CreateScheduleContract.Presenter {

    /**
     * Message codes handled in handleMessage: UPLOAD_PHOTO starts the photo upload, and COMMIT
     * builds and sends the schedule body.
     */
    private static final int UPLOAD_PHOTO = 1000;
    private static final int COMMIT = 2000;

    /**
     * Holds the full photo list sent with the schedule: already uploaded paths followed by the
     * newly uploaded ones. It is refilled before each commit: after a successful upload, or with
     * the uploaded paths alone when no new photos were picked.
     */
    private List<String> ossPaths = new ArrayList<>();
    private Handler handler;
    /**
     * Copy of the photos still to upload. It is set in commitNewSchedule and read by
     * uploadPhotoList when the UPLOAD_PHOTO message runs.
     */
    private List<String> compressPaths;
    private Schedule mSchedule;

    public CreateSchedulePresenter() {
        // Messages sent on this handler come back through handleMessage, which is how the upload
        // step and the commit step are chained.
        handler = getHandler();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case UPLOAD_PHOTO:
                uploadPhotoList();
                return true;
            case COMMIT:
                obtainSchedule();
                return true;
        }
        // Any other message code is reported as not handled.
        return false;
    }

    @Override
    protected void onStart() {
        // Type 2 is an edit, so the existing schedule is fetched; otherwise the screen starts
        // empty with the user's own avatar.
        if (getView().getOperateType() == 2) {
            loadScheduleInfo();
        } else {
            setupDefaultAvatar();
        }
    }

    private void loadScheduleInfo() {

        ScheduleNetWork.getInstance().loadStructureInfo(getView().getScheduleId(), new IScheduleListener() {
            @Override
            public void onScheduleInfo(Schedule mSchedule) {
                // The outer field is named explicitly because the callback parameter shadows it.
                CreateSchedulePresenter.this.mSchedule = mSchedule;
                getView().setupView(mSchedule);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void setupDefaultAvatar() {
        // Both values come from the locally cached user preferences, not from the network.
        String picPath = PreferenceManager.getInstance().getUserPreferences().getUserAvatar();
        String nickname = PreferenceManager.getInstance().getUserPreferences().getNickName();
        getView().setupDefaultAvatar(picPath, nickname);
    }

    @Override
    public void commitNewSchedule() {
        // The dialog stays up across both the upload and the save, and every success or failure
        // callback dismisses it.
        LoadingUtils.showLoadingDialog(getView().getContext());
        List<String> photoPaths = getView().getPhotoPaths();//获取图片路径
        List<String> toUploadedPaths = getView().getUploadedPhotos();
        // Leaves only the new photos. Example: picked [a, b, c] with [a] already uploaded gives
        // [b, c] to upload, and the final list becomes [a] followed by the two returned paths.
        // removeAll strips the items from the picked list itself.
        List<String> paths = removeAll(photoPaths, toUploadedPaths);
        if (!EmptyUtils.isEmpty(paths)) {
            // A fresh copy keeps the upload list separate from the list returned by removeAll.
            compressPaths = new ArrayList<>();
            compressPaths.addAll(paths);
            handler.sendEmptyMessage(UPLOAD_PHOTO);//上传照片
        } else {
            // Nothing new to upload, so the schedule is sent at once with the photos already
            // uploaded (those an edited schedule keeps).
            ossPaths.clear();
            ossPaths.addAll(toUploadedPaths);
            obtainSchedule();
        }
    }

    private void uploadPhotoList() {
        FileNetWork.getInstance().uploadPhotoList(compressPaths, new IPhotoListListener() {
            @Override
            public void onUploadListOk(List<String> ossPhotos) {
                // Cleared first so a repeated commit does not add paths twice. The order is kept
                // as already uploaded paths, then new ones.
                ossPaths.clear();
                ossPaths.addAll(getView().getUploadedPhotos());
                ossPaths.addAll(ossPhotos);
                handler.sendEmptyMessage(COMMIT);//提交日程内容
            }

            @Override
            public void onFailure(String message) {
                // On failure nothing is committed; the loading dialog is closed and the message is
                // shown.
                LoadingUtils.dismissLoadingDialog();
                MessageUtils.shortToast(message);
            }
        });
    }

    private void obtainSchedule() {

        // The organisation id is only used when creating; updates go by schedule id.
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        // The body is built from the view's current input and from ossPaths, which
        // commitNewSchedule or the upload callback must already have filled. The operate date
        // string is parsed and passed by its getTime value.
        String content = ScheduleParser.getNewScheduleBody(
                getView().getInputTitle(),
                getView().getDescription(),
                getView().getCompletion(),
                getView().getOperatorId(),
                DateUtil.parseDateTime(getView().getOperateDate()).getTime(),
                ossPaths
        );
        // Only type 1 creates; every other type, including 2, updates the schedule with the view's
        // id.
        if (getView().getOperateType() == 1) {
            createNewSchedule(orgId, content);
        } else {
            updateSchedule(getView().getScheduleId(), content);
        }
    }

    private void updateSchedule(String scheduleId, String content) {
        ScheduleNetWork.getInstance().updateSchedule(scheduleId, content, new ICreateScheduleListener() {
            @Override
            public void onCreateSuccess(Schedule mSchedule) {
                // Success closes the dialog, confirms the change and finishes the view.
                LoadingUtils.dismissLoadingDialog();
                MessageUtils.shortToast("修改成功！");
                getView().onFinish();
            }

            @Override
            public void onFailure(String message) {
                LoadingUtils.dismissLoadingDialog();
                MessageUtils.shortToast(message);
            }
        });
    }

    private void createNewSchedule(String orgId, String content) {
        ScheduleNetWork.getInstance().createNewSchedule(orgId, content, new ICreateScheduleListener() {
            @Override
            public void onCreateSuccess(Schedule mSchedule) {
                // Same ending as an update, with a creation message instead.
                LoadingUtils.dismissLoadingDialog();
                MessageUtils.shortToast("创建成功！");
                getView().onFinish();
            }

            @Override
            public void onFailure(String message) {
                LoadingUtils.dismissLoadingDialog();
                MessageUtils.shortToast(message);
            }
        });
    }


    /**
     * Walks list1 with its iterator so that removing during the loop is allowed, and drops every
     * element that list2 contains by equals. It returns list1 itself, not a new list. Duplicates
     * in list1 are all removed when list2 holds that value.
     */
    public List<String> removeAll(List<String> list1, List<String> list2) {
        for (Iterator<String> iterator = list1.iterator(); iterator.hasNext(); ) {
            String element = iterator.next();
            if (list2.contains(element)) {
                iterator.remove();
            }
        }
        return list1;
    }
}
