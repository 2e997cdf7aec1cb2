/*
 * Builds one row per DailyTaskWrapper and decides from its data which controls show. Whether a row
 * is "mine" is worked out by matching its creator against the logged-in user; that, plus whether
 * the day is earlier than today, gates the pin and delay buttons. Task lines are inflated into a
 * LinearLayout rather than a nested list. bindTask is static and public, so the full-list bottom
 * sheet draws lines with the same look. All taps go out through optional listeners; a null
 * listener makes that tap do nothing.
 */
package com.calroria.workbench.daily_task.dapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.common.CommonDialog;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.workbench.R;
import com.calroria.workbench.core.daily_task.DailyTask;
import com.calroria.workbench.core.daily_task.DailyTaskWrapper;

import java.util.Date;
import java.util.List;

/**
 * One row per person's day: avatar, name, time, the first three task lines (the rest behind
 * "更多"), a pin button for colleagues, a delay button on one's own unfinished lines of an earlier
 * day (after a confirm dialog) and the comment button.
 */
public class DailyTaskAdapter extends BaseLibAdapter<DailyTaskWrapper, DailyTaskAdapter.DailyTaskViewHolder> {

    /**
     * Only this many lines are drawn inline; the rest are reached through the more button.
     */
    private static final int SHOWN_TASKS = 3;

    private OnItemMoreClickListener onItemMoreClickListener;
    private OnItemTopClickListener onItemTopClickListener;
    private OnItemDelayClickListener onItemDelayClickListener;
    private OnItemCommentClickLisener onItemCommentClickLisener;

    public DailyTaskAdapter(List<DailyTaskWrapper> dataList) {
        super(dataList);
    }

