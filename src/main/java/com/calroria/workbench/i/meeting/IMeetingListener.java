package com.calroria.workbench.i.meeting;

import com.calroria.workbench.core.meeting.Meeting;

/**
 * Single meeting result, such as the one returned after creation.
 */
public interface IMeetingListener {
    void onMeetingSuccess(Meeting meeting);//会议
    void onFailure(String msg);//请求失败
}
