/*
 * Lists users, each with an avatar, a nickname and a switch reflecting whether that user has the
 * permission. Turning a switch on calls the empower listener and turning it off calls the
 * un-empower listener, each with the row position and user. The row whose id equals the userId
 * given at construction is forced on and made unclickable, so that user cannot be switched off
 * from this list. Listeners are detached while the switch state is set during binding and attached
 * only afterwards, so only user toggles reach the callbacks.
 */
package com.calroria.workbench.notice.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;

import java.util.List;

public class NoticeManageAdapter extends BaseLibAdapter<User, NoticeManageAdapter.NoticeManageViewHolder> {

    /**
     * Id compared with each row's user id in onBindViewHolder to decide which row is locked on.
     */
    private String userId;

    public NoticeManageAdapter(List<User> list, String userId) {
        super(list);
        this.userId = userId;
    }

    @NonNull
    @Override
    public NoticeManageViewHolder onCreateViewHolder(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent,
            int viewType) {
        return new NoticeManageViewHolder(
                inflater.inflate(R.layout.app_notice_manage_item, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(
            @NonNull NoticeManageViewHolder holder,
            @SuppressLint("RecyclerView") int position,
            User item) {
        AppImageLoader.displayAvatar(item.getAvatar(), item.getNickname(), holder.avatar);
        holder.name.setText(item.getNickname());
        // A recycled holder may come from the locked row, so clickability is restored before the
        // checks below decide again.
        holder.switchView.setClickable(true);
        if (item.isPermission()) {
            // Clearing the listener first stops setChecked from firing the listener left by a
            // previous bind, which would otherwise report a permission change the user never made.
            holder.switchView.setOnCheckedChangeListener(null);
            holder.switchView.setChecked(true);
        } else {
            holder.switchView.setOnCheckedChangeListener(null);
            holder.switchView.setChecked(false);
        }
        // If getId() returns null the NullPointerException is caught and printed, and the row is
        // left clickable with its permission state as set above.
        try {
            if (item.getId().equals(userId)) {
                holder.switchView.setOnCheckedChangeListener(null);
                holder.switchView.setChecked(true);
                holder.switchView.setClickable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Attached last, after every programmatic setChecked, so it fires only on user toggles.
        // Example: switching a checked row off gives b false and calls the un-empower listener
        // with this bind's position and user.
        holder.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (onItemEmpowerListener != null) {
                        onItemEmpowerListener.onItemEmpowerClick(position, item);
                    }
                } else {
                    if (onItemUnEmpowerListener != null) {
                        onItemUnEmpowerListener.onItemUnEmpowerClick(position, item);
                    }
                }
            }
        });
    }

    /**
     * Optional; when null, switching a row on only changes the switch.
     */
    private OnItemEmpowerListener onItemEmpowerListener;

    public interface OnItemEmpowerListener {
        void onItemEmpowerClick(int position, User item);
    }

    /**
     * Optional; when null, switching a row off only changes the switch.
     */
    private OnItemUnEmpowerListener onItemUnEmpowerListener;

    public interface OnItemUnEmpowerListener {
        void onItemUnEmpowerClick(int position, User item);
    }

    public void setOnItemEmpowerListener(OnItemEmpowerListener onItemEmpowerListener) {
        this.onItemEmpowerListener = onItemEmpowerListener;
    }

    public void setOnItemUnEmpowerListener(OnItemUnEmpowerListener onItemUnEmpowerListener) {
        this.onItemUnEmpowerListener = onItemUnEmpowerListener;
    }

    public class NoticeManageViewHolder extends RecyclerView.ViewHolder {

        AvatarView avatar;
        TextView name;
        Switch switchView;

        /**
         * Resolves the three child views once per holder.
         */
        public NoticeManageViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar_notice_manage_item);
            name = itemView.findViewById(R.id.name_notice_manage_item);
            switchView = itemView.findViewById(R.id.switch_notice_manage_item);
        }
    }
}
