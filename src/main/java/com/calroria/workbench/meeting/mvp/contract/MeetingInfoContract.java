package com.calroria.workbench.meeting.mvp.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.meeting.Meeting;

/**
 * CLASS DESCRIPTION：契约 (the detail page of the older meeting list; same members as meeting.contract.MeetingInfoContract)
 *
 */

public interface MeetingInfoContract {

    interface View extends IBaseView {

        /**
         * The id the detail page was opened with, used to look up the meeting.
         */
        String getMeetingId();

        /**
         * Takes the meeting that getMeetingId named.
         */
        void setupView(Meeting meeting);

    }

    /**
     * This contract has no members.
     */
    interface Presenter {

    }
}
