/*
 * Contract for the meeting detail page: the view supplies the meeting id and renders one meeting,
 * while the presenter side declares no methods.
 */
package com.calroria.workbench.meeting.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.meeting.Meeting;

/**
 * CLASS DESCRIPTION：契约
 *
 */

public interface MeetingInfoContract {

    interface View extends IBaseView {

        String getMeetingId();

        void setupView(Meeting meeting);

    }

    interface Presenter {

    }
}
