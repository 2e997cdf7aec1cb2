/*
 * Binds a list of users into rows that show an avatar, a nickname and an ignore toggle. The
 * toggle's selected state mirrors each user's isIgnore flag, and a tap on it goes to the listener
 * set through setOnItemIgnoreClickListener, together with the row position and the user. The
 * adapter never changes the flag itself, so the toggle changes only when the caller updates the
 * user and the row is bound again.
 */
package com.calroria.workbench.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;

import java.util.List;

public class MembersScheduleAdapter extends BaseLibAdapter<User, MembersScheduleAdapter.MembersScheduleViewHolder> {

    private OnItemIgnoreClickListener onItemIgnoreClickListener;

    public MembersScheduleAdapter(List<User> dataList) {
        super(dataList);
    }

    @Override
    public MembersScheduleViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new MembersScheduleViewHolder(inflater.inflate(R.layout.member_schedule_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MembersScheduleViewHolder viewHolder, final int position, final User data) {
        AppImageLoader.displayAvatar(data.getAvatar(), data.getNickname(), viewHolder.avatar);
        viewHolder.name.setText(data.getNickname());
        // Both branches are needed because holders are reused, and without the false case a row
        // could keep the selected state of the user it showed before.
        if (data.isIgnore()) {
            viewHolder.ignore.setSelected(true);
        } else {
            viewHolder.ignore.setSelected(false);
        }
        viewHolder.ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any tap, because it is called without a null
                // check, and position is the value captured when this row was bound.
                onItemIgnoreClickListener.onItemIgnoreClick(v, position, data);
            }
        });
    }

    class MembersScheduleViewHolder extends RecyclerView.ViewHolder {

        AvatarView avatar;

        TextView name;

        TextView ignore;

        MembersScheduleViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar_member_schedule_item);
            name = itemView.findViewById(R.id.name_member_schedule_item);
            ignore = itemView.findViewById(R.id.ignore_member_schedule_item);
        }
    }

    public void setOnItemIgnoreClickListener(OnItemIgnoreClickListener onItemIgnoreClickListener) {
        this.onItemIgnoreClickListener = onItemIgnoreClickListener;
    }

    public interface OnItemIgnoreClickListener {
        void onItemIgnoreClick(View view, int position, User data);
    }
}
