/*
 * Shows one day's schedules in groups: currentDate starts as today, the arrow buttons move it a
 * day at a time, and each change, pull-to-refresh or first load calls the presenter's start, which
 * can read the day through getCurrentDate. Results arrive in setupRecycleView as ScheduleWrapper
 * groups whose inner items open ScheduleInfoActivity and whose more button toggles expansion.
 */
package com.calroria.workbench.schedule.imp;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calroria.middleware.fragment.BaseFragment;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.single_click.SingleClick;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.workbench.R;
import com.calroria.workbench.core.schedule.Schedule;
import com.calroria.workbench.core.schedule.ScheduleWrapper;
import com.calroria.workbench.schedule.adapter.ScheduleAdapter;
import com.calroria.workbench.schedule.contract.FollowScheduleContract;
import com.calroria.workbench.schedule.presenter.FollowSchedulePresenter;

import java.util.Date;
import java.util.List;

public class FollowScheduleFragment extends BaseFragment<FollowSchedulePresenter, FollowScheduleContract.View> implements FollowScheduleContract.View {

    private RecyclerView mRecyclerView;
    private ScheduleAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private TextView dateTv;
    /**
     * Day shown and queried, in DateUtil's date format; upDate parses and reformats it, so it must
     * stay in that format.
     */
    private String currentDate;

    @Override
    protected int setLayoutResID() {
        return R.layout.app_fragment_follow_schedule;
    }

    @Override
    protected void initView() {
        findViewById(R.id.down_date_follow_schedule).setOnClickListener(getOnClickListener());
        findViewById(R.id.up_date_follow_schedule).setOnClickListener(getOnClickListener());
        mRecyclerView = (RecyclerView) findViewById(R.id.list_follow_schedule);
        dateTv = (TextView) findViewById(R.id.date_follow_schedule);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_follow_schedule);
    }

    @Override
    protected void initData() {
        currentDate = DateUtil.getCurrentDate();
        dateTv.setText(currentDate);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull only reloads when the list is scrolled to the top; otherwise the refresh
                // layout is disabled and focus moves to the list.
                if (!mRecyclerView.canScrollVertically(-1)) {
                    refreshLayout.setEnabled(true);
                    getPresenter().start();
                } else {
                    refreshLayout.setEnabled(false);
                    mRecyclerView.requestFocus();
                }
            }
        });
    }

    @Override
    public FollowSchedulePresenter onCreatePresenter() {
        return new FollowSchedulePresenter();
    }

    @Override
    protected void onStartLoadData() {
        getPresenter().start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.down_date_follow_schedule) {
            upDate(false);
        } else if (v.getId() == R.id.up_date_follow_schedule) {
            upDate(true);
        }
    }

    @SingleClick
    private void upDate(boolean isUp) {
        // Shifts by 86400000 ms, one day: moving up adds it and moving down subtracts it, then the
        // result is reformatted, shown and reloaded.
        long time = isUp ? DateUtil.parseDate(currentDate).getTime() + 86400000 : DateUtil.parseDate(currentDate).getTime() - 86400000;
        currentDate = DateUtil.formatDate(new Date(time));
        dateTv.setText(currentDate);
        getPresenter().start();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setupRecycleView(List<ScheduleWrapper> scheduleWrappers) {
        // Each load builds a new adapter and layout manager over the given list rather than
        // updating the old one.
        adapter = new ScheduleAdapter(scheduleWrappers);
        mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnInnerItemClickListener(new ScheduleAdapter.OnInnerItemClickListener() {
            @Override
            public void onInnerItemClick(Context context, int groupPosition, int childPosition) {
                // Group and child positions index the list passed to this call, so a click maps to
                // a schedule from the load that built this adapter.
                ScheduleWrapper scheduleWrapper = scheduleWrappers.get(groupPosition);
                Schedule schedule = scheduleWrapper.getSchedules().get(childPosition);
                openScheduleInfoView(schedule);
            }
        });

        adapter.setOnItemMoreClickListener(new ScheduleAdapter.OnItemMoreClickListener() {
            @Override
            public void onItemMoreClick(Context context, int position) {
                expand(position);
            }
        });
    }

    @SingleClick
    private void expand(int position) {
        // Toggles the group's expanded flag and refreshes it and every group after it, e.g. with 5
        // groups, position 2 notifies positions 2 to 4.
        ScheduleWrapper scheduleWrapper = adapter.getDataList().get(position);
        if (scheduleWrapper.isExpand()) {
            scheduleWrapper.setExpand(false);
        } else {
            scheduleWrapper.setExpand(true);
        }
        adapter.notifyItemRangeChanged(position, adapter.getDataList().size() - position);
    }

    @SingleClick
    private void openScheduleInfoView(Schedule schedule) {
        Intent scheduleInfoActivity = new Intent(getActivity(), ScheduleInfoActivity.class);
        // Only the schedule id goes to the detail screen, not the Schedule object.
        scheduleInfoActivity.putExtra("scheduleId", schedule.getId());
        startActivity(scheduleInfoActivity);
    }

    @Override
    public String getCurrentDate() {
        return currentDate;
    }

}
