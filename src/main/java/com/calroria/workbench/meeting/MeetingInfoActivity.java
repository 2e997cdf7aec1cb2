/*
 * Screen for a single meeting, identified by the meetingId intent extra. It exposes the id to the
 * contract through getMeetingId and receives a Meeting through setupView.
 */
package com.calroria.workbench.meeting;

import android.view.View;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.workbench.R;
import com.calroria.workbench.core.meeting.Meeting;
import com.calroria.workbench.meeting.mvp.contract.MeetingInfoContract;
import com.calroria.workbench.meeting.mvp.presenter.MeetingInfoPresenter;

public class MeetingInfoActivity extends BaseActivity<MeetingInfoPresenter, MeetingInfoContract.View>
        implements MeetingInfoContract.View {
    private String meetingId;

    @Override
    protected boolean handleIntent() {
        // Returns false when the extra is absent, so whenever true is returned, getMeetingId
        // yields a non-null id.
        meetingId = getIntent().getStringExtra("meetingId");
        return meetingId != null;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_meeting_info;
    }

    @Override
    protected void initContent() {

    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public MeetingInfoPresenter onCreatePresenter() {
        return new MeetingInfoPresenter();
    }

    @Override
    public String getMeetingId() {
        return meetingId;
    }

    @Override
    public void setupView(Meeting meeting) {

    }
}
