package com.calroria.workbench.meeting.mvp.model;

import com.calroria.workbench.i.meeting.IMeetingCreateListListener;

import java.util.Map;

/**
 * Creating a meeting (v2 meeting service): the tag list and the create request.
 */
public class MeetingCreateModel extends MeetingBaseModel {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built model.
     */
    private static volatile MeetingCreateModel instance;

    public static MeetingCreateModel getInstance() {
        if (instance == null) {
            synchronized (MeetingCreateModel.class) {
                if (instance == null) {
                    instance = new MeetingCreateModel();
                }
            }
        }
        return instance;
    }

    private MeetingCreateModel() {
    }

    public void meetingLabel(IMeetingCreateListListener listener) {
        // The server's message is dropped; only the tag list is passed on.
        request(mIMeetingNetApi.meetingLabel(), (data, message) -> listener.onMeetingLabel(data), listener::onFailure);
    }

    /**
     * Hands the server's message to onMeetingCreate: the presenter shows it.
     */
    public void createMeeting(String orgId, Map<String, Object> body, IMeetingCreateListListener listener) {
        // The data is dropped; only the message reaches the listener.
        request(mIMeetingNetApi.createMeeting(orgId, body), (data, message) -> listener.onMeetingCreate(message), listener::onFailure);
    }
}
