/*
 * Binds a list of SendRecordConcrete entries, one row per record. Each row shows the operator's
 * avatar, a line joining the operator's nickname and the record's action, and the record's
 * creation time as formatted by DateUtil.formatMinuteTime. SendConcreteShowAdapter builds one of
 * these for each form's record list.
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
import com.calroria.workbench.core.approval.SendRecordConcrete;

import java.util.List;

public class SendConcreteReportAdapter extends BaseLibAdapter<SendRecordConcrete, SendConcreteReportAdapter.SendConcreteReportViewHolder> {

    public SendConcreteReportAdapter(List<SendRecordConcrete> dataList) {
        super(dataList);
    }

    @Override
    public SendConcreteReportViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new SendConcreteReportViewHolder(inflater.inflate(R.layout.send_concrete_report_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SendConcreteReportViewHolder holder, int position, SendRecordConcrete item) {
        User user = item.getOperator();
        // Without an operator the avatar is hidden and the title cleared, so a recycled holder does
        // not keep the previous row's text.
        if (user != null) {
            holder.avatar.setVisibility(View.VISIBLE);
            AppImageLoader.displayAvatar(user.getAvatar(), user.getNickname(), holder.avatar);
            // The title joins nickname and action with one space; for example, nickname "N" and
            // action "A" give "N A".
            String title = user.getNickname() + " " + item.getAction();
            holder.title.setText(title);
        } else {
            // INVISIBLE rather than GONE keeps the avatar's space, so the title and time stay
            // where they would sit beside an avatar.
            holder.avatar.setVisibility(View.INVISIBLE);
            holder.title.setText("");
        }
        // The time is set for every record, whether or not it has an operator.
        holder.time.setText(DateUtil.formatMinuteTime(item.getCreateAt()));
    }

    public class SendConcreteReportViewHolder extends RecyclerView.ViewHolder {

        AvatarView avatar;
        TextView title;
        TextView time;

        public SendConcreteReportViewHolder(View itemView) {
            super(itemView);
            avatar = (AvatarView) itemView.findViewById(R.id.avatar_send_concrete_report_item);
            title = (TextView) itemView.findViewById(R.id.title_send_concrete_report_item);
            time = (TextView) itemView.findViewById(R.id.time_send_concrete_report_item);
        }
    }
}
