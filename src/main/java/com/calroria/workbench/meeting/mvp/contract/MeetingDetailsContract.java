/*
 * Pairs the meeting details screen with its presenter. The presenter side loads details and all
 * agenda items, changes meeting and agenda state or info, and adds or deletes comments. The view
 * side takes the loaded details, the added comment, the index of a deleted comment, a refresh, and
 * one agenda item's history.
 */
package com.calroria.workbench.meeting.mvp.contract;

import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingDetailsBean;

import java.util.Map;

/**
 * Contract of a meeting's details: state and info changes, agenda states, comments, files.
 */
public interface MeetingDetailsContract {

    interface View extends IBaseView {

        void setRefresh(boolean refresh);

        void setupMeetingDetailInfo(MeetingDetailsBean meetingDetails);

        /**
         * Takes the resolved path along with the file it belongs to, matching
         * Presenter.getFilePath.
         */
        void getFilePath(String filePath, CalroriaFile item);

        void addComment(MeetingDetailsBean.AgendasBean.CommentsBean commentsBean);

        /**
         * Takes a list position, not an id, while Presenter.delMeetingComment takes both the
         * comment id and a position.
         */
        void delComment(int position);

        void setupRefresh();

        /**
         * Takes the agenda item together with a position, in the same way
         * Presenter.meetingAgendaHis takes an agenda id and a position.
         */
        void meetingAgendaHis(MeetingDetailsBean.AgendasBean agendasBean, int position);
    }

    interface Presenter {

        void loadMeetingDetails(String meetingId);

        void meetingAllAgendaDetails(String meetingId);

        void getFilePath(CalroriaFile calroriaFile);

        void addMeetingComment(String agendaId, String content, Map<String, Object> files);

        void delMeetingComment(String commentId, int pos);

        void updateMeetingState(String meetingId, String state);

        void updateMeetingInfo(String meetingId, Map<String, Object> files);

        void updateMeetingAgendaState(String meetingId, String agendaId, String state);

        void meetingAgendaHis(String agendaId, int pos);
    }
}
