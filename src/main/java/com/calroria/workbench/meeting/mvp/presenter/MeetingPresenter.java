/*
 * Presenter for the meeting list screen. It pages through the organisation's meetings and loads
 * the agenda list of a single meeting, passing the results to the view. The organisation id is
 * read in onStart and used by loadMeetingList, so onStart must run first. Both requests share one
 * listener interface, and each callback ignores the other request's event.
 */
package com.calroria.workbench.meeting.mvp.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.i.meeting.IMeetingV2ListListener;
import com.calroria.workbench.meeting.mvp.contract.MeetingContract;
import com.calroria.workbench.meeting.mvp.model.MeetingModel;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingBean;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingDetailsBean;

import java.util.List;

/**
 * 会议列表
 */
public class MeetingPresenter extends BasePresenter<MeetingContract.View>
        implements MeetingContract.Presenter {
    private String orgId;

    @Override
    protected void onStart() {
        checkViewAttached();
        orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
    }

    /**
     * 会议列表
     * @param page
     * @param pageSize
     * @param state
     * @param type
     */
    @Override
    public void loadMeetingList(int page, int pageSize, String state, int type) {
        getView().setRefresh(true);
        // type is not sent to the model. The callback carries it through and returns it with the
        // data so the view can tell which list the rows belong to. Refresh is cleared on both
        // success and failure.
        MeetingModel.getInstance().meetingList(orgId, page, pageSize, state, new IMeetingV2ListListener() {

            @Override
            public void onMeetingAgendaList(List<MeetingDetailsBean.AgendasBean> data) {

            }

            @Override
            public void onMeetingList(List<MeetingBean> data) {
                getView().setRefresh(false);
                getView().setupRecyclerView(data, type);
            }

            @Override
            public void onFailure(String msg) {
                getView().setRefresh(false);
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * 会议议程列表
     * @param meetingId
     */
    @Override
    public void meetingAgendaList(String meetingId) {
        // No refresh indicator is used here; failures only toast.
        MeetingModel.getInstance().meetingAgendaList(meetingId, new IMeetingV2ListListener() {
            @Override
            public void onMeetingList(List<MeetingBean> data) {

            }

            @Override
            public void onMeetingAgendaList(List<MeetingDetailsBean.AgendasBean> data) {
                getView().setupAgendaRecyclerView(data);
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

}
