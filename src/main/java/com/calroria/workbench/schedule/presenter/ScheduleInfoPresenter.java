/*
 * Shows one schedule with its comments and lets the user delete it, comment on it or open the edit
 * screen. loadScheduleInfo stores the fetched schedule in mSchedule, and deleteSchedule and
 * toUpdate compare its creator id with the logged-in user's id, so both depend on that load having
 * finished. Each network action shows a loading dialog that its callbacks close.
 */
package com.calroria.workbench.schedule.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.LoadingUtils;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.core.schedule.Schedule;
import com.calroria.workbench.core.schedule.TaskComment;
import com.calroria.workbench.core.schedule.imp.ScheduleNetWork;
import com.calroria.workbench.i.schedule.IScheduleCommentListener;
import com.calroria.workbench.i.schedule.IScheduleListener;
import com.calroria.workbench.i.schedule.IScheduleOperarteListener;
import com.calroria.workbench.schedule.contract.ScheduleInfoContract;

import java.util.List;

public class ScheduleInfoPresenter extends BasePresenter<ScheduleInfoContract.View> implements ScheduleInfoContract.Presenter {

    private Schedule mSchedule;

    @Override
    protected void onStart() {
        loadScheduleInfo();
    }

    @Override
    public void loadScheduleInfo() {
        String id = getView().getScheduleId();
        ScheduleNetWork.getInstance().loadStructureInfo(id, new IScheduleListener() {
            @Override
            public void onScheduleInfo(Schedule info) {
                // Kept for the creator checks in deleteSchedule and toUpdate.
                mSchedule = info;
                getView().setupView(info);
                getView().setupCommentView(info.getTaskComments());
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void deleteSchedule() {
        String userId = PreferenceManager.getInstance().getUserPreferences().getUserId();
        // Only the creator may delete; anyone else gets a toast and no request is sent.
        if (!userId.equals(mSchedule.getCreatorId())) {
            MessageUtils.shortToast("不是创建人不能删除！！");
            return;
        }
        LoadingUtils.showLoadingDialog(getView().getContext());
        ScheduleNetWork.getInstance().deleteSchedule(getView().getScheduleId(), new IScheduleOperarteListener() {
            @Override
            public void onOperateSuccess(String message) {
                LoadingUtils.dismissLoadingDialog();
                MessageUtils.shortToast(message);
                getView().onFinish();
            }

            @Override
            public void onFailure(String message) {
                LoadingUtils.dismissLoadingDialog();
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void addScheduleComment(String commentText) {
        LoadingUtils.showLoadingDialog(getView().getContext());
        ScheduleNetWork.getInstance().uploadNewComment(getView().getScheduleId(), commentText, new IScheduleCommentListener() {
            @Override
            public void onScheduleComment(List<TaskComment> list) {
                // The server returns the full comment list, which replaces the one on screen.
                getView().setupCommentView(list);
                LoadingUtils.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String message) {
                LoadingUtils.dismissLoadingDialog();
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void toUpdate() {
        String userId = PreferenceManager.getInstance().getUserPreferences().getUserId();
        // Same creator check as for deleting; a match opens the create view, and anyone else gets
        // a toast.
        if (userId.equals(mSchedule.getCreatorId())) {
            getView().openCreateView();
        } else {
            MessageUtils.shortToast("不是创建人不能修改！！");
        }
    }
}
