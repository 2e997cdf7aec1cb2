/*
 * Presenter for the meeting creation screen. When started it reads the user's organisation id and
 * fetches the meeting label list; on request it sends a filled-in meeting map to
 * MeetingCreateModel. Both calls go through the model singleton with the same listener type, and
 * each callback reacts only to the event that matches its own request.
 */
package com.calroria.workbench.meeting.mvp.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.i.meeting.IMeetingCreateListListener;
import com.calroria.workbench.meeting.mvp.contract.MeetingCreateContract;
import com.calroria.workbench.meeting.mvp.model.MeetingCreateModel;

import java.util.List;
import java.util.Map;

/**
 * 创建会议
 */
public class MeetingCreatePresenter extends BasePresenter<MeetingCreateContract.View>
        implements MeetingCreateContract.Presenter {
    private String orgId;

    /**
     * This must run before createMeeting, which depends on orgId being set here. The label list is
     * loaded right away so the view can show the labels.
     */
    @Override
    protected void onStart() {
        checkViewAttached();
        orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        loadMeetingLabel();
    }

    /**
     * 会议标签
     */
    @Override
    public void loadMeetingLabel() {
        MeetingCreateModel.getInstance().meetingLabel(new IMeetingCreateListListener() {
            @Override
            public void onMeetingLabel(List<String> list) {
                getView().setupLabelView(list);
            }

            @Override
            public void onMeetingCreate(String msg) {

            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * 创建会议
     * @param map
     */
    @Override
    public void createMeeting(Map<String, Object> map) {
        // onMeetingCreate toasts the server message and then tells the view the meeting is done;
        // failures only toast.
        MeetingCreateModel.getInstance().createMeeting(orgId, map, new IMeetingCreateListListener() {
            @Override
            public void onMeetingCreate(String msg) {
                MessageUtils.shortToast(msg);
                getView().setupMeetingFinish();
            }

            @Override
            public void onMeetingLabel(List<String> list) {

            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }
}
