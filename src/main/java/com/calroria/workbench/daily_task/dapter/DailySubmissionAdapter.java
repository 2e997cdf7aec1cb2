/*
 * Renders one row per daily submission, with the person's avatar, nickname and a status icon for
 * the day held in date. A submitted entry is green; an unsubmitted one is red when that day is
 * before today and orange otherwise.
 */
package com.calroria.workbench.daily_task.dapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.workbench.R;
import com.calroria.workbench.core.daily_task.DailySubmission;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class DailySubmissionAdapter extends BaseLibAdapter<DailySubmission, DailySubmissionAdapter.DailySubmissionViewHolder> {
    /**
     * Day the rows describe, in the string form DateUtil parses; it only matters for entries
     * without a submission.
     */
    private String date;

    public DailySubmissionAdapter(List<DailySubmission> dailySubmissionList) {
        super(dailySubmissionList);
        // Starts as today, so unsubmitted rows show as pending until setDate supplies another day.
        date = DateUtil.getCurrentDate();
    }

    @NonNull
    @Override
    public DailySubmissionViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself, while the
        // parent still supplies its layout params.
        return new DailySubmissionViewHolder(inflater.inflate(R.layout.daily_submission_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DailySubmissionViewHolder holder, int position, @NonNull DailySubmission dailySubmission) {
        AppImageLoader.displayAvatar(dailySubmission.getAvatar(), dailySubmission.getNickname(), holder.avatar);
        holder.name.setText(dailySubmission.getNickname());
        // Submitted entries are green whatever the date, so the date check below runs only for
        // missing ones.
        if (dailySubmission.isSubmission()) {
            holder.state.setIconTintResource(R.color.green);
            holder.state.setIconResource(R.drawable.ic_ok);
        } else {
            // A day before today without a submission counts as missed; today is still pending
            long parse = DateUtil.parseDate(DateUtil.getCurrentDate()).getTime();
            // Both strings go through the same parse, so a date equal to today gives equal values
            // and falls to orange; only a strictly earlier day, such as yesterday, turns red.
            long date_t = DateUtil.parseDate(date).getTime();
            if (date_t < parse) {
                holder.state.setIconTintResource(R.color.red);
                holder.state.setIconResource(R.drawable.ic_error);
            } else {
                holder.state.setIconTintResource(R.color.orange);
                holder.state.setIconResource(R.drawable.ic_going);
            }
        }
    }

    /**
     * Only stores the value; rows already on screen keep their icons until they are bound again.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public class DailySubmissionViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout ly;
        AvatarView avatar;
        TextView name;
        MaterialButton state;

        public DailySubmissionViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar_daily_submission_item);
            name = itemView.findViewById(R.id.name_daily_submission_item);
            state = itemView.findViewById(R.id.state_daily_submission_item);
            ly = itemView.findViewById(R.id.ly_daily_submission_item);
        }
    }
}
