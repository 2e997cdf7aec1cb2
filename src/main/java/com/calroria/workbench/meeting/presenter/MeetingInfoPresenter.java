/*
 * Presenter for the meeting detail page; its start hook is empty, so starting it loads nothing and
 * never calls setupView.
 */
package com.calroria.workbench.meeting.presenter;

import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.workbench.meeting.contract.MeetingInfoContract;

/**
 * CLASS DESCRIPTION：会议详情页业务类
 *
 */

public class MeetingInfoPresenter extends BasePresenter<MeetingInfoContract.View>
        implements MeetingInfoContract.Presenter {

    @Override
    protected void onStart() {

    }
}
