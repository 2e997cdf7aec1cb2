package com.calroria.workbench.meeting.mvp.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingBean;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingDetailsBean;

import java.util.List;

/**
 * Contract of the meeting list (未结束 / 已结束 / history picker) and a meeting's agenda list.
 */
public interface MeetingContract {

    interface View extends IBaseView {

        void setRefresh(boolean isRefresh);

        /**
         * mode 0 replaces the list, 1 appends a page.
         */
        void setupRecyclerView(List<MeetingBean> data, int mode);

        /**
         * Takes the agenda items for one meeting.
         */
        void setupAgendaRecyclerView(List<MeetingDetailsBean.AgendasBean> agendasList);
    }

    interface Presenter {

        void loadMeetingList(int page, int pageSize, String state, int type);

        /**
         * Its answer is the list that setupAgendaRecyclerView takes.
         */
        void meetingAgendaList(String meetingId);
    }
}
