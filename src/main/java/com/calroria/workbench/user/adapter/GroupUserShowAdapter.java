/*
 * Binds a list of user id strings to avatars by finding, for each row, the matching User in the
 * cached member list from PreferenceManager. A found user shows its own avatar and nickname. A
 * null id, an unknown id or a missing cache all fall back to a null avatar with a fixed label.
 */
package com.calroria.workbench.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;

import java.util.List;

/**
 * Avatars of a group's users, given by user id and looked up in the cached org members; an id
 * not among them shows the placeholder.
 */
public class GroupUserShowAdapter extends BaseLibAdapter<String, GroupUserShowAdapter.GroupUserShowViewHolder> {

    public GroupUserShowAdapter(List<String> dataList) {
        super(dataList);
    }

    @Override
    public GroupUserShowViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new GroupUserShowViewHolder(inflater.inflate(R.layout.group_user_show_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupUserShowViewHolder holder, int position, String userId) {
        User user = getUser(userId);
        if (user != null) {
            AppImageLoader.displayAvatar(user.getAvatar(), user.getNickname(), holder.avatar);
        } else {
            AppImageLoader.displayAvatar(null, "暂无", holder.avatar);
        }
    }

    /**
     * Reads the whole member list from the cache on every bind and scans it in order, so each row
     * costs one pass over all members; if ids repeat, the first match wins.
     */
    private User getUser(String userId) {
        List<User> users = PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class);
        if (users != null) {
            for (User user : users) {
                // Null users in the cache and a null userId are skipped rather than matched, so
                // both end in the placeholder.
                if (user != null && userId != null && userId.equals(user.getId())) {
                    return user;
                }
            }
        }
        return null;
    }

    public static class GroupUserShowViewHolder extends RecyclerView.ViewHolder {
        AvatarView avatar;

        GroupUserShowViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar_group_user_show_item);
        }
    }
}
