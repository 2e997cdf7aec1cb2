/*
 * Shows one card per user, and each card holds a nested list of that user's schedules. A card with
 * more than two schedules gets a toggle link. While the card's wrapper reports isExpand, the
 * nested list shows every schedule; otherwise it shows only the first two. The adapter never flips
 * isExpand itself: a tap on the link only reports the card position to the
 * OnItemMoreClickListener, and the label and the list change when the card is bound again. Taps on
 * nested rows are passed to OnInnerItemClickListener as the card position plus the row position.
 */
package com.calroria.workbench.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.workbench.R;
import com.calroria.workbench.core.schedule.Schedule;
import com.calroria.workbench.core.schedule.ScheduleWrapper;

import java.util.List;

public class ScheduleAdapter extends BaseLibAdapter<ScheduleWrapper, ScheduleAdapter.ScheduleViewHolder> {

    private OnItemMoreClickListener onItemMoreClickListener;

    private OnInnerItemClickListener onInnerItemClickListener;

    public ScheduleAdapter(List<ScheduleWrapper> dataList) {
        super(dataList);
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ScheduleViewHolder(inflater.inflate(R.layout.schedule_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ScheduleViewHolder viewHolder, final int position, ScheduleWrapper data) {
        AppImageLoader.displayAvatar(data.getAvatar(), data.getNickname(), viewHolder.icon);
        viewHolder.name.setText(data.getNickname());
        if (isNeedToDisplay(data)) {
            viewHolder.more.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the link's space, so cards with the link and cards without it line
            // up the same way.
            viewHolder.more.setVisibility(View.INVISIBLE);
        }
        viewHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any tap, because it is called without a null
                // check.
                onItemMoreClickListener.onItemMoreClick(v.getContext(), position);
            }
        });
        if (data.isExpand()) {
            // The label reads 折叠 (collapse) while the card is expanded and 更多 (more) while it is
            // collapsed.
            viewHolder.more.setText("折叠");
            setupContentList(viewHolder.recyclerView, position, data.getSchedules());
        } else {
            viewHolder.more.setText("更多");
            List<Schedule> scheduleList = handleListLength(data);
            setupContentList(viewHolder.recyclerView, position, scheduleList);
        }

    }

    class ScheduleViewHolder extends RecyclerView.ViewHolder {

        AvatarView icon;

        TextView name;

        TextView more;

        RecyclerView recyclerView;

        ScheduleViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.avatar_schedule_item);
            name = itemView.findViewById(R.id.user_name_schedule_item);
            more = itemView.findViewById(R.id.more_schedule_item);
            recyclerView = itemView.findViewById(R.id.list_schedule_item);
        }
    }

    private void setupContentList(final RecyclerView view, final int position, List<Schedule> scheduleList) {
        // A fresh inner adapter and layout manager are created on every bind, replacing whatever
        // the recycled holder's nested list had before.
        ScheduleInnerAdapter adapter = new ScheduleInnerAdapter(scheduleList);
        view.setLayoutManager(new CalroriaLinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
        view.setAdapter(adapter);
        adapter.setOnItemClickListener(new onItemClickListener<Schedule>() {
            @Override
            public void onItemClick(Context context, int innerPosition, Schedule data) {
                // innerPosition also indexes the full schedule list, because the collapsed view
                // starts at index 0. For example, with five schedules collapsed, tapping the
                // second row gives 1, which is the same schedule in getSchedules().
                onInnerItemClickListener.onInnerItemClick(context, position, innerPosition);
            }
        });
    }

    private List<Schedule> handleListLength(ScheduleWrapper data) {
        List<Schedule> scheduleList;
        if (isNeedToDisplay(data)) {
            // subList returns a view over the wrapper's own list, not a copy. The isNeedToDisplay
            // check guarantees at least three entries, so the range 0 to 2 is valid.
            scheduleList = data.getSchedules().subList(0, 2);
        } else {
            scheduleList = data.getSchedules();
        }
        return scheduleList;
    }

    private boolean isNeedToDisplay(ScheduleWrapper data) {
        return data.getSchedules() != null && data.getSchedules().size() > 2;
    }

    public void setOnInnerItemClickListener(OnInnerItemClickListener onInnerItemClickListener) {
        this.onInnerItemClickListener = onInnerItemClickListener;
    }

    public void setOnItemMoreClickListener(OnItemMoreClickListener onItemMoreClickListener) {
        this.onItemMoreClickListener = onItemMoreClickListener;
    }

    public interface OnInnerItemClickListener {
        void onInnerItemClick(Context context, int position, int innerPosition);
    }

    public interface OnItemMoreClickListener {
        void onItemMoreClick(Context context, int position);
    }
}
