/*
 * Lists one user's schedules as rows of title and completion, with a day heading that appears only
 * where the day changes. The day text comes from operatorDate, and isSameDayAsLast compares a
 * row's day with the day of the row before it. Headings therefore group correctly only if the list
 * is already ordered by time.
 */
package com.calroria.workbench.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.workbench.R;
import com.calroria.workbench.core.schedule.Schedule;
import com.calroria.pms_lib.utils.EmptyUtils;

import java.sql.Date;
import java.util.List;

public class PersonalScheduleAdapter extends BaseLibAdapter<Schedule, PersonalScheduleAdapter.PersonalScheduleViewHolder> {

    public PersonalScheduleAdapter(List<Schedule> dataList) {
        super(dataList);
    }

    @Override
    public PersonalScheduleViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new PersonalScheduleViewHolder(inflater.inflate(R.layout.personal_schedule_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PersonalScheduleViewHolder viewHolder, int position, Schedule data) {
        String operatorTime = operatorDate(data);
        viewHolder.date.setText(operatorTime);
        viewHolder.title.setText(data.getTitle());
        viewHolder.completion.setText(data.getCompletion());
        // The position 0 check comes first, so isSameDayAsLast never reads index -1. For example,
        // days A, A, B give headings at rows 0 and 2, and the heading on row 1 is hidden.
        if (position == 0 || !isSameDayAsLast(position)) {
            viewHolder.date.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE lets the row close up under the previous heading instead
            // of leaving a blank gap.
            viewHolder.date.setVisibility(View.GONE);
        }
    }

    class PersonalScheduleViewHolder extends RecyclerView.ViewHolder {

        TextView date;

        TextView title;

        TextView completion;

        PersonalScheduleViewHolder(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date_personal_schedule_item);
            title = itemView.findViewById(R.id.title_personal_schedule_item);
            completion = itemView.findViewById(R.id.completion_personal_schedule_item);
        }
    }

    private boolean isSameDayAsLast(int position) {
        Schedule schedule = getDataList().get(position);
        Schedule lastSchedule = getDataList().get(position - 1);
        String date = operatorDate(schedule);
        String lastDate = operatorDate(lastSchedule);
        // Two schedules with no operatorTime both give an empty string, so they count as the same
        // day and only the first of them shows its empty heading.
        return date.equals(lastDate);
    }

    /**
     * The day of the schedule's operatorTime, a numeric millisecond string; a missing one gives ""
     * and other non-numeric text makes parseLong throw.
     */
    private static String operatorDate(Schedule schedule) {
        String time = schedule.getOperatorTime();
        return EmptyUtils.isEmpty(time) ? "" : DateUtil.formatDate(new Date(Long.parseLong(time)));
    }
}
