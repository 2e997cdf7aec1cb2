/*
 * Pairs the agenda item editor with its presenter: the presenter loads an item, creates or updates
 * it, and the view gets the loaded item or a signal to finish.
 */
package com.calroria.workbench.meeting.mvp.contract;

import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingDetailsBean;

import java.util.List;
import java.util.Map;

/**
 * Contract of the agenda item (议题) editor: create or edit with files.
 */
public interface MeetingQuesContract {

    interface View extends IBaseView {

        void setupMeetingAgendaInfo(MeetingDetailsBean.AgendasBean data);

        void onFinish();
    }

    interface Presenter {

        /**
         * Takes the files as a list of CalroriaFile objects, while commitMeetingAgenda and
         * updateMeetingAgendaInfo take a prepared map.
         */
        void createMeetingAgenda(String meetingId, String agendaId, String content, List<CalroriaFile> files);

        void commitMeetingAgenda(String meetingId, Map<String, Object> map);

        void updateMeetingAgendaInfo(String meetingId, String agendaId, Map<String, Object> map);

        void meetingAgendaInfo(String agendaId);
    }
}
