/*
 * Shows an organisation's meeting list and lets the user create meetings, as the view half of a
 * presenter pair. initData starts MeetingPresenter, which loads the list and calls back into
 * setupRecyclerView. The create dialog sends a name and the spinner position to the presenter, and
 * its success callback ends in insertItem. Both callbacks share one adapter field, which is made
 * on first use and reused after that. Tapping a row opens the detail page with that meeting's id.
 */
package com.calroria.workbench.meeting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.common.CommonDialog;
import com.calroria.middleware.common.SimpleArrayFactory;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.R;
import com.calroria.workbench.core.meeting.Meeting;
import com.calroria.workbench.meeting.adapter.MeetingAdapter;
import com.calroria.workbench.meeting.contract.MeetingContract;
import com.calroria.workbench.meeting.presenter.MeetingPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议列表页
 *
 */
@Route(path = "/orgId/meeting")
public class MeetingActivity extends BaseActivity<MeetingPresenter, MeetingContract.View>
        implements MeetingContract.View {

    /**
     * Set in initContent, so setupRecyclerView and insertItem depend on initContent having run
     * before any presenter callback arrives.
     */
    private RecyclerView mRecyclerView;

    /**
     * Null until the first list or inserted meeting arrives; after that it is reused, and later
     * lists only replace its data.
     */
    private MeetingAdapter adapter;

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_meeting;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_meeting).setOnClickListener(getOnClickListener());
        findViewById(R.id.create_meeting).setOnClickListener(getOnClickListener());
        mRecyclerView = findViewById(R.id.list_meeting);
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter's onStart reads the organisation id and starts the list load, and the
        // result comes back later through setupRecyclerView.
        getPresenter().start();
    }

    @Override
    public MeetingPresenter onCreatePresenter() {
        return new MeetingPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_meeting) {
            finish();
        } else if (v.getId() == R.id.create_meeting) {
            showCreateMeetingDialog();
        }
    }

    @Override
    public void setupRecyclerView(final List<Meeting> meetingList) {
        // The first call builds the adapter and attaches a vertical layout manager; later calls
        // only pass new data through invalidate, so the layout manager is set once.
        if (adapter == null) {
            adapter = new MeetingAdapter(meetingList);
            mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(this, RecyclerView.VERTICAL, false));
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.invalidate(meetingList);
        }
        // Set on each call; a tap hands the tapped meeting to openMeetingView, which passes only
        // its id on.
        adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<Meeting>() {
            @Override
            public void onItemClick(Context context, int position, Meeting meeting) {
                openMeetingView(meeting);
            }
        });
    }

    @Override
    public void insertItem(Meeting meeting) {
        // If no list has loaded yet, the adapter is created here holding just this meeting.
        if (adapter == null) {
            List<Meeting> meetingList = new ArrayList<>();
            meetingList.add(meeting);
            setupRecyclerView(meetingList);
            return;
        }
        adapter.insertData(meeting);
    }

    /**
     * 打开会议详情页
     */
    private void openMeetingView(Meeting meeting) {
        Intent intent = new Intent(this, MeetingInfoActivity.class);
        // The id travels under the key meetingId, so the detail page must read the same key.
        intent.putExtra("meetingId", meeting.getId());
        startActivity(intent);
    }

    /**
     * 展示创建会议对话框
     */
    private void showCreateMeetingDialog() {
        final View dialogView = View.inflate(getActivity(), R.layout.create_metting_dialog, null);
        final TextView cancel = dialogView.findViewById(R.id.cancel_create_meeting_dialog);
        final TextView ok = dialogView.findViewById(R.id.ok_create_meeting_dialog);
        final TextView name = dialogView.findViewById(R.id.input_name_create_meeting_dialog);
        final Spinner type = dialogView.findViewById(R.id.type_create_meeting_dialog);
        final CommonDialog dialog = new CommonDialog(getActivity(), dialogView, R.style.view_dialog);
        dialog.show();

        // Fills the type spinner; the position of the chosen item, not its label, is what goes to
        // the presenter as the meeting type.
        initMettingTypeView(type);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is trimmed, so input of only spaces counts as empty and shows the
                // required-field toast instead of sending a request.
                String metName = name.getText().toString().trim();
                int metType = type.getSelectedItemPosition();
                if (EmptyUtils.isEmpty(metName)) {
                    MessageUtils.shortToast("会议名称为必填项！！");
                } else {
                    getPresenter().createMeeting(metName, metType);
                }
                // Runs after either branch, so an empty name also closes the dialog and the user
                // has to open it again to retry.
                dialog.cancel();
            }
        });
    }

    /**
     * 初始化会议类型视图
     */
    private void initMettingTypeView(Spinner type) {
        // Spinner positions follow the order of this list, so the type code sent is the index in
        // it; for example, choosing the first entry sends type 0.
        List meetingTypeList = SimpleArrayFactory.createMeetingTypeList();
        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_dropdown_item, meetingTypeList);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        type.setAdapter(adapter);
    }
}
