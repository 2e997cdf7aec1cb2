/*
 * Renders the approval flow as a vertical list of ApproverNode rows. Each row gets a sign icon, a
 * connecting line below it, the node's user, its update time, a state badge and an optional
 * opinion. The badge comes from getNodeType and getState, and the icon from getState and the row's
 * position. isLast hides the line on the final row by reading the current data list size. Each
 * optional field is set in both branches, so recycled rows carry nothing over.
 */
package com.calroria.workbench.approval.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.core.approval.ApproverNode;
import com.google.android.material.button.MaterialButton;

import java.util.List;

/**
 * des:审批节点展示
 */
public class ApproverShowAdapter extends BaseLibAdapter<ApproverNode, ApproverShowAdapter.ApproverShowViewHolder> {

    public ApproverShowAdapter(List<ApproverNode> dataList) {
        super(dataList);
    }

    @Override
    public ApproverShowViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ApproverShowViewHolder(inflater.inflate(R.layout.approver_show_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ApproverShowViewHolder holder, int position, ApproverNode data) {
        // Only a pending node after the first row gets the waiting icon, and row 0 always shows
        // the done icon. For example, state 0 at position 2 shows the waiting icon, while state 0
        // at position 0 shows the done icon.
        if (data.getState() == 0 && position != 0) {
            holder.sign.setImageResource(R.drawable.ic_wait_blue);
        } else {
            holder.sign.setImageResource(R.drawable.ic_ok_blue);
        }
        // Hiding the line below the last node ends the chain, and every other row keeps its line
        // to join the next node.
        if (isLast(position)) {
            holder.belowLine.setVisibility(View.GONE);
        } else {
            holder.belowLine.setVisibility(View.VISIBLE);
        }
        User user = data.getUser();
        // With no user the avatar is hidden and the name cleared, so a recycled row does not keep
        // the previous node's person.
        if (user != null) {
            holder.avatar.setVisibility(View.VISIBLE);
            AppImageLoader.displayAvatar(user.getAvatar(), user.getNickname(), holder.avatar);
            holder.name.setText(user.getNickname());
        } else {
            holder.avatar.setVisibility(View.INVISIBLE);
            holder.name.setText(null);
        }
        // A null time clears the text instead of being formatted.
        if (data.getUpdateTime() != null) {
            holder.time.setText(DateUtil.formatMinute(data.getUpdateTime()));
        } else {
            holder.time.setText(null);
        }
        // Node type 0 is the starting node and always gets the initiation label in the going
        // color, whatever its state.
        if (data.getNodeType() == 0) {
            holder.state.setText("发起");
            holder.state.setStrokeColorResource(R.color.approval_going);
            holder.state.setTextColor(holder.state.getContext().getResources().getColor(R.color.approval_going));
        } else {
            // For other nodes, state 0 is pending, 1 is approved, and any other value shows as
            // refused.
            if (data.getState() == 0) {
                holder.state.setText("待审批");
                holder.state.setStrokeColorResource(R.color.colorPrimary);
                holder.state.setTextColor(holder.state.getContext().getResources().getColor(R.color.colorPrimary));
            } else if (data.getState() == 1) {
                holder.state.setText("同意");
                holder.state.setStrokeColorResource(R.color.approval_pass);
                holder.state.setTextColor(holder.state.getContext().getResources().getColor(R.color.approval_pass));
            } else {
                holder.state.setText("拒绝");
                holder.state.setStrokeColorResource(R.color.approval_refuse);
                holder.state.setTextColor(holder.state.getContext().getResources().getColor(R.color.approval_refuse));
            }
        }
        // The opinion view collapses with GONE only when the opinion is null, so an empty string
        // still shows the view.
        if (data.getOpinion() != null) {
            holder.des.setVisibility(View.VISIBLE);
            holder.des.setText(data.getOpinion());
        } else {
            holder.des.setVisibility(View.GONE);
        }
    }

    /**
     * Compares the position with size minus one, so with 4 nodes position 3 is last. A null list
     * gives size 0, so only position -1 would match and no real row counts as last.
     */
    private boolean isLast(int position) {
        int size = 0;
        if (getDataList() != null) {
            size = getDataList().size();
        }
        return (size - 1 == position);
    }

    public class ApproverShowViewHolder extends RecyclerView.ViewHolder {

        View belowLine;
        ImageView sign;
        AvatarView avatar;
        TextView name;
        MaterialButton state;
        TextView des;
        TextView time;

        public ApproverShowViewHolder(View itemView) {
            super(itemView);
            sign = itemView.findViewById(R.id.sign_approver_show_item);
            belowLine = itemView.findViewById(R.id.below_line_approver_show_item);
            avatar = itemView.findViewById(R.id.avatar_approver_show_item);
            name = itemView.findViewById(R.id.name_approver_show_item);
            time = itemView.findViewById(R.id.time_approver_show_item);
            state = itemView.findViewById(R.id.state_approver_show_item);
            des = itemView.findViewById(R.id.des_approver_show_item);
        }
    }
}
