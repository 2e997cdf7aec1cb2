/*
 * Singleton model for a meeting's details. Each method wraps one meeting API call in request and
 * adapts the answer to a listener: data results go to IMeetingDetailsListener callbacks, and every
 * failure goes to onFailure. All calls share the singleton's composite disposable, so dispose
 * cancels whatever is still running for every caller of this model, not just one screen.
 */
package com.calroria.workbench.meeting.mvp.model;

import com.calroria.workbench.i.meeting.IMeetingDetailsListener;
import com.calroria.workbench.i.meeting.IMeetingQuesListener;

import java.util.Map;

/**
 * A meeting's details (v2 meeting service): details, state and info changes, agenda items and their comments; message answers go to IMeetingQuesListener.onSuccess.
 */
public class MeetingDetailsModel extends MeetingBaseModel {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance.
     */
    private static volatile MeetingDetailsModel instance;

    public static MeetingDetailsModel getInstance() {
        // The second check inside the lock stops two threads that both saw null from creating two
        // instances.
        if (instance == null) {
            synchronized (MeetingDetailsModel.class) {
                if (instance == null) {
                    instance = new MeetingDetailsModel();
                }
            }
        }
        return instance;
    }

    private MeetingDetailsModel() {
    }

    public void meetingDetails(String meetingId, IMeetingDetailsListener listener) {
        // Both this call and meetingAllAgendaDetails answer through onMeetingDetails, so a
        // listener cannot tell from the callback which of the two answered.
        request(mIMeetingNetApi.meetingDetails(meetingId), (data, message) -> listener.onMeetingDetails(data), listener::onFailure);
    }

    public void meetingAllAgendaDetails(String meetingId, IMeetingDetailsListener listener) {
        request(mIMeetingNetApi.meetingAllAgendaDetails(meetingId), (data, message) -> listener.onMeetingDetails(data), listener::onFailure);
    }

    /**
     * body is {"comment": text}.
     */
    public void addMeetingComment(String meetingId, String agendaId, Map<String, Object> body, IMeetingDetailsListener listener) {
        request(mIMeetingNetApi.addMeetingComment(meetingId, agendaId, body),
                (data, message) -> listener.onMeetingCommentSuccess(data), listener::onFailure);
    }

    public void delMeetingComment(String commentId, IMeetingQuesListener listener) {
        // The response data is dropped; only the server's message reaches onSuccess.
        request(mIMeetingNetApi.delMeetingComment(commentId), (data, message) -> listener.onSuccess(message), listener::onFailure);
    }

    public void updateMeetingState(String meetingId, String state, IMeetingQuesListener listener) {
        request(mIMeetingNetApi.updateMeetingState(meetingId, state), (data, message) -> listener.onSuccess(message), listener::onFailure);
    }

    public void updateMeetingInfo(String meetingId, Map<String, Object> body, IMeetingQuesListener listener) {
        request(mIMeetingNetApi.updateMeetingInfo(meetingId, body), (data, message) -> listener.onSuccess(message), listener::onFailure);
    }

    public void updateMeetingAgendaState(String meetingId, String agendaId, String state, IMeetingQuesListener listener) {
        request(mIMeetingNetApi.updateMeetingAgendaState(meetingId, agendaId, state),
                (data, message) -> listener.onSuccess(message), listener::onFailure);
    }

    public void meetingAgendaHis(String agendaId, IMeetingDetailsListener listener) {
        // Like meetingAgendaInfo, this answers through onMeetingAgendaDetails, so the callback
        // alone does not show whether it was a history or an info request.
        request(mIMeetingNetApi.meetingAgendaHis(agendaId), (data, message) -> listener.onMeetingAgendaDetails(data), listener::onFailure);
    }

    public void createMeetingAgenda(String meetingId, Map<String, Object> body, IMeetingQuesListener listener) {
        request(mIMeetingNetApi.createMeetingAgenda(meetingId, body), (data, message) -> listener.onSuccess(message), listener::onFailure);
    }

    public void updateMeetingAgendaInfo(String meetingId, String agendaId, Map<String, Object> body, IMeetingQuesListener listener) {
        request(mIMeetingNetApi.updateMeetingAgendaInfo(meetingId, agendaId, body),
                (data, message) -> listener.onSuccess(message), listener::onFailure);
    }

    public void meetingAgendaInfo(String agendaId, IMeetingDetailsListener listener) {
        request(mIMeetingNetApi.meetingAgendaInfo(agendaId), (data, message) -> listener.onMeetingAgendaDetails(data), listener::onFailure);
    }

    public void dispose() {
        // clear disposes every tracked request but leaves the composite usable, so later requests
        // on this singleton still work.
        mCompositeDisposable.clear();
    }
}
