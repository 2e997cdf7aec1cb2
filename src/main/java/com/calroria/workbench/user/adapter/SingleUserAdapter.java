/*
 * Binds User rows with an avatar, the nickname as text, and a check image chosen from each user's
 * selected flag. The adapter only reads that flag and never toggles it, so whoever changes it must
 * rebind the row for the mark to follow.
 */
package com.calroria.workbench.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;

import java.util.List;

/**
 * Rows of a group's users to tick: avatar, nickname and a mark that is on for ticked users
 * (User.isSelected).
 */
public class SingleUserAdapter extends BaseLibAdapter<User, SingleUserAdapter.SingleUserViewHolder> {

    public SingleUserAdapter(List<User> dataList) {
        super(dataList);
    }

    @Override
    public SingleUserViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new SingleUserViewHolder(inflater.inflate(R.layout.single_user_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SingleUserViewHolder holder, int position, User user) {
        AppImageLoader.displayAvatar(user.getAvatar(), user.getNickname(), holder.avatar);
        holder.name.setText(user.getNickname());
        // Both states are set on every bind, so a recycled holder never keeps the mark of the user
        // it showed before.
        holder.check.setImageResource(user.isSelected() ? R.drawable.media_check_on : R.drawable.media_check_off);
    }

    public static class SingleUserViewHolder extends RecyclerView.ViewHolder {
        AvatarView avatar;
        TextView name;
        ImageView check;

        SingleUserViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar_single_user);
            name = itemView.findViewById(R.id.name_single_user);
            check = itemView.findViewById(R.id.check_single_user);
        }
    }
}