    @Override
    public DailyTaskViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new DailyTaskViewHolder(inflater.inflate(R.layout.daily_task_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DailyTaskViewHolder holder, final int position, final DailyTaskWrapper wrapper) {
        AppImageLoader.displayAvatar(wrapper.getAvatar(), wrapper.getNickname(), holder.avatar);
        holder.name.setText(wrapper.getNickname());
        // A null creation time shows as an empty string instead of a formatted minute.
        holder.time.setText(wrapper.getCreateAt() == null ? "" : DateUtil.formatMinute(wrapper.getCreateAt()));

        // A row is the current user's only when its creatorId is non-null and equals the stored
        // user id; a null creator counts as a colleague's row, so the pin button shows.
        boolean mine = wrapper.getCreatorId() != null
                && wrapper.getCreatorId().equals(PreferenceManager.getInstance().getUserPreferences().getUserId());
        holder.top.setVisibility(mine ? View.GONE : View.VISIBLE);
        // The label reflects the current isTop value; the tap does not flip it and only informs
        // the listener.
        holder.top.setText(wrapper.isTop() ? "取消置顶" : "置顶");
        holder.top.setOnClickListener(v -> {
            if (onItemTopClickListener != null) {
                onItemTopClickListener.onItemTopClick(v, position, wrapper);
            }
        });

        // Delay is offered only on the user's own rows whose day is before today.
        boolean delayable = mine && isBeforeToday(wrapper);
        List<DailyTask> tasks = wrapper.getTasks();
        // A recycled holder still holds the previous row's lines, so they are cleared before new
        // ones are added.
        holder.tasks.removeAllViews();
        // A null task list draws no lines; otherwise the loop stops after at most three.
        for (int i = 0; tasks != null && i < tasks.size() && i < SHOWN_TASKS; i++) {
            holder.tasks.addView(newTaskView(holder.tasks, tasks.get(i), delayable));
        }
        // With five tasks, three lines and the more button show; with exactly three, the button
        // stays hidden.
        holder.more.setVisibility(tasks != null && tasks.size() > SHOWN_TASKS ? View.VISIBLE : View.GONE);
        holder.more.setOnClickListener(v -> {
            if (onItemMoreClickListener != null) {
                onItemMoreClickListener.onItemMoreClick(v, position);
            }
        });

        // A null comment list is counted as 0.
        int comments = wrapper.getComments() == null ? 0 : wrapper.getComments().size();
        holder.comment.setText("评论 " + comments);
        holder.comment.setOnClickListener(v -> {
            if (onItemCommentClickLisener != null) {
                onItemCommentClickLisener.onItemCommentClick(v, position, wrapper);
            }
        });
    }

    /**
     * A task line: its state, its content and, when it may be delayed, the delay button.
     */
    private View newTaskView(ViewGroup parent, final DailyTask task, boolean delayable) {
        // Inflated against the parent for layout params but not attached; the caller adds it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_task_inner_list_item, parent, false);
        bindTask(view, task);
        TextView delay = view.findViewById(R.id.delay_daily_task_inner_item);
        // State 1 is finished (see bindTask), so finished lines never show the delay button, even
        // on delayable rows.
        delay.setVisibility(delayable && task.getState() != 1 ? View.VISIBLE : View.GONE);
        delay.setOnClickListener(v -> showDelayDialog(v, task));
        return view;
    }

    /**
     * Shows a task's state and content in a daily_task_inner_list_item row.
     */
    public static void bindTask(View view, DailyTask task) {
        // State 1 shows finished in green, 2 unfinished in red, and any other value ongoing in
        // orange.
        TextView state = view.findViewById(R.id.state_daily_task_inner_item);
        if (task.getState() == 1) {
            state.setText("完成");
            state.setTextColor(view.getContext().getResources().getColor(R.color.green));
        } else if (task.getState() == 2) {
            state.setText("未完成");
            state.setTextColor(view.getContext().getResources().getColor(R.color.red));
        } else {
            state.setText("进行中");
            state.setTextColor(view.getContext().getResources().getColor(R.color.orange));
        }
        ((TextView) view.findViewById(R.id.content_daily_task_inner_item)).setText(task.getContent());
    }

    private void showDelayDialog(final View anchor, final DailyTask task) {
        View content = LayoutInflater.from(anchor.getContext()).inflate(R.layout.daily_task_delay_dialog, null);
        // The dialog is built on the tapped view's context.
        final CommonDialog dialog = new CommonDialog(anchor.getContext(), content, R.style.view_dialog);
        content.findViewById(R.id.cancel_daily_task_delay_dialog).setOnClickListener(v -> dialog.cancel());
        content.findViewById(R.id.ok_daily_task_delay_dialog).setOnClickListener(v -> {
            // OK closes the dialog before notifying; cancel only closes it.
            dialog.cancel();
            if (onItemDelayClickListener != null) {
                // The anchor handed on is the delay button that was tapped, not the whole row.
                onItemDelayClickListener.OnItemDelayClick(anchor, task);
            }
        });
        dialog.show();
    }

    private static boolean isBeforeToday(DailyTaskWrapper wrapper) {
        String[] today = DateUtil.getYMD(new Date());
        int y = Integer.parseInt(today[0]);
        int m = Integer.parseInt(today[1]);
        int d = Integer.parseInt(today[2]);
        // Dates are packed as year*10000 + month*100 + day so a single integer comparison orders
        // them. For example, month 1 day 31 gives ...0131, which is below month 2 day 1 at
        // ...0201, and the same day compares equal, so it is not before today.
        return wrapper.getYear() * 10000 + wrapper.getMonth() * 100 + wrapper.getDay() < y * 10000 + m * 100 + d;
    }

    public void setOnItemMoreClickListener(OnItemMoreClickListener onItemMoreClickListener) {
        this.onItemMoreClickListener = onItemMoreClickListener;
    }

    public void setOnItemTopClickListener(OnItemTopClickListener onItemTopClickListener) {
        this.onItemTopClickListener = onItemTopClickListener;
    }

    public void setOnItemDelayClickListener(OnItemDelayClickListener onItemDelayClickListener) {
        this.onItemDelayClickListener = onItemDelayClickListener;
    }

    public void setOnItemCommentClickLisener(OnItemCommentClickLisener onItemCommentClickLisener) {
        this.onItemCommentClickLisener = onItemCommentClickLisener;
    }

    public interface OnItemMoreClickListener {
        void onItemMoreClick(View view, int position);
    }

    public interface OnItemTopClickListener {
        void onItemTopClick(View view, int position, DailyTaskWrapper wrapper);
    }

    public interface OnItemDelayClickListener {
        void OnItemDelayClick(View view, DailyTask task);
    }

    public interface OnItemCommentClickLisener {
        void onItemCommentClick(View view, int position, DailyTaskWrapper wrapper);
    }

    /**
     * Caches the row's child views once per inflated row.
     */
    static class DailyTaskViewHolder extends RecyclerView.ViewHolder {
        AvatarView avatar;
        TextView name;
        TextView time;
        TextView top;
        LinearLayout tasks;
        TextView more;
        TextView comment;

        DailyTaskViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar_daily_task_item);
            name = itemView.findViewById(R.id.name_daily_task_item);
            time = itemView.findViewById(R.id.time_daily_task_item);
            top = itemView.findViewById(R.id.top_daily_task_item);
            tasks = itemView.findViewById(R.id.tasks_daily_task_item);
            more = itemView.findViewById(R.id.more_daily_task_item);
            comment = itemView.findViewById(R.id.comment_daily_task_item);
        }
    }
}
