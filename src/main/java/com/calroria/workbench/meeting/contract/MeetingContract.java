/*
 * Pairs the meeting list screen with its presenter: the presenter loads or creates meetings and
 * answers through setupRecyclerView for a whole list or insertItem for one new meeting.
 */
package com.calroria.workbench.meeting.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.meeting.Meeting;

import java.util.List;

/**
 * 会议列表契约
 *
 */

public interface MeetingContract {

    interface View extends IBaseView {

        void setupRecyclerView(List<Meeting> meetingList);

        void insertItem(Meeting meeting);
    }

    interface Presenter {

        void loadMeetingList();

        void createMeeting(String name, int type);
    }
}
