/*
 * Shows the current user's schedules as a list with pull-to-refresh and page-by-page loading on
 * scroll. The first load and each refresh call the presenter's start, and reaching the bottom asks
 * for the next page, worked out from how many items are already loaded with a page size of 20.
 * setupRecyclerView creates the adapter once and afterwards only replaces its data. Tapping a
 * schedule opens ScheduleInfoActivity for that schedule's id.
 */
package com.calroria.workbench.schedule.imp;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calroria.middleware.fragment.BaseFragment;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.workbench.R;
import com.calroria.workbench.core.schedule.Schedule;
import com.calroria.workbench.schedule.adapter.PersonalScheduleAdapter;
import com.calroria.workbench.schedule.contract.PersonalScheduleContract;
import com.calroria.workbench.schedule.presenter.PersonalSchedulePresenter;

import java.util.List;

public class PersonScheduleFragment extends BaseFragment<PersonalSchedulePresenter, PersonalScheduleContract.View> implements PersonalScheduleContract.View {
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout refresh;
    /**
     * Null until the first setupRecyclerView call, then kept for the fragment's lifetime; the
     * scroll listener reads its data list to size the next page request.
     */
    private PersonalScheduleAdapter adapter;

    @Override
    protected int setLayoutResID() {
        return R.layout.app_fragment_person_schedule;
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.list_personal_schedule);
        refresh = findViewById(R.id.refresh_personal_schedule);
    }

    @Override
    protected void initData() {
        super.initData();
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh runs the same start call as the initial load.
                getPresenter().start();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // At the bottom with only full pages loaded: request the next page
                if (!mRecyclerView.canScrollVertically(1) && !hasRemainder(adapter.getDataList().size())) {
                    // With 40 items, two full pages, the request is for page 2; with 45 items
                    // hasRemainder is true, so no request is made because a partial page means
                    // nothing more is left; with 0 items page 0 is requested.
                    int page = getQuotient(adapter.getDataList().size());
                    getPresenter().loadPersonalSchedule(page);
                }
            }
        });
    }

    @Override
    public PersonalSchedulePresenter onCreatePresenter() {
        return new PersonalSchedulePresenter();
    }

    @Override
    protected void onStartLoadData() {
        getPresenter().start();
    }

    @Override
    public SwipeRefreshLayout getRefresh() {
        // Exposes the refresh layout through the contract so the presenter side can reach it.
        return refresh;
    }

    @Override
    public void setupRecyclerView(List<Schedule> scheduleList) {
        if (adapter == null) {
            adapter = new PersonalScheduleAdapter(scheduleList);
            mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setAdapter(adapter);
        } else {
            // Later calls pass the list to the existing adapter instead of building a new one, so
            // the scroll listener keeps reading the same adapter instance.
            adapter.invalidate(scheduleList);
        }
        // The item listener is set again on every call, replacing the previous one.
        adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<Schedule>() {
            @Override
            public void onItemClick(Context context, int position, Schedule obj) {
                openScheduleInfoView(obj);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    private boolean hasRemainder(int value) {
        // The page size of 20 also appears in getQuotient; the two must change together or page
        // numbers will drift.
        return value % 20 != 0;
    }

    private int getQuotient(int value) {
        return value / 20;
    }

    private void openScheduleInfoView(Schedule schedule) {
        Intent intent = new Intent(getActivity(), ScheduleInfoActivity.class);
        // ScheduleInfoActivity requires this "scheduleId" extra.
        intent.putExtra("scheduleId", schedule.getId());
        startActivity(intent);
    }
}
