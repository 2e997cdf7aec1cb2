/*
 * Shows a list of User approvers, each with an avatar, a nickname, a delete icon and a sign icon
 * whose visibility follows the type given to the constructor. Clicks on the delete icon go to a
 * listener set through setOnItemDeleteClickListener, along with the row's position.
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
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;

import java.util.List;

public class ApproverAdapter extends BaseLibAdapter<User, ApproverAdapter.ApproverViewHolder> {
    /**
     * Chooses the sign rule in onBindViewHolder: 0 always shows the sign, 2 shows it only for
     * users whose isShowArrow is true, and any other value hides it.
     */
    private int type;

    /**
     * Callback for the delete icon. The adapter does not remove the item itself and leaves that to
     * the listener.
     */
    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(View view, int position);
    }

    private OnItemDeleteClickListener onItemDeleteClickListener;

    public ApproverAdapter(List<User> dataList, int type) {
        super(dataList);
        this.type = type;
    }

    @Override
    public ApproverViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ApproverViewHolder(inflater.inflate(R.layout.approver_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ApproverViewHolder holder, int position, User data) {
        AppImageLoader.displayAvatar(data.getAvatar(), data.getNickname(), holder.avatar);
        holder.name.setText(data.getNickname());
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check lets rows be bound before any listener is set, and clicks then do
                // nothing.
                if (onItemDeleteClickListener != null) {
                    // The position passed is the one the row had when it was bound.
                    onItemDeleteClickListener.onItemDeleteClick(view, position);
                }
            }
        });
        if (type == 0) {
            holder.sign.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            if (data.isShowArrow()){
                holder.sign.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so names line up whether or
                // not the sign shows.
                holder.sign.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.sign.setVisibility(View.INVISIBLE);
        }
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public class ApproverViewHolder extends RecyclerView.ViewHolder {

        ImageView delete;
        ImageView sign;
        AvatarView avatar;
        TextView name;

        public ApproverViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar_approver_item);
            name = itemView.findViewById(R.id.name_approver_item);
            delete = itemView.findViewById(R.id.delete_approver_item);
            sign = itemView.findViewById(R.id.next_approver_item);
        }
    }
}
