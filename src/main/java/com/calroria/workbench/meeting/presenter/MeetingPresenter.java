/*
 * Drives the meeting list. onStart reads the user's organisation id from preferences and loads
 * that organisation's meetings, and createMeeting sends a new meeting under the same id. Both
 * calls go through the MeetingNetWork singleton and reply asynchronously: results go to the view's
 * setupRecyclerView or insertItem, and failures show the returned message as a toast.
 */
package com.calroria.workbench.meeting.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.core.meeting.Meeting;
import com.calroria.workbench.core.meeting.imp.MeetingNetWork;
import com.calroria.workbench.i.meeting.IMeetingListListener;
import com.calroria.workbench.i.meeting.IMeetingListener;
import com.calroria.workbench.meeting.contract.MeetingContract;

import java.util.List;

/**
 * 会议列表业务类
 *
 */

public class MeetingPresenter extends BasePresenter<MeetingContract.View>
        implements MeetingContract.Presenter {

    /**
     * 单位ID
     */
    private String orgId;

    @Override
    protected void onStart() {
        // Runs before the load because the callbacks below call getView and need a view to be
        // attached.
        checkViewAttached();
        // orgId must be set here before loadMeetingList or createMeeting send it; before onStart
        // it is still null.
        orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        loadMeetingList();
    }

    @Override
    public void loadMeetingList() {
        MeetingNetWork.getInstance().loadMeetingList(orgId, new IMeetingListListener() {
            @Override
            public void onMeetingList(List<Meeting> meetingList) {
                getView().setupRecyclerView(meetingList);
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    @Override
    public void createMeeting(String name, int type) {
        // Only the title and type are filled in locally; the list later receives the meeting
        // returned in the success callback, not this object.
        Meeting meeting = newInstanceMeeting(name, type);
        MeetingNetWork.getInstance().createMeeting(orgId, meeting, new IMeetingListener() {
            @Override
            public void onMeetingSuccess(Meeting meeting) {
                getView().insertItem(meeting);
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    private Meeting newInstanceMeeting(String name, int type) {
        Meeting meeting = new Meeting();
        meeting.setTitle(name);
        meeting.setMeetingType(type);
        return meeting;
    }
}
