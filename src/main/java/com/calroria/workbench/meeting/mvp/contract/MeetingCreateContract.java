package com.calroria.workbench.meeting.mvp.contract;

import com.calroria.pms_lib.i.framework.IBaseView;

import java.util.List;
import java.util.Map;

/**
 * Contract of the create-meeting form: the tag list, then the meeting created.
 */
public interface MeetingCreateContract {

    interface View extends IBaseView {

        void setupLabelView(List<String> labelList);

        /**
         * Carries no data; the form only learns that the create went through.
         */
        void setupMeetingFinish();
    }

    interface Presenter {

        void loadMeetingLabel();

        /**
         * The map is the request body as the form built it.
         */
        void createMeeting(Map<String, Object> map);
    }
}
