/*
 * Shows the carbon-copy recipients of an approval as ApproverNode rows that carry only an avatar
 * and a name, both taken from each node's user. onCreateViewHolder inflates cc_show_list_item, and
 * CCShowViewHolder caches the row's two views for binding.
 */
package com.calroria.workbench.approval.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.core.approval.ApproverNode;

import java.util.List;

/**
 * des:抄送展示
 */
public class CCShowAdapter extends BaseLibAdapter<ApproverNode, CCShowAdapter.CCShowViewHolder> {

    public CCShowAdapter(List<ApproverNode> dataList) {
        super(dataList);
    }

    @Override
    public CCShowViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new CCShowViewHolder(inflater.inflate(R.layout.cc_show_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CCShowViewHolder holder, int position, ApproverNode data) {
        User user = data.getUser();
        // Nodes without a user hide the avatar and clear the name.
        if (user != null) {
            holder.avatar.setVisibility(View.VISIBLE);
            AppImageLoader.displayAvatar(user.getAvatar(), user.getNickname(), holder.avatar);
            holder.name.setText(user.getNickname());
        } else {
            // INVISIBLE keeps the avatar's space, so rows without a user keep the same size and
            // alignment as the others.
            holder.avatar.setVisibility(View.INVISIBLE);
            holder.name.setText("");
        }
    }

    /**
     * Caches the avatar and name views found in the inflated row, so each bind reuses them instead
     * of searching the row again.
     */
    public class CCShowViewHolder extends RecyclerView.ViewHolder {

        AvatarView avatar;
        TextView name;

        public CCShowViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar_cc_show_item);
            name = itemView.findViewById(R.id.name_cc_show_item);
        }
    }
}
