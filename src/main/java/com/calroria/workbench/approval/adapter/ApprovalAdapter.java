/*
 * Binds a list of Approval records to rows of the approval_list_item layout for a RecyclerView.
 * onCreateViewHolder inflates a row, and ApprovalViewHolder looks up its child views once.
 * onBindViewHolder then fills those views from one Approval: the creator's avatar and nickname, a
 * formatted update time, a state badge styled by setupState, the type name, the description, and a
 * tip shown only when the approval is addressed to the current user.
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
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.core.approval.Approval;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class ApprovalAdapter extends BaseLibAdapter<Approval, ApprovalAdapter.ApprovalViewHolder> {

    public ApprovalAdapter(List<Approval> dataList) {
        super(dataList);
    }

    @Override
    public ApprovalViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Passing false with the parent gives the row the parent's layout params but leaves
        // attaching it to the RecyclerView.
        return new ApprovalViewHolder(inflater.inflate(R.layout.approval_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ApprovalViewHolder holder, int position, Approval data) {
        User createUser = data.getCreator();
        // A missing creator falls back to the same placeholder text for both the avatar and the
        // name, so a recycled row never keeps the previous creator.
        if (createUser != null) {
            AppImageLoader.displayAvatar(createUser.getAvatar(), createUser.getNickname(), holder.avatar);
            holder.name.setText(createUser.getNickname());
        } else {
            AppImageLoader.displayAvatar(null, "暂无", holder.avatar);
            holder.name.setText("暂无");
        }
        // A fixed label is put in front of the update time, which DateUtil.formatMinute formats to
        // minute precision.
        String time = "更新于" + DateUtil.formatMinute(data.getUpdateTime());
        holder.time.setText(time);
        setupState(holder.state, data);
        holder.type.setText(data.getTypeName());
        holder.content.setText(data.getDescription());
        // Visibility is set in both branches because holders are reused, and GONE also removes the
        // tip's space from the layout.
        if (data.isApprovalToMe()) {
            holder.tip.setVisibility(View.VISIBLE);
        } else {
            holder.tip.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the numeric state to a label and colors the text and the outline from the same color
     * resource, so the badge stays uniform. The cases are listed as 0, 2, 1, 3, but only the value
     * matters because each case ends with break.
     */
    private void setupState(MaterialButton button, Approval data) {
        switch (data.getState()) {
            case 0:
                button.setText("审批中");
                button.setTextColor(button.getContext().getResources().getColor(R.color.approval_going));
                button.setStrokeColorResource(R.color.approval_going);
                break;
            case 2:
                button.setText("已通过");
                button.setTextColor(button.getContext().getResources().getColor(R.color.approval_pass));
                button.setStrokeColorResource(R.color.approval_pass);
                break;
            case 1:
                button.setText("已撤回");
                button.setTextColor(button.getContext().getResources().getColor(R.color.approval_retract));
                button.setStrokeColorResource(R.color.approval_retract);
                break;
            case 3:
                button.setText("已拒绝");
                button.setTextColor(button.getContext().getResources().getColor(R.color.approval_refuse));
                button.setStrokeColorResource(R.color.approval_refuse);
                break;
        }
    }

    /**
     * Holds the row's child views, found once per inflated row so that binding does not search the
     * view tree again.
     */
    public class ApprovalViewHolder extends RecyclerView.ViewHolder {

        AvatarView avatar;
        TextView name;
        TextView time;
        MaterialButton state;
        MaterialButton type;
        TextView tip;
        TextView content;

        public ApprovalViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar_approval_item);
            name = itemView.findViewById(R.id.name_approval_item);
            time = itemView.findViewById(R.id.time_approval_item);
            state = itemView.findViewById(R.id.state_approval_item);
            type = itemView.findViewById(R.id.type_approval_item);
            content = itemView.findViewById(R.id.content_approval_item);
            tip = itemView.findViewById(R.id.tip_approval_item);
        }
    }
}
