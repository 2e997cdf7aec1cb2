/*
 * Binds Approval items into list rows. Each row shows the creator's avatar and name, the update
 * time, a state badge from getState, a stage label from the current process order, and a summary
 * parsed from the JSON form content. A returned item (process state 6) overrides the badge with a
 * return label and shows its description instead of the summary. The holder also looks up the
 * form-detail views, but every bind hides their container and nothing here fills them.
 */
package com.calroria.workbench.concrete.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.core.approval.Approval;
import com.calroria.workbench.core.approval.ConcreteForm;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class ConcreteAdapter extends BaseLibAdapter<Approval, ConcreteAdapter.ConcreteViewHolder> {

    public ConcreteAdapter(List<Approval> items) {
        super(items);
    }

    @Override
    public ConcreteViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ConcreteViewHolder(inflater.inflate(R.layout.concrete_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ConcreteViewHolder holder, int position, Approval item) {
        User user = item.getCreator();

        // A missing creator shows the placeholder "暂无" for both the avatar and the name.
        if (user != null) {
            AppImageLoader.displayAvatar(user.getAvatar(), user.getNickname(), holder.avatar);
            holder.name.setText(user.getNickname());
        } else {
            AppImageLoader.displayAvatar(null, "暂无", holder.avatar);
            holder.name.setText("暂无");
        }

        // Prefixes "更新于" to the update time, formatted to the minute.
        String timeText = "更新于" + DateUtil.formatMinute(item.getUpdateTime());
        holder.time.setText(timeText);
        setupState(holder.state, item);
        holder.type.setText(item.getTypeName());

        // This branch always replaces the type name set just above. Order 0 and order 1 get their
        // own labels, and every other value, negatives included, shows "发料".
        if (item.getCurrentProcessOrder() == 0) {
            holder.type.setText("混凝土申请");
        } else if (item.getCurrentProcessOrder() == 1) {
            holder.type.setText("计划生产");
        } else {
            holder.type.setText("发料");
        }

        // 如果退回
        if (item.getCurrentProcessState() == 6) {
            holder.state.setText("退回");
            holder.state.setTextColor(holder.state.getContext().getResources().getColor(R.color.approval_refuse));
            holder.state.setStrokeColorResource(R.color.approval_refuse);

            holder.content.setText(item.getDescription());
        }




        // Both branches set visibility because holders are recycled; setting only one would leave
        // a stale tip from an earlier row.
        if (item.isApprovalToMe()) {
            holder.tip.setVisibility(View.VISIBLE);
        } else {
            holder.tip.setVisibility(View.GONE);
        }

        setForm(holder, item);
        // Called on every bind, so the detail block stays collapsed even in recycled rows.
        holder.formContainer.setVisibility(View.GONE);
    }

    private void setForm(ConcreteViewHolder holder, Approval approval) {
        String formContent = approval.getContent();

        // Null content, or a returned item, skips parsing, so the description set above is kept.
        if (formContent != null && approval.getCurrentProcessState() != 6) {
            ConcreteForm form = JsonUtil.toObj(formContent, ConcreteForm.class);

            holder.content.setText(getContent(form));
        }
    }

    private String getContent(ConcreteForm form) {
        // For example, code C1, position P, grade G and volume 10 give "C1； P； G； 10m³". A null
        // field prints as "null" through string concatenation.
        return form.getConcreteCode() + "； " + form.getPosition() + "； " + form.getGrade() + "； " + form.getVolume() + "m³";
    }

    private void setupState(MaterialButton button, Approval approval) {
        // States 0 to 3 map to in progress, withdrawn, passed and refused. Any other value leaves
        // the button's text and colours as they were.
        int state = approval.getState();
        switch (state) {
            case 0:
                button.setText("审批中");
                button.setTextColor(button.getContext().getResources().getColor(R.color.approval_going));
                button.setStrokeColorResource(R.color.approval_going);
                break;
            case 1:
                button.setText("已撤回");
                button.setTextColor(button.getContext().getResources().getColor(R.color.approval_retract));
                button.setStrokeColorResource(R.color.approval_retract);
                break;
            case 2:
                button.setText("已通过");
                button.setTextColor(button.getContext().getResources().getColor(R.color.approval_pass));
                button.setStrokeColorResource(R.color.approval_pass);
                break;
            case 3:
                button.setText("已拒绝");
                button.setTextColor(button.getContext().getResources().getColor(R.color.approval_refuse));
                button.setStrokeColorResource(R.color.approval_refuse);
                break;

        }
    }

    /**
     * Looks up all child views once per inflated row so binding avoids repeated findViewById
     * calls.
     */
    public class ConcreteViewHolder extends RecyclerView.ViewHolder {
        AvatarView avatar;
        TextView name;
        TextView time;
        MaterialButton state;
        MaterialButton type;
        TextView content;
        TextView tip;
        LinearLayout formContainer;
        TextView model;
        TextView grade;
        TextView volume;
        TextView sendVolume;
        TextView signedVolume;
        TextView returnVolume;
        TextView excessVolume;

        public ConcreteViewHolder(View itemView) {
            super(itemView);

            avatar =  itemView.findViewById(R.id.avatar_approval_item);
            name =  itemView.findViewById(R.id.name_approval_item);
            time =  itemView.findViewById(R.id.time_approval_item);
            state =  itemView.findViewById(R.id.state_approval_item);
            type =  itemView.findViewById(R.id.type_approval_item);
            content = itemView.findViewById(R.id.content_approval_item);
            tip = itemView.findViewById(R.id.tip_approval_item);

            formContainer = itemView.findViewById(R.id.form_container_concrete_item);
            model = itemView.findViewById(R.id.model_concrete_item);
            grade = itemView.findViewById(R.id.grade_concrete_item);
            volume = itemView.findViewById(R.id.volume_concrete_item);
            sendVolume = itemView.findViewById(R.id.send_volume_concrete_item);
            signedVolume = itemView.findViewById(R.id.signed_volume_concrete_item);
            returnVolume = itemView.findViewById(R.id.return_volume_concrete_item);
            excessVolume = itemView.findViewById(R.id.excess_volume_concrete_item);
        }
    }
}
