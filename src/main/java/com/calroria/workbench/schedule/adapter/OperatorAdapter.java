/*
 * Shows a list of users as plain rows of avatar and nickname, with no click handling of its own.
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

public class OperatorAdapter extends BaseLibAdapter<User, OperatorAdapter.OperatorViewHolder> {

    public OperatorAdapter(List<User> dataList) {
        super(dataList);
    }

    @Override
    public OperatorViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new OperatorViewHolder(inflater.inflate(R.layout.operator_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(OperatorViewHolder viewHolder, int position, User data) {
        // The nickname is passed to displayAvatar along with the avatar value, the same call the
        // other user lists in this package make.
        AppImageLoader.displayAvatar(data.getAvatar(), data.getNickname(), viewHolder.avatar);
        viewHolder.name.setText(data.getNickname());
    }

    /**
     * Caches the avatar and name views, looked up once per inflated row, so that each bind only
     * sets their content.
     */
    class OperatorViewHolder extends RecyclerView.ViewHolder {

        AvatarView avatar;

        TextView name;

        OperatorViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar_operator_item);
            name = itemView.findViewById(R.id.name_operator_item);
        }
    }
}
