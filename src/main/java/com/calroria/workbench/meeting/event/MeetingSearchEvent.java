package com.calroria.workbench.meeting.event;

/**
 * RxBus event to the meeting lists: search by query (null: reload all).
 */
public class MeetingSearchEvent {

    /**
     * Not checked; null is the reload-all case.
     */
    private String query;

    public MeetingSearchEvent(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
