package com.calroria.workbench.i.meeting;

import com.calroria.workbench.core.meeting.Meeting;

import java.util.List;

//会议列表
public interface IMeetingListListener {
    /**
     * Delivers meetings from the task v1 list endpoint.
     */
    void onMeetingList(List<Meeting> meetingList);
    void onFailure(String msg);
}
