/*
 * Binds an editable list of TravelForm rows from create_travel_approval_list_item, each with a
 * title, destination, start and end times, a duration and a delete icon. onBindViewHolder fills a
 * row from its item and wires the delete icon to the listener set through
 * setOnItemDeleteClickListener. It also makes the start and end time fields open AppDatePicker's
 * date-and-time picker. Removing a row is left to that listener's owner.
 */
package com.calroria.workbench.approval.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.common.AppDatePicker;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.workbench.R;
import com.calroria.workbench.core.approval.TravelForm;

import java.util.List;

public class TravelAdapter extends BaseLibAdapter<TravelForm, TravelAdapter.TravelViewHolder> {

    public TravelAdapter(List<TravelForm> dataList) {
        super(dataList);
    }

    @Override
    public TravelViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new TravelViewHolder(inflater.inflate(R.layout.create_travel_approval_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final TravelViewHolder holder, final int position, TravelForm item) {
        // A single row gets the plain title and no delete icon. With more rows, each title shows
        // its 1-based index; for example, position 0 shows (1).
        if (getDataList().size() == 1) {
            holder.title.setText("行程明细");
            holder.delete.setVisibility(View.GONE);
        } else {
            String title = "行程明细(" + (position + 1) + ")";
            holder.title.setText(title);
            holder.delete.setVisibility(View.VISIBLE);
        }
        holder.startTime.setText(item.getBeginDate());
        holder.endTime.setText(item.getEndDate());
        holder.destination.setText(item.getDestination());
        // A duration of 0 leaves the field empty rather than showing "0".
        if (item.getDuration() == 0) {
            holder.duration.setText(null);
        } else {
            holder.duration.setText(String.valueOf(item.getDuration()));
        }

        // This reports the position captured at this bind, and is ignored while no listener is
        // set.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteClickListener != null) {
                    onItemDeleteClickListener.onItemDeleteClick(v, position);
                }
            }
        });

        // Each time field hands its own TextView to AppDatePicker. holder is final so these
        // handlers can reach it.
        holder.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDatePicker.showDateAndTimePicker(holder.startTime);
            }
        });
        holder.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDatePicker.showDateAndTimePicker(holder.endTime);
            }
        });
    }

    private OnItemDeleteClickListener onItemDeleteClickListener;

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public interface OnItemDeleteClickListener {

        void onItemDeleteClick(View v, int position);

    }

    /**
     * destination and duration are editable fields, while the two times are TextViews that open
     * the picker when tapped.
     */
    public class TravelViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        EditText destination;
        TextView startTime;
        TextView endTime;
        EditText duration;
        ImageView delete;

        public TravelViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title_create_travel_approval_item);
            destination = (EditText) itemView.findViewById(R.id.destination_create_travel_approval_item);
            startTime = (TextView) itemView.findViewById(R.id.start_time_create_travel_approval_item);
            endTime = (TextView) itemView.findViewById(R.id.end_time_create_travel_approval_item);
            duration = (EditText) itemView.findViewById(R.id.duration_create_travel_approval_item);
            delete = (ImageView) itemView.findViewById(R.id.delete_create_travel_approval_item);
        }

    }

}
