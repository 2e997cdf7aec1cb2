package com.calroria.workbench.i.meeting;

import com.calroria.workbench.meeting.mvp.model.bean.MeetingDetailsBean;

/**
 * Callbacks for the meeting detail page, the single agenda view and posting comments.
 */
public interface IMeetingDetailsListener {
    void onMeetingDetails(MeetingDetailsBean meetingDetails);
    void onMeetingAgendaDetails(MeetingDetailsBean.AgendasBean agendasBean);
    void onMeetingCommentSuccess(MeetingDetailsBean.AgendasBean.CommentsBean commentsBean);

    void onFailure(String msg);
}
