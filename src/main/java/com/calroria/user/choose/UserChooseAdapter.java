/*
 * Turns each User of the chooser into a row and reads isSelected on every bind, so the
 * notifyDataSetChanged after a tap is enough to redraw the check marks.
 */
package com.calroria.user.choose;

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
import com.calroria.user.R;
import com.calroria.user.core.login.User;

import java.util.List;

/**
 * Rows of the user chooser: avatar, nickname and a mark that is on for picked users
 * (User.isSelected).
 */
public class UserChooseAdapter extends BaseLibAdapter<User, UserChooseAdapter.UserViewHolder> {

    /**
     * The list is the activity's own, so taps that flip User.selected show up here without any
     * data being handed over.
     */
    public UserChooseAdapter(List<User> dataList) {
        super(dataList);
    }

    @Override
    public UserViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new UserViewHolder(inflater.inflate(R.layout.user_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position, User user) {
        AppImageLoader.displayAvatar(user.getAvatar(), user.getNickname(), holder.avatar);
        holder.name.setText(user.getNickname());
        // Both drawables are set explicitly, because a recycled row would otherwise keep the
        // previous user's mark.
        holder.check.setImageResource(user.isSelected() ? R.drawable.media_check_on : R.drawable.media_check_off);
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        AvatarView avatar;
        TextView name;
        ImageView check;

        /**
         * Looks up the row's views once, when the row is inflated, instead of on every bind.
         */
        UserViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar_user_item);
            name = itemView.findViewById(R.id.name_user_item);
            check = itemView.findViewById(R.id.check_user_item);
        }
    }
}
