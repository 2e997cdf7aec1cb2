/*
 * Collects a new meeting's title, description, label, start and end times, place, host, secretary
 * and participants, then passes them to the presenter as one map. Host, secretary and participants
 * all use one user-picker request code, 108. The isHostUser flag records which single slot a pick
 * is for, and the result's isSingle extra separates single picks from the participant list. Both
 * the host and secretary slots start as the signed-in user, found in the cached member list. The
 * label choices arrive through setupLabelView. setupMeetingFinish posts a MeetingSearchEvent on
 * RxBus and then closes the screen.
 */
package com.calroria.workbench.meeting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.AppDatePicker;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.router.AppRoute;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.common.WorkLabelDialogFragment;
import com.calroria.workbench.meeting.event.MeetingSearchEvent;
import com.calroria.workbench.meeting.mvp.contract.MeetingCreateContract;
import com.calroria.workbench.meeting.mvp.presenter.MeetingCreatePresenter;
import com.calroria.workbench.user.adapter.ChooseUserAdapter;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetingCreateActivity extends BaseActivity<MeetingCreatePresenter, MeetingCreateContract.View>
        implements MeetingCreateContract.View, WorkLabelDialogFragment.OnLabelItemClickListener {

    private EditText titleMeeting;
    private EditText titleContent;
    private EditText meetingPlace;
    private TextView labelTv;
    private TextView beginTime;
    private TextView endTime;
    private RecyclerView userListReportItem;
    private AvatarView operatorHost;
    private AvatarView operatorClerk;

    /**
     * Created on the first participant result; later results refresh it through invalidate instead
     * of building a new adapter.
     */
    private ChooseUserAdapter allowUserAdapter;
    /**
     * Cleared and refilled in place and never reassigned, so the list reference given to the
     * adapter's constructor stays the same object.
     */
    private List<User> memberUser = new ArrayList<>();
    /**
     * Becomes null only when a single pick returns an unusable result; canCommit then blocks
     * submission until a new host is chosen.
     */
    private User hostUser;
    /**
     * Follows the same rule as hostUser: null only after a failed single pick, which makes
     * canCommit refuse to submit.
     */
    private User clerkUser;
    /**
     * Replaced by setupLabelView and handed to the label dialog; it stays empty until that call.
     */
    private List<String> labelList = new ArrayList<>();

    /**
     * Must be set before the picker opens, because onActivityResult reads it to decide which slot
     * gets the chosen user.
     */
    private boolean isHostUser = true; // 当前是否选择主持人
    /**
     * Read once when the activity instance is constructed; getCurrentUser matches cached members
     * against this id.
     */
    private String userId = PreferenceManager.getInstance().getUserPreferences().getUserId();

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_create_meeting;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_create_meeting).setOnClickListener(getOnClickListener());
        findViewById(R.id.commit_create_meeting).setOnClickListener(getOnClickListener());

        titleMeeting = (EditText) findViewById(R.id.title_meeting);
        titleContent = (EditText) findViewById(R.id.title_content);
        meetingPlace = (EditText) findViewById(R.id.meeting_place);
        // 添加标签
        findViewById(R.id.label_lay).setOnClickListener(getOnClickListener());
        labelTv = (TextView) findViewById(R.id.label_tv);
        // 开始时间
        findViewById(R.id.begin_time_lay).setOnClickListener(getOnClickListener());
        beginTime = (TextView) findViewById(R.id.begin_time);
        // 结束时间
        findViewById(R.id.end_time_lay).setOnClickListener(getOnClickListener());
        endTime = (TextView) findViewById(R.id.end_time);
        // 主持人
        findViewById(R.id.host_meeting_lay).setOnClickListener(getOnClickListener());
        // 参与人员
        findViewById(R.id.member_meeting_lay).setOnClickListener(getOnClickListener());
        userListReportItem = (RecyclerView) findViewById(R.id.user_list_report_item);

        // 会议秘书
        findViewById(R.id.clerk_meeting_lay).setOnClickListener(getOnClickListener());

        operatorHost = (AvatarView) findViewById(R.id.operator_host);
        operatorClerk = (AvatarView) findViewById(R.id.operator_clerk);

    }


    /**
     * Scans the cached member list for the entry whose id equals userId. If the list is null or
     * holds no match, it returns a new empty User instead of null, so both slots are non-null
     * after initData.
     */
    public  User getCurrentUser(){
        List<User> user = PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class);
        if (user!=null) {
            for (int i =0;i < user.size();i++){
                if (user.get(i).getId().equals(userId)){
                    return user.get(i);
                }
            }
        }

        return new User();
    }

    @Override
    protected void initData() {
        super.initData();
        // Host and secretary start as the same User object, the signed-in user.
        User currentUser = getCurrentUser();
        hostUser = currentUser;
        clerkUser = currentUser;
        AppImageLoader.displayAvatar(hostUser.getAvatar(), hostUser.getNickname(), operatorHost);
        AppImageLoader.displayAvatar(clerkUser.getAvatar(), clerkUser.getNickname(), operatorClerk);
        getPresenter().start();
    }

    @Override
    public MeetingCreatePresenter onCreatePresenter() {
        return new MeetingCreatePresenter();
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_create_meeting) {
            finish();
        } else if (v.getId() == R.id.commit_create_meeting) {
            if (canCommit()) {
                // Text fields are sent exactly as displayed, so the times go in whatever format
                // the date picker wrote into the TextViews, and tag carries the label text shown.
                // Users are sent by id only.
                Map<String, Object> params = new HashMap<>();
                params.put("title", titleMeeting.getText().toString());
                params.put("description", titleContent.getText().toString());
                params.put("tag", labelTv.getText().toString());
                params.put("beginTime", beginTime.getText().toString());
                params.put("endTime", endTime.getText().toString());
                params.put("location", meetingPlace.getText().toString());
                params.put("host", hostUser.getId());
                params.put("secretary", clerkUser.getId());
                // Participants are sent as a list of ids in the order they were chosen.
                List<String> ids = new ArrayList<>();
                for (int i=0; i<memberUser.size(); i++) {
                    ids.add(memberUser.get(i).getId());
                }
                params.put("participants", ids);
                getPresenter().createMeeting(params);
            }
        } else if (v.getId() == R.id.label_lay) {
            hideIME();
            // The activity implements the dialog's listener interface, and onLabelItemClick writes
            // the picked label into labelTv.
            WorkLabelDialogFragment.newInstance(labelList).show(getSupportFragmentManager(), "dialog");
        } else if (v.getId() == R.id.begin_time_lay) {
            showTimeDialog(beginTime);
        } else if (v.getId() == R.id.end_time_lay) {
            showTimeDialog(endTime);
        } else if (v.getId() == R.id.host_meeting_lay) {
            // Marks the host slot as the target before the picker opens; the current host is
            // passed to the picker as JSON.
            isHostUser = true;
            openOpreatorView(hostUser != null ? JsonUtil.toJson(hostUser) : null);
        } else if (v.getId() == R.id.member_meeting_lay) {
            oepnChooseUserView();
        } else if (v.getId() == R.id.clerk_meeting_lay) {
            // Marks the secretary slot as the target, so the single pick that comes back lands in
            // clerkUser.
            isHostUser = false;
            openOpreatorView(clerkUser != null ? JsonUtil.toJson(clerkUser) : null);
        }

    }

    private void showTimeDialog(TextView targetTime) {
        AppDatePicker.showDateAndTimePicker(targetTime);
    }

    private void openOpreatorView(String json) {
        // Uses the same request code 108 as the participant picker. The true flag is the only
        // thing that differs from participant picking, and the result is told apart by its
        // isSingle extra.
        AppRoute.openChooseUserView(this, 108, true, json);
    }

    private void  oepnChooseUserView(){
        // Opens the picker with single choice off and passes the current participants as JSON.
        AppRoute.openChooseUserView(this, 108, false, memberUser !=null ? JsonUtil.toJson(memberUser) : null);
    }
    /**
     * Checks the fields in on-screen order, shows a toast for the first missing one and returns
     * false. Title and description are trimmed before the test, but label, times and place are
     * tested without trimming. An empty participant list also stops submission.
     */
    private boolean canCommit() {
        if (TextUtils.isEmpty(titleMeeting.getText().toString().trim())) {
            MessageUtils.shortToast("请输入会议标题");
            return false;
        } else if (TextUtils.isEmpty(titleContent.getText().toString().trim())) {
            MessageUtils.shortToast("请输入会议描述");
            return false;
        } else if (TextUtils.isEmpty(labelTv.getText().toString())) {
            MessageUtils.shortToast("请选择标签");
            return false;
        } else if (TextUtils.isEmpty(beginTime.getText().toString())) {
            MessageUtils.shortToast("请选择开始时间");
            return false;
        } else if (TextUtils.isEmpty(endTime.getText().toString())) {
            MessageUtils.shortToast("请选择结束时间");
            return false;
        } else if (TextUtils.isEmpty(meetingPlace.getText().toString())) {
            MessageUtils.shortToast("请输入会议地点");
            return false;
        } else if (hostUser == null) {
            MessageUtils.shortToast("请选择主持人");
            return false;
        } else if (clerkUser == null) {
            MessageUtils.shortToast("请选择会议秘书");
            return false;
        } else if (memberUser == null || memberUser.size() == 0) {
            MessageUtils.shortToast("请选择参会人员");
            return false;
        }
        return true;
    }


    /**
     * Writes the user into the slot that isHostUser names and shows its avatar. A null user clears
     * that slot and hides its avatar, and canCommit then rejects until a new choice is made.
     */
    private void setupOperatorView(User user) {
        if (user == null) {
            if (isHostUser) {
                hostUser = null;
                operatorHost.setVisibility(View.GONE);
            } else {
                clerkUser = null;
                operatorClerk.setVisibility(View.GONE);
            }
            return;
        }
        if (isHostUser) {
            hostUser = user;
            operatorHost.setVisibility(View.VISIBLE);
            AppImageLoader.displayAvatar(user.getAvatar(), user.getNickname(), operatorHost);
        } else {
            clerkUser = user;
            operatorClerk.setVisibility(View.VISIBLE);
            AppImageLoader.displayAvatar(user.getAvatar(), user.getNickname(), operatorClerk);
        }

    }

    private void setupUserView() {
        // The first participant result builds the adapter with avatar size 30 and padding -6, laid
        // out as a horizontal list.
        if (allowUserAdapter == null) {
            allowUserAdapter = new ChooseUserAdapter(memberUser);
            allowUserAdapter.setAvatarSize(30);
            allowUserAdapter.setAvatarPaddingSize(-6);
            userListReportItem.setLayoutManager(new CalroriaLinearLayoutManager(userListReportItem.getContext(), LinearLayoutManager.HORIZONTAL, false));
            userListReportItem.setAdapter(allowUserAdapter);
        } else {
            allowUserAdapter.invalidate(memberUser);
        }
        // The listener is set on every call; tapping any avatar reopens the participant picker
        // with the current selection.
        allowUserAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<User>() {
            @Override
            public void onItemClick(Context context, int position, User item) {
                oepnChooseUserView();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 108 is the only request code this screen uses, shared by both pickers.
        if (requestCode == 108) {
            // A picker that returns no Intent leaves all current choices as they are.
            if (data == null) {
                return;
            }
            // isSingle true means a host or secretary pick; false means a participant list.
            boolean res = data.getBooleanExtra("isSingle", false);
            if (res) {
                // Clears the target slot before parsing. If toList throws, or returns an empty
                // list so that get(0) throws, the exception is caught and the slot stays null
                // rather than keeping the old user.
                setupOperatorView(null);
                String usersJson = data.getStringExtra("chooseUser");
                try {
                    List<User> users = JsonUtil.toList(usersJson, User.class);
                    setupOperatorView(users.get(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String usersJson = data.getStringExtra("chooseUser");
                // Cleared before parsing, so a failed parse leaves no participants and canCommit
                // will reject. setupUserView still runs so the list shows empty.
                memberUser.clear();
                try {
                    ArrayList<User> users = JsonUtil.toList(usersJson, User.class);
                    memberUser.addAll(users);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setupUserView();
            }

        }
    }

    @Override
    public void onLabelItemClick(String label) {
        // The text set here is what the tag parameter submits.
        labelTv.setText(label);
    }


    @Override
    public void setupLabelView(List<String> labelList) {
        // Replaces the list reference, so the label dialog gets whichever list was set at the
        // moment it opens.
        this.labelList = labelList;
    }

    @Override
    public void setupMeetingFinish() {
        // Posts a MeetingSearchEvent with a null argument before finishing, so any RxBus
        // subscriber to that event is notified after the meeting is created.
        RxBus.get().post(new MeetingSearchEvent(null));
        finish();
    }
}
