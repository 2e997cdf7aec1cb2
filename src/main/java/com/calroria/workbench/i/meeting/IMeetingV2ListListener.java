/*
 * Callback for lists built on MeetingBean types: meetings, a meeting's agendas, or a failure
 * message.
 */
package com.calroria.workbench.i.meeting;

import com.calroria.workbench.meeting.mvp.model.bean.MeetingBean;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingDetailsBean;

import java.util.List;

public interface IMeetingV2ListListener {
    void onMeetingList(List<MeetingBean> meetingList);
    void onMeetingAgendaList(List<MeetingDetailsBean.AgendasBean> agendasBeans);
    void onFailure(String msg);
}
