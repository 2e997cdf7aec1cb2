/*
 * Renders a list of schedules as simple rows of title and completion text, and ScheduleAdapter
 * creates one of these per card to fill that card's nested list.
 */
package com.calroria.workbench.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.workbench.R;
import com.calroria.workbench.core.schedule.Schedule;

import java.util.List;

public class ScheduleInnerAdapter extends BaseLibAdapter<Schedule, ScheduleInnerAdapter.ScheduleInnerViewHolder> {

    public ScheduleInnerAdapter(List<Schedule> dataList) {
        super(dataList);
    }

    @Override
    public ScheduleInnerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ScheduleInnerViewHolder(inflater.inflate(R.layout.schedule_inner_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ScheduleInnerViewHolder viewHolder, int position, Schedule data) {
        // Only title and completion are shown here, and this list has no day headings, unlike
        // PersonalScheduleAdapter.
        viewHolder.title.setText(data.getTitle());
        viewHolder.completion.setText(data.getCompletion());
    }

    /**
     * Holds the two text views, looked up once per inflated row, so that binding only sets their
     * text.
     */
    class ScheduleInnerViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        TextView completion;

        ScheduleInnerViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_schedule_inner_item);
            completion = itemView.findViewById(R.id.completion_schedule_inner_item);
        }
    }

}
