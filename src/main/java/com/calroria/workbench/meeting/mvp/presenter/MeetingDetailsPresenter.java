/*
 * Presenter for the meeting detail screen. It loads a meeting or its full agenda into the view,
 * resolves attachment file paths, and sends comment, state and info changes through
 * MeetingDetailsModel. Each request passes an anonymous listener, and because the listener
 * interfaces are shared, most callbacks leave the events meant for other requests empty. Loads
 * turn the view's refresh indicator on before the call and off on both success and failure.
 * Changes toast the server message and, on success, ask the view to refresh or update its list.
 */
package com.calroria.workbench.meeting.mvp.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.pms_lib.file.FileNetWork;
import com.calroria.pms_lib.file.IFilePathListener;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.LoadingUtils;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.i.meeting.IMeetingDetailsListener;
import com.calroria.workbench.i.meeting.IMeetingQuesListener;
import com.calroria.workbench.meeting.mvp.contract.MeetingDetailsContract;
import com.calroria.workbench.meeting.mvp.model.MeetingDetailsModel;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingDetailsBean;

import java.util.Map;

/**
 *  会议详情
 */
public class MeetingDetailsPresenter extends BasePresenter<MeetingDetailsContract.View>
        implements MeetingDetailsContract.Presenter {
    private String orgId;

    /**
     * This must run before the request methods, since it checks that the view is attached; it also
     * caches the user's organisation id.
     */
    @Override
    protected void onStart() {
        checkViewAttached();
        orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
    }

    /**
     * 会议详情
     * @param meetingId
     */
    @Override
    public void loadMeetingDetails(String meetingId) {
        // Refresh is turned on here and cleared in both onMeetingDetails and onFailure, so the
        // spinner stops however the call finishes.
        getView().setRefresh(true);
        MeetingDetailsModel.getInstance().meetingDetails(meetingId, new IMeetingDetailsListener() {
            @Override
            public void onMeetingDetails(MeetingDetailsBean data) {
                getView().setRefresh(false);
                getView().setupMeetingDetailInfo(data);
            }

            @Override
            public void onMeetingCommentSuccess(MeetingDetailsBean.AgendasBean.CommentsBean result) {

            }

            @Override
            public void onMeetingAgendaDetails(MeetingDetailsBean.AgendasBean data) {

            }

            @Override
            public void onFailure(String msg) {
                getView().setRefresh(false);
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * 会议全部议程详情
     * @param meetingId
     */
    @Override
    public void meetingAllAgendaDetails(String meetingId) {
        getView().setRefresh(true);
        // This uses the same view hook as loadMeetingDetails, so the all-agenda response is also
        // rendered through setupMeetingDetailInfo.
        MeetingDetailsModel.getInstance().meetingAllAgendaDetails(meetingId, new IMeetingDetailsListener() {
            @Override
            public void onMeetingDetails(MeetingDetailsBean data) {
                getView().setRefresh(false);
                getView().setupMeetingDetailInfo(data);
            }

            @Override
            public void onMeetingCommentSuccess(MeetingDetailsBean.AgendasBean.CommentsBean result) {

            }

            @Override
            public void onMeetingAgendaDetails(MeetingDetailsBean.AgendasBean data) {

            }

            @Override
            public void onFailure(String msg) {
                getView().setRefresh(false);
                MessageUtils.shortToast(msg);
            }
        });
    }

    @Override
    public void getFilePath(CalroriaFile calroriaFile) {
        // Only the file's id is sent. The resolved path comes back together with the original
        // CalroriaFile so the view can match the two. On failure nothing is shown and the view is
        // not called.
        FileNetWork.getInstance().getFilePath(calroriaFile.getId(), new IFilePathListener() {
            @Override
            public void onFileSuccess(String data) {
                getView().getFilePath(data,calroriaFile);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 添加 议程批注
     * @param agendaId
     * @param content
     * @param files
     */
    @Override
    public void addMeetingComment(String agendaId, String content, Map<String, Object> files) {
        // The new comment returned by the server is handed to the view to add, instead of
        // reloading the whole meeting.
        MeetingDetailsModel.getInstance().addMeetingComment(agendaId, content, files, new IMeetingDetailsListener() {

            @Override
            public void onMeetingCommentSuccess(MeetingDetailsBean.AgendasBean.CommentsBean result) {
                getView().addComment(result);
            }

            @Override
            public void onMeetingAgendaDetails(MeetingDetailsBean.AgendasBean data) {

            }

            @Override
            public void onMeetingDetails(MeetingDetailsBean data) {

            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * 删除 批注
     * @param commentId
     * @param pos
     */
    @Override
    public void delMeetingComment(String commentId,int pos) {
        // The callback keeps pos from the caller and passes it back only after the delete
        // succeeds, so the view removes the row at that same position.
        MeetingDetailsModel.getInstance().delMeetingComment(commentId, new IMeetingQuesListener() {
            @Override
            public void onSuccess(String msg) {
                MessageUtils.shortToast(msg);
                getView().delComment(pos);
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * 更新 会议状态
     * @param meetingId
     * @param state
     */
    @Override
    public void updateMeetingState(String meetingId, String state) {
        // State, info and agenda-state updates all follow one pattern: toast the message, then on
        // success call setupRefresh so the view can reload the meeting.
        MeetingDetailsModel.getInstance().updateMeetingState(meetingId, state, new IMeetingQuesListener() {
            @Override
            public void onSuccess(String msg) {
                MessageUtils.shortToast(msg);
                getView().setupRefresh();
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * 修改 会议信息
     * @param meetingId
     * @param files
     */
    @Override
    public void updateMeetingInfo(String meetingId, Map<String, Object> files) {
        MeetingDetailsModel.getInstance().updateMeetingInfo(meetingId, files, new IMeetingQuesListener() {
            @Override
            public void onSuccess(String msg) {
                MessageUtils.shortToast(msg);
                getView().setupRefresh();
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * 更新 议程状态
     * @param meetingId
     * @param agendaId
     * @param state
     */
    @Override
    public void updateMeetingAgendaState(String meetingId,String agendaId, String state) {
        MeetingDetailsModel.getInstance().updateMeetingAgendaState(meetingId, agendaId, state, new IMeetingQuesListener() {
            @Override
            public void onSuccess(String msg) {
                MessageUtils.shortToast(msg);
                getView().setupRefresh();
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * 议程批注历史
     * @param agendaId
     */
    @Override
    public void meetingAgendaHis(String agendaId, int pos) {
        // The callback keeps pos and returns it with the agenda data, so the view knows which
        // agenda the history belongs to.
        MeetingDetailsModel.getInstance().meetingAgendaHis(agendaId, new IMeetingDetailsListener() {
            @Override
            public void onMeetingAgendaDetails(MeetingDetailsBean.AgendasBean data) {
                getView().meetingAgendaHis(data, pos);
            }

            @Override
            public void onMeetingDetails(MeetingDetailsBean data) {

            }

            @Override
            public void onMeetingCommentSuccess(MeetingDetailsBean.AgendasBean.CommentsBean result) {

            }

            // Any open loading dialog is dismissed before the toast.
            @Override
            public void onFailure(String msg) {
                LoadingUtils.dismissLoadingDialog();
                MessageUtils.shortToast(msg);
            }
        });
    }

}
