/*
 * Builds the header view for a meeting-detail screen and fills it from a MeetingDetailsBean.
 * addHeaderMeetingView must run first: it inflates the layout, caches the child views in fields
 * and returns the root for the caller to attach. setMeetingHeaderInfo then writes the title, tag,
 * creator, planned and actual times, place, state badge and three avatars into those cached views.
 * It also builds two horizontal avatar rows, one for participants and one for cc members. Member
 * ids in the bean are matched against the member list stored in preferences. Tapping any avatar
 * reports the bean and that row's full user list to OnItemUserListClickListener.
 */
package com.calroria.workbench.meeting.provider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingDetailsBean;
import com.calroria.workbench.user.adapter.ChooseUserAdapter;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

public class MeetingDetailHeaderProvider {

    /**
     * These view fields are set only by addHeaderMeetingView and stay null until then, so
     * setMeetingHeaderInfo must come after it.
     */
    private AvatarView clerkAvatarItem;
    private AvatarView hostAvatarItem;
    private AvatarView avatarMeetingItem;
    private RecyclerView userRecyclerView;
    private RecyclerView ccUserRecyclerView;
    private LinearLayout ccMemberMeetingLay ;
    private MaterialButton meetingStatus;
    private MaterialButton meetingType;
    private TextView nameMeeting;
    private TextView perMeeting;
    private TextView contentMeeting;
    private TextView timeMeeting;
    private TextView timeReal;
    private View meetingHeaderView;
    private TextView placeMeeting;
    /**
     * Called by both avatar rows on any tap; it must be set before the user can tap an avatar.
     */
    private OnItemUserListClickListener onItemUserListClickListener;

    /**
     * Each call inflates a fresh layout and repoints every field at it, so later fills reach only
     * the newest header.
     */
    public View addHeaderMeetingView(Context context) {
        meetingHeaderView = View.inflate(context, R.layout.meeting_list_item, null);
        meetingHeaderView.setBackgroundColor(Color.parseColor("#FFF8EC"));
        nameMeeting = meetingHeaderView.findViewById(R.id.name_meeting);
        perMeeting = meetingHeaderView.findViewById(R.id.per_meeting);
        contentMeeting = meetingHeaderView.findViewById(R.id.content_meeting);
        timeMeeting = meetingHeaderView.findViewById(R.id.time_meeting);
        timeReal = meetingHeaderView.findViewById(R.id.time_real);
        placeMeeting = meetingHeaderView.findViewById(R.id.place_meeting);
        meetingType = meetingHeaderView.findViewById(R.id.meeting_type);
        meetingStatus = meetingHeaderView.findViewById(R.id.meeting_status);
        avatarMeetingItem = meetingHeaderView.findViewById(R.id.avatar_meeting_item);
        hostAvatarItem = meetingHeaderView.findViewById(R.id.host_avatar_item);
        clerkAvatarItem = meetingHeaderView.findViewById(R.id.clerk_avatar_item);
        userRecyclerView = meetingHeaderView.findViewById(R.id.user_list_report_item);
        ccMemberMeetingLay = meetingHeaderView.findViewById(R.id.cc_member_meeting_lay);
        // This section is made visible explicitly in the header.
        ccMemberMeetingLay.setVisibility(View.VISIBLE);
        ccUserRecyclerView = meetingHeaderView.findViewById(R.id.cc_user_list_report_item);
        return meetingHeaderView;
    }

