/*
 * Bottom sheet that lists users by id. newInstance stores the id list as JSON in the arguments,
 * and onCreate parses it back into userIds. The list backs a vertical RecyclerView. When a row
 * binds, it looks up the id among the cached members to show that user's avatar and nickname. An
 * id with no match gives a row without an avatar and with an empty name.
 */
package com.calroria.workbench.approval.imp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/**
 * 只负责展示用户列表
 */
public class GroupUserDialogFragment extends BottomSheetDialogFragment {

    private static final String USER_ID_LIST = "userIds";

    /**
     * Parsed in onCreate; it stays null if the JSON fails to parse.
     */
    private List<String> userIds;

    private RecyclerView mRecyclerView;

    public static GroupUserDialogFragment newInstance(List<String> ids) {
        GroupUserDialogFragment fragment = new GroupUserDialogFragment();
        Bundle args = new Bundle();
        args.putString(USER_ID_LIST, JsonUtil.toJson(ids));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String data = getArguments().getString(USER_ID_LIST);
        try {
            // A parse failure is only logged, and the adapter then receives null.
            userIds = JsonUtil.toList(data, String.class);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_user_bottom_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.list_group_user_bottom_dialog);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        GroupUserAdapter adapter = new GroupUserAdapter(userIds);
        mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // The list does not take part in nested scrolling with the sheet.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Scans the cached member list from the start and returns the first user with an equal id. It
     * returns null for a null id, a missing member list, or no match. The list is fetched again on
     * each call, and every bound row calls it once.
     */
    private User getUser(String userId) {
        List<User> users = PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class);
        if (users != null) {
            for (int i = 0; i < users.size(); i++) {
                // Null member entries are skipped rather than compared.
                if (userId != null && users.get(i) != null && userId.equals(users.get(i).getId())) {
                    return users.get(i);
                }
            }
        }
        return null;
    }

    public static class GroupUserAdapterViewHolder extends RecyclerView.ViewHolder {
        AvatarView avatar;
        TextView name;

        public GroupUserAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = (AvatarView) itemView.findViewById(R.id.avatar_garoup_user_bottom_dialog_item);
            name = (TextView) itemView.findViewById(R.id.name_garoup_user_bottom_dialog_item);
        }
    }

    public class GroupUserAdapter extends BaseLibAdapter<String, GroupUserAdapterViewHolder> {

        public GroupUserAdapter(List<String> ds) {
            super(ds);
        }

        @Override
        public GroupUserAdapterViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return new GroupUserAdapterViewHolder(inflater.inflate(R.layout.group_user_bottom_dialog_item, parent, false));
        }

        @Override
        public void onBindViewHolder(GroupUserAdapterViewHolder holder, int position, String s) {
            // The id string from the row is resolved against the cached members on every bind.
            User user = getUser(s);
            // An unknown user hides the avatar and clears the name, so a recycled row does not keep
            // the previous user's avatar and name.
            if(user != null) {
                holder.avatar.setVisibility(View.VISIBLE);
                AppImageLoader.displayAvatar(user.getAvatar(), user.getNickname(), holder.avatar);
                holder.name.setText(user.getNickname());
            } else {
                holder.avatar.setVisibility(View.INVISIBLE);
                holder.name.setText("");
            }
        }
    }
}
