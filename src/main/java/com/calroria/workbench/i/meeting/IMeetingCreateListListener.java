package com.calroria.workbench.i.meeting;

import java.util.List;

/**
 * Callbacks for the meeting create screen: tag list, then the new meeting id.
 */
public interface IMeetingCreateListListener {

    void onMeetingLabel(List<String> labelList);

    void onMeetingCreate(String meetingId);

    void onFailure(String msg);
}
