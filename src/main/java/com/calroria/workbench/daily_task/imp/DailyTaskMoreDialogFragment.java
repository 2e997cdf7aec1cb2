/*
 * Shows every task line of one DailyTaskWrapper in a bottom sheet. newInstance stores the wrapper
 * as JSON in the fragment arguments, and onCreateView parses it back and draws each line with
 * DailyTaskAdapter.bindTask.
 */
package com.calroria.workbench.daily_task.imp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.workbench.R;
import com.calroria.workbench.core.daily_task.DailyTask;
import com.calroria.workbench.core.daily_task.DailyTaskWrapper;
import com.calroria.workbench.daily_task.dapter.DailyTaskAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/**
 * Bottom sheet with every task line of a person's day (the list row shows only the first ones).
 */
public class DailyTaskMoreDialogFragment extends BottomSheetDialogFragment {

    private static final String ARG_WRAPPER = "wrapper";

    public static DailyTaskMoreDialogFragment newInstance(DailyTaskWrapper wrapper) {
        DailyTaskMoreDialogFragment fragment = new DailyTaskMoreDialogFragment();
        Bundle args = new Bundle();
        // Kept as a JSON string in the arguments Bundle so the wrapper comes back when Android
        // recreates the fragment.
        args.putString(ARG_WRAPPER, JsonUtil.toJson(wrapper));
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dailytaskmore_list_dialog, container, false);
        // getArguments is only filled when the fragment was made through newInstance.
        DailyTaskWrapper wrapper = JsonUtil.toObj(getArguments().getString(ARG_WRAPPER), DailyTaskWrapper.class);
        AppImageLoader.displayAvatar(wrapper.getAvatar(), wrapper.getNickname(), (AvatarView) view.findViewById(R.id.avatar_daily_task_dialog));
        ((TextView) view.findViewById(R.id.name_daily_task_dialog)).setText(wrapper.getNickname());
        LinearLayout tasksView = view.findViewById(R.id.tasks_daily_task_dialog);
        List<DailyTask> tasks = wrapper.getTasks();
        // Unlike the list row, there is no three-line cap here; a null task list shows no lines.
        for (int i = 0; tasks != null && i < tasks.size(); i++) {
            View row = inflater.inflate(R.layout.daily_task_inner_list_item, tasksView, false);
            DailyTaskAdapter.bindTask(row, tasks.get(i));
            // The shared row layout has a delay button, which this sheet always hides.
            row.findViewById(R.id.delay_daily_task_inner_item).setVisibility(View.GONE);
            tasksView.addView(row);
        }
        return view;
    }
}
