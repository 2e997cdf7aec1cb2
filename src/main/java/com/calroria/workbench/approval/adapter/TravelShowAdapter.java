/*
 * Binds a read-only list of TravelForm rows from show_travel_approval_list_item, showing
 * destination, begin and end dates and duration as text. It has no listeners, and it always prints
 * the duration, so 0 appears as "0", unlike the editable travel list, which leaves it blank.
 */
package com.calroria.workbench.approval.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.workbench.R;
import com.calroria.workbench.core.approval.TravelForm;

import java.util.List;

public class TravelShowAdapter extends BaseLibAdapter<TravelForm, TravelShowAdapter.TravelShowViewHolder> {

    public TravelShowAdapter(List<TravelForm> dataList) {
        super(dataList);
    }

    @Override
    public TravelShowViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new TravelShowViewHolder(inflater.inflate(R.layout.show_travel_approval_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TravelShowViewHolder holder, int position, TravelForm item) {
        // The index badge shows only when the list holds two or more rows; for example, position 1
        // shows 2. A null or single-entry list hides it, and hiding it in that branch keeps a
        // recycled holder from showing an old index.
        if (getDataList() != null && getDataList().size() > 1) {
            holder.titleSign.setVisibility(View.VISIBLE);
            holder.titleSign.setText(String.valueOf(position + 1));
        } else {
            holder.titleSign.setVisibility(View.GONE);
        }
        holder.destination.setText(item.getDestination());
        holder.startTime.setText(item.getBeginDate());
        holder.endTime.setText(item.getEndDate());
        holder.duration.setText(String.valueOf(item.getDuration()));
    }

    public class TravelShowViewHolder extends RecyclerView.ViewHolder {

        TextView destination;
        TextView startTime;
        TextView endTime;
        TextView duration;
        TextView title;
        TextView titleSign;

        public TravelShowViewHolder(View itemView) {
            super(itemView);
            destination = (TextView) itemView.findViewById(R.id.destination_travel_approval_show);
            startTime = (TextView) itemView.findViewById(R.id.start_time_travel_approval_show);
            endTime = (TextView) itemView.findViewById(R.id.end_time_travel_approval_show);
            duration = (TextView) itemView.findViewById(R.id.duration_travel_approval_show);
            title = (TextView) itemView.findViewById(R.id.title_travel_show_item);
            titleSign = (TextView) itemView.findViewById(R.id.title_sign_travel_show_item);
        }
    }
}
