/*
 * Binds DailyTask rows in one of two modes chosen by task.isEdit(): an editing panel and a
 * read-only panel. Taps leave through three optional listeners that the screen sets; a null
 * listener makes that tap do nothing. A tap on the state label changes the task in place before
 * the change listener hears of it.
 */
package com.calroria.workbench.daily_task.dapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.workbench.R;
import com.calroria.workbench.core.daily_task.DailyTask;

import java.util.List;

/**
 * Rows of the daily task editor. A row in edit mode shows the text box, the state choice and a
 * delete button (the screen reads the box and the choice back itself); a saved row shows the
 * text, which opens editing, and its state, which steps to the next state.
 */
public class CreateDailyTaskAdapter extends BaseLibAdapter<DailyTask, CreateDailyTaskAdapter.CreateDailyTaskViewHolder> {

    /**
     * Indexed by the task's state number: index 0 is ongoing, 1 finished, 2 unfinished. Its length
     * also sets the step cycle on tap.
     */
    private static final String[] STATES = {"进行中", "完成", "未完成"};

    private OnItemChangeClickListener onItemChangeClickListener;
    private OnItemDeleteClickListener onItemDeleteClickListener;
    private OnItemEditClickListener onItemEditClickListener;

    public CreateDailyTaskAdapter(List<DailyTask> dataList) {
        super(dataList);
    }

    @Override
    public CreateDailyTaskViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new CreateDailyTaskViewHolder(inflater.inflate(R.layout.create_daily_task_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CreateDailyTaskViewHolder holder, final int position, final DailyTask task) {
        // Both panels are set on every bind because views are recycled; exactly one of the two is
        // visible.
        holder.editView.setVisibility(task.isEdit() ? View.VISIBLE : View.GONE);
        holder.showView.setVisibility(task.isEdit() ? View.GONE : View.VISIBLE);
        if (task.isEdit()) {
            holder.input.setText(task.getContent());
            // The radio choice follows the same numbering as STATES: 1 checks finished, 2 checks
            // unfinished, and any other value, 0 included, checks ongoing.
            if (task.getState() == 1) {
                holder.stateGroup.check(R.id.finish_rg_create_daily_task_item);
            } else if (task.getState() == 2) {
                holder.stateGroup.check(R.id.nofinish_rg_create_daily_task_item);
            } else {
                holder.stateGroup.check(R.id.going_rg_create_daily_task_item);
            }
        } else {
            holder.content.setText(task.getContent());
            // The state is used directly as an array index, so it must be 0, 1 or 2 here.
            holder.state.setText(STATES[task.getState()]);
        }
        // The position is the one captured at this bind and is passed back unchanged.
        holder.delete.setOnClickListener(v -> {
            if (onItemDeleteClickListener != null) {
                onItemDeleteClickListener.onItemDeleteClick(v, position);
            }
        });
        holder.content.setOnClickListener(v -> {
            if (onItemEditClickListener != null) {
                onItemEditClickListener.onItemEditClick(v, position, task);
            }
        });
        holder.state.setOnClickListener(v -> {
            // Steps through the three states in a loop: 0 becomes 1, 1 becomes 2, and 2 wraps to
            // (2 + 1) % 3 = 0.
            task.setState((task.getState() + 1) % STATES.length);
            // The task is marked unsaved after the change. This lambda does not rebind the row; it
            // only hands the changed task to the listener.
            task.setSave(false);
            if (onItemChangeClickListener != null) {
                onItemChangeClickListener.onItemChangeClick(v, position, task);
            }
        });
    }

    public void setOnItemChangeClickListener(OnItemChangeClickListener onItemChangeClickListener) {
        this.onItemChangeClickListener = onItemChangeClickListener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public void setOnItemEditClickListener(OnItemEditClickListener onItemEditClickListener) {
        this.onItemEditClickListener = onItemEditClickListener;
    }

    public interface OnItemChangeClickListener {
        void onItemChangeClick(View view, int position, DailyTask task);
    }

    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(View view, int position);
    }

    public interface OnItemEditClickListener {
        void onItemEditClick(View view, int position, DailyTask task);
    }

    /**
     * Looks up each child view once per inflated row so that binds reuse them.
     */
    static class CreateDailyTaskViewHolder extends RecyclerView.ViewHolder {
        View editView;
        View showView;
        EditText input;
        RadioGroup stateGroup;
        View delete;
        TextView content;
        TextView state;

        CreateDailyTaskViewHolder(View itemView) {
            super(itemView);
            editView = itemView.findViewById(R.id.edit_view_create_daily_task_item);
            showView = itemView.findViewById(R.id.show_view_create_daily_task_item);
            input = itemView.findViewById(R.id.content_create_daily_task_item);
            stateGroup = itemView.findViewById(R.id.state_view_create_daily_task_item);
            delete = itemView.findViewById(R.id.delete_create_daily_task_item);
            content = itemView.findViewById(R.id.text_create_daily_task_item);
            state = itemView.findViewById(R.id.state_create_daily_task_item);
        }
    }
}
