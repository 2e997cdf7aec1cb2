/*
 * Binds a list of User objects to avatar rows: each row inflates allow_user_list_item and hands
 * the user's avatar and nickname to AppImageLoader. The holder finds its AvatarView once when
 * created, so binding only sets the image.
 */
package com.calroria.workbench.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;

import java.util.List;

/**
 * Avatars of the users a task is visible to.
 */
public class AllowUserAdapter extends BaseLibAdapter<User, AllowUserAdapter.AllowUserViewHolder> {

    public AllowUserAdapter(List<User> dataList) {
        super(dataList);
    }

    @Override
    public AllowUserViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new AllowUserViewHolder(inflater.inflate(R.layout.allow_user_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AllowUserViewHolder holder, int position, User user) {
        AppImageLoader.displayAvatar(user.getAvatar(), user.getNickname(), holder.avatar);
    }

    public static class AllowUserViewHolder extends RecyclerView.ViewHolder {
        AvatarView avatar;

        AllowUserViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so rebinding a recycled row only swaps the image and does
            // no view search.
            avatar = itemView.findViewById(R.id.avatar_allow_user_item);
        }
    }
}
