/*
 * Binds each meeting record to a list row: text fields, a colored status badge, avatars for the
 * creator, host and secretary, and a nested horizontal strip of participant avatars. Participant
 * ids are matched against the member list cached in PreferenceManager. A tap on any avatar in that
 * strip passes the meeting and the matched users to the listener registered through
 * setOnItemUserListClickListener. The click handler calls that listener without a check, so one
 * must be set before a participant avatar is tapped.
 */
package com.calroria.workbench.meeting.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingBean;
import com.calroria.workbench.user.adapter.ChooseUserAdapter;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

public class MeetingAdapter extends BaseQuickAdapter<MeetingBean, BaseViewHolder> {

    public MeetingAdapter(List<MeetingBean> dataList) {
        super(R.layout.meeting_list_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingBean item) {
        helper.setText(R.id.name_meeting, item.getTitle())
                .setText(R.id.meeting_type, item.getTag())
                .setText(R.id.per_meeting, item.getCreatorUser().getNickname())
                .setText(R.id.content_meeting, item.getDescription())
                .setText(R.id.time_meeting, item.getBeginTime() + " - " + item.getEndTime())
                .setText(R.id.time_real, (item.getActualBeginTime() != null ? item.getActualBeginTime() : "未开始") + " - " + (item.getActualEndTime() != null ? item.getActualEndTime() : "未结束"))
                .setText(R.id.place_meeting, item.getLocation());
        RecyclerView userRecyclerView = helper.getView(R.id.user_list_report_item);
        MaterialButton meeting_status = helper.getView(R.id.meeting_status);
        TextView mName = helper.getView(R.id.name_meeting);
        TextView mContent = helper.getView(R.id.content_meeting);
        // Title and description are capped at two lines each, so long text cannot stretch a row.
        mName.setMaxLines(2);
        mContent.setMaxLines(2);
        String status;
        String color;
        // States 0, 1 and 2 each choose a label and a hex color; any other value leaves both
        // strings empty.
        switch (item.getState()) {
            case 0:
                status = "等待中";
                color = "#ffa500";
                break;
            case 1:
                status = "进行中";
                color = "#008000";
                break;
            case 2:
                status = "结束";
                color = "#FF2121";
                break;
            default:
                status = "";
                color = "";
        }
        // An empty color maps to Color.TRANSPARENT, because Color.parseColor would throw on an
        // empty string; the same color is used for the badge text and its stroke.
        int statusColor = color.isEmpty() ? Color.TRANSPARENT : Color.parseColor(color);
        meeting_status.setTextColor(statusColor);
        meeting_status.setStrokeColor(ColorStateList.valueOf(statusColor));
        meeting_status.setText(status);
        // The creator, host and secretary users are dereferenced directly, so each must be
        // non-null on the bean.
        AppImageLoader.displayAvatar(item.getCreatorUser().getAvatar(), item.getCreatorUser().getNickname(), helper.getView(R.id.avatar_meeting_item));
        AppImageLoader.displayAvatar(item.getHostUser().getAvatar(), item.getHostUser().getNickname(), helper.getView(R.id.host_avatar_item));
        AppImageLoader.displayAvatar(item.getSecretaryUser().getAvatar(), item.getSecretaryUser().getNickname(), helper.getView(R.id.clerk_avatar_item));

        // A new child adapter and layout manager are built on every bind, so a recycled row never
        // keeps the previous meeting's participants.
        setupUserView(userRecyclerView, item);
    }

    /**
     * Shows the matched participants in a horizontal strip, passing the four-item limit and the
     * avatar size and padding values to ChooseUserAdapter.
     */
    private void setupUserView(RecyclerView userRecyclerView, MeetingBean meeting) {
        // 设置用户列表数据
        List<User> userList = getUserList(meeting.getParticipants());
        ChooseUserAdapter chooseUserAdapter = new ChooseUserAdapter(userList);
        chooseUserAdapter.setListMaxFourItem(true);
        chooseUserAdapter.setAvatarSize(25);
        chooseUserAdapter.setAvatarPaddingSize(-5);
        userRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(userRecyclerView.getContext(), CalroriaLinearLayoutManager.HORIZONTAL, false));
        userRecyclerView.setAdapter(chooseUserAdapter);
        chooseUserAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<User>() {
            @Override
            public void onItemClick(Context context, int position, User item) {
                // Every tap reports the whole meeting and the full matched list; the tapped
                // position and user are not passed on.
                onItemUserListClickListener.OnItemUserListClick(meeting, userList);
            }
        });
    }

    /**
     * Returns cached members whose id equals a participant id, in participant order. For example,
     * participants ["a","b"] against a cache holding b then a give [a, b]. Ids with no cached
     * member are dropped, and a repeated participant id adds its member again. A null participant
     * list or a null cache gives an empty list.
     */
    private List<User> getUserList(List<String> participants) {
        List<User> resultList = new ArrayList<>();
        List<User> cacheUserList = PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class);
        if (participants != null && cacheUserList != null) {
            for (int i = 0; i < participants.size(); i++) {
                for (int j = 0; j < cacheUserList.size(); j++) {
                    if (participants.get(i).equals(cacheUserList.get(j).getId())) {
                        resultList.add(cacheUserList.get(j));
                    }
                }
            }
        }
        return resultList;
    }

    /**
     * Callback for taps on a row's participant strip; it receives the row's meeting and its
     * matched users.
     */
    public interface OnItemUserListClickListener {
        void OnItemUserListClick(MeetingBean meeting, List<User> userList);
    }

    private OnItemUserListClickListener onItemUserListClickListener;

    public void setOnItemUserListClickListener(OnItemUserListClickListener onItemUserListClickListener) {
        this.onItemUserListClickListener = onItemUserListClickListener;
    }

}