    /**
     * The creator, host and secretary users are read without null checks, so the bean must carry
     * all three.
     */
    public void setMeetingHeaderInfo(MeetingDetailsBean meetingDetailsBean) {
        nameMeeting.setText(meetingDetailsBean.getTitle());
        meetingType.setText(meetingDetailsBean.getTag());
        perMeeting.setText(meetingDetailsBean.getCreatorUser().getNickname());
        contentMeeting.setText(meetingDetailsBean.getDescription());
        timeMeeting.setText(meetingDetailsBean.getBeginTime() + " - " + meetingDetailsBean.getEndTime());
        // Each end falls back to its own placeholder when null; a meeting that has started but not
        // ended shows its actual start, then the "not ended" text.
        timeReal.setText((meetingDetailsBean.getActualBeginTime() != null ? meetingDetailsBean.getActualBeginTime() : "未开始") + " - "+ (meetingDetailsBean.getActualEndTime() != null ? meetingDetailsBean.getActualEndTime() : "未结束"));
        placeMeeting.setText(meetingDetailsBean.getLocation());
        contentMeeting.setText(meetingDetailsBean.getDescription());
        contentMeeting.setText(meetingDetailsBean.getDescription());
        String textColor = "";
        String value = "";
        // Only states 0 to 2 are mapped; any other value leaves textColor empty, which shows as
        // transparent.
        switch (meetingDetailsBean.getState()) {
            case 0:
                textColor = "#ffa500";
                value = "等待中";
                break;
            case 1:
                textColor = "#008000";
                value = "进行中";
                break;
            case 2:
                textColor = "#FF2121";
                value = "结束";
                break;
        }
        // The empty check keeps Color.parseColor from being called without a colour string; an
        // unmapped state gets a transparent badge.
        int statusColor = textColor.isEmpty() ? Color.TRANSPARENT : Color.parseColor(textColor);
        meetingStatus.setTextColor(statusColor);
        meetingStatus.setStrokeColor(ColorStateList.valueOf(statusColor));
        meetingStatus.setText(value);
        // Each avatar view is given that user's avatar and nickname, for the creator, host and
        // secretary in turn.
        AppImageLoader.displayAvatar(meetingDetailsBean.getCreatorUser().getAvatar(), meetingDetailsBean.getCreatorUser().getNickname(), avatarMeetingItem);
        AppImageLoader.displayAvatar(meetingDetailsBean.getHostUser().getAvatar(), meetingDetailsBean.getHostUser().getNickname(), hostAvatarItem);//hostUserId
        AppImageLoader.displayAvatar(meetingDetailsBean.getSecretaryUser().getAvatar(), meetingDetailsBean.getSecretaryUser().getNickname(), clerkAvatarItem);//secretaryUser
        // Both rows get new adapters on every call, so calling this again replaces their contents
        // rather than appending.
        setupUserView(userRecyclerView, meetingDetailsBean);
        setupCcUserView(ccUserRecyclerView, meetingDetailsBean);
    }

    /**
     * Builds the participant row from getParticipants, resolved to User objects through
     * getUserList.
     */
    private void setupUserView(RecyclerView recyclerView, MeetingDetailsBean meetingDetailsBean) {
        List<User> userList = getUserList(meetingDetailsBean.getParticipants());
        ChooseUserAdapter chooseUserAdapter = new ChooseUserAdapter(userList);
        // These adapter settings match the cc row exactly.
        chooseUserAdapter.setListMaxFourItem(true);
        chooseUserAdapter.setAvatarSize(25);
        chooseUserAdapter.setAvatarPaddingSize(-5);
        recyclerView.setLayoutManager(new CalroriaLinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(chooseUserAdapter);
        chooseUserAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<User>() {
            @Override
            public void onItemClick(Context context, int position, @NonNull User data) {
                // The position and tapped user are ignored; the listener always receives the full
                // participant list.
                onItemUserListClickListener.OnItemUserListClick(meetingDetailsBean, userList);
            }
        });
    }

    /**
     * Same setup as setupUserView, but fed from getCcList, so a tap reports the cc users instead.
     */
    private void setupCcUserView(RecyclerView recyclerView, MeetingDetailsBean meetingDetailsBean) {
        List<User> userList = getUserList(meetingDetailsBean.getCcList());
        ChooseUserAdapter chooseUserAdapter = new ChooseUserAdapter(userList);
        chooseUserAdapter.setListMaxFourItem(true);
        chooseUserAdapter.setAvatarSize(25);
        chooseUserAdapter.setAvatarPaddingSize(-5);
        recyclerView.setLayoutManager(new CalroriaLinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(chooseUserAdapter);
        chooseUserAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<User>() {
            @Override
            public void onItemClick(Context context, int position, @NonNull User data) {
                onItemUserListClickListener.OnItemUserListClick(meetingDetailsBean, userList);
            }
        });
    }

    @NonNull
    private List<User> getUserList(List<String> reportMember) {
        List<User> user = new ArrayList<>();
        // Read from preferences on every call, so one setMeetingHeaderInfo reads the cache twice.
        List<User> users = PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class);
        if (reportMember != null && users != null) {
            for (int i = 0; i < reportMember.size(); i++) {
                for (int j = 0; j < users.size(); j++) {
                    // The inner loop does not stop at a match, so two cached members with the same
                    // id would both be added.
                    if (reportMember.get(i).equals(users.get(j).getId())) {
                        user.add(users.get(j));
                    }
                }
            }
        }
        return user;
    }

    /***
     * 参与人
     */
    public interface OnItemUserListClickListener {
        /**
         * Receives the whole bean and the resolved user list of the row that was tapped.
         */
        void OnItemUserListClick(MeetingDetailsBean meetingDetailsBean, List<User> userList);
    }

    /**
     * Must be set before the user taps an avatar, because both rows call it directly.
     */
    public void setOnItemUserListClickListener(OnItemUserListClickListener onItemUserListClickListener) {
        this.onItemUserListClickListener = onItemUserListClickListener;
    }
}
