/*
 * Hosts the meeting tab fragment and a toolbar with back, search and add buttons wired through
 * ButterKnife. The search dialog does no filtering here: it posts the entered text as a
 * MeetingSearchEvent on the RxBus for subscribers. The add button opens MeetingCreateActivity.
 * initData reuses a fragment already in the container after recreation rather than adding another.
 */
package com.calroria.workbench.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.workbench.R;
import com.calroria.workbench.R2;
import com.calroria.workbench.disk.impl.DiskSearchDialog;
import com.calroria.workbench.meeting.event.MeetingSearchEvent;
import com.calroria.workbench.meeting.fragment.MeetingTabFragment;
import com.google.android.material.button.MaterialButton;
import com.hwangjr.rxbus.RxBus;

public class MeetingV2Activity extends DefaultActivity {

    @BindView(R2.id.back_meeting)
    MaterialButton backMeeting;
    @BindView(R2.id.search_meeting)
    MaterialButton searchMeeting;
    @BindView(R2.id.add_meeting)
    MaterialButton addMeeting;
    private MeetingTabFragment tabFragment;
    private DiskSearchDialog dialog;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_meeting_v2;
    }

    @Override
    protected void initContent() {
    }

    @Override
    protected void initData() {
        super.initData();
        // Keeps tabFragment pointing at the restored instance, so it refers to the fragment
        // actually on screen.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.container_meeting);
        if (restored instanceof MeetingTabFragment) {
            tabFragment = (MeetingTabFragment) restored;
            return;
        }
        tabFragment = new MeetingTabFragment();
        // commitAllowingStateLoss avoids an IllegalStateException if the state is already saved.
        // The fragment is added only when the container does not already hold a restored one.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container_meeting, tabFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    /**
     * Creates the dialog once and reuses it. Each submitted text is sent out as a
     * MeetingSearchEvent.
     */
    private void showSearchDialog() {
        if (dialog == null) {
            dialog = new DiskSearchDialog(getActivity());
        }
        dialog.show();
        dialog.setOnSearchListener(new DiskSearchDialog.OnSearchListener() {
            @Override
            public void OnSearchClick(String content) {
                RxBus.get().post(new MeetingSearchEvent(content));
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up the three buttons in the window's view tree and throws if one is
        // missing, so the layout must already be set at this point.
        ButterKnife.bind(this);
    }

    /**
     * ButterKnife routes clicks on the three toolbar buttons here, not to onClick.
     */
    @OnClick({R2.id.back_meeting, R2.id.search_meeting, R2.id.add_meeting})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_meeting) {
            finish();
        } else if (id == R.id.search_meeting) {
            showSearchDialog();
        } else if (id == R.id.add_meeting) {
            startActivity(new Intent(this, MeetingCreateActivity.class));
        }
    }
}
