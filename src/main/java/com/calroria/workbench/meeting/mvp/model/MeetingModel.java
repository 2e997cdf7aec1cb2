package com.calroria.workbench.meeting.mvp.model;

import com.calroria.workbench.i.meeting.IMeetingV2ListListener;

/**
 * Meeting lists (v2 meeting service): the org's meetings paged by 10, a meeting's agenda items.
 */
public class MeetingModel extends MeetingBaseModel {

    /**
     * Volatile so a thread that skips the lock never sees a half-built instance.
     */
    private static volatile MeetingModel instance;

    public static MeetingModel getInstance() {
        // Checked once without the lock so calls after creation never wait on it, and again inside
        // it so two first callers build only one instance.
        if (instance == null) {
            synchronized (MeetingModel.class) {
                if (instance == null) {
                    instance = new MeetingModel();
                }
            }
        }
        return instance;
    }

    private MeetingModel() {
    }

    /**
     * The callers pass (page, list type, keyword): the list type (0 not ended, 1 ended, 2 all)
     * arrives as pageSize and goes out as isEnded, the keyword arrives as state; pages hold 10.
     */
    public void meetingList(String orgId, int page, int pageSize, String state, IMeetingV2ListListener listener) {
        // The server's message is dropped; listeners get only the data, and failures of either
        // list reach the same onFailure.
        request(mIMeetingNetApi.meetingList(orgId, page, 10, pageSize, state),
                (data, message) -> listener.onMeetingList(data), listener::onFailure);
    }

    public void meetingAgendaList(String meetingId, IMeetingV2ListListener listener) {
        request(mIMeetingNetApi.meetingAgendaList(meetingId),
                (data, message) -> listener.onMeetingAgendaList(data), listener::onFailure);
    }
}
