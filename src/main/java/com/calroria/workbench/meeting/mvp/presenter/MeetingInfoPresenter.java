/*
 * Presenter for the meeting info view; starting it does nothing, and it adds no behaviour of its
 * own.
 */
package com.calroria.workbench.meeting.mvp.presenter;

import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.workbench.meeting.mvp.contract.MeetingInfoContract;

public class MeetingInfoPresenter extends BasePresenter<MeetingInfoContract.View>
        implements MeetingInfoContract.Presenter {

    @Override
    protected void onStart() {

    }
}
