package com.calroria.workbench.core.meeting;

/**
 * A meeting of the older task-service API (v1): id, title and type.
 */
public class Meeting {

    private String id;
    private String title;
    /**
     * A primitive, so it reads 0 when never set; this class gives its values no meaning.
     */
    private int meetingType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(int meetingType) {
        this.meetingType = meetingType;
    }
}
