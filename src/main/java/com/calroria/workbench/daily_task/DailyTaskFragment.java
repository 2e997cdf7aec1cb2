/*
 * Shows the daily tasks for one selected date in a RecyclerView, topped by a header row of
 * shortcut buttons, and hands loading and server-side changes to DailyTaskPresenter. Loads for the
 * stored date are requested from initData, onStartLoadData, swipe-to-refresh, dateChange and RxBus
 * "app.daily-task" events, and each list arrives through setupRecyclerView. The first list builds
 * the adapter and its HeaderAndFooterWrapper, and later lists only swap data and refresh the
 * wrapper. Pinning and unpinning reorder the adapter's own list straight away, while the presenter
 * is told in parallel.
 */
package com.calroria.workbench.daily_task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calroria.middleware.fragment.BaseFragment;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.adapter.HeaderAndFooterWrapper;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.single_click.SingleClick;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.pms_lib.utils.CalroriaLog;
import com.calroria.workbench.R;
import com.calroria.workbench.core.daily_task.DailyComment;
import com.calroria.workbench.core.daily_task.DailyTask;
import com.calroria.workbench.core.daily_task.DailyTaskWrapper;
import com.calroria.workbench.daily_task.contract.DailyTaskContract;
import com.calroria.workbench.daily_task.dapter.DailyTaskAdapter;
import com.calroria.workbench.daily_task.imp.DailyTaskCommentDialogFragment;
import com.calroria.workbench.daily_task.imp.DailyTaskMoreDialogFragment;
import com.calroria.workbench.daily_task.presenter.DailyTaskPresenter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class DailyTaskFragment extends BaseFragment<DailyTaskPresenter, DailyTaskContract.View> implements DailyTaskContract.View, DailyTaskCommentDialogFragment.OnCommentChangedListener {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private DailyTaskAdapter adapter;
    /**
     * Holds the date the list is loaded for, starting as today's date string, and it is compared
     * with DateUtil.getCurrentDate() to decide whether pull-to-refresh is allowed.
     */
    private String date = DateUtil.getCurrentDate();
    private HeaderAndFooterWrapper wrapper;

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_daily_task;
    }

    @Override
    protected void initView() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_daily_task);
        mRecyclerView = (RecyclerView) findViewById(R.id.list_daily_task);
        // Swipe-to-refresh stays disabled while today's date is shown and is enabled for any other
        // date; dateChange applies the same rule when the date moves.
        if (date.equals(DateUtil.getCurrentDate())) {
            refreshLayout.setEnabled(false);
        } else {
            refreshLayout.setEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDailyTask hears the socket's daily-task changes.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering events to this
        // fragment once it is destroyed.
        RxBus.get().unregister(this);
    }

    @Override
    protected void initData() {
        super.initData();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadDailyTaskList(date);
            }
        });
        getPresenter().loadDailyTaskList(date);
    }

    @Override
    public DailyTaskPresenter onCreatePresenter() {
        return new DailyTaskPresenter();
    }

    @Override
    protected void onStartLoadData() {
        getPresenter().loadDailyTaskList(date);
    }

    @Override
    public void setupRecyclerView(final List<DailyTaskWrapper> wrappers) {
        // The RecyclerView's adapter is the wrapper, not the inner adapter, so after the first
        // build a new list goes into the inner adapter and the wrapper is the one notified.
        if (adapter == null) {
            adapter = new DailyTaskAdapter(wrappers);
            adapter.setDisplayEmpty(true);
            adapter.setEmptyTitle("快来创建一条吧～");
            wrapper = new HeaderAndFooterWrapper(adapter);
            View headerView = getHeaderView();
            // The header sits before every data row, so positions in the wrapper are shifted by
            // getHeadersCount relative to the data list.
            wrapper.addHeaderView(headerView);
            mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(getActivity(), CalroriaLinearLayoutManager.VERTICAL, false));
            mRecyclerView.setAdapter(wrapper);
        } else {
            adapter.invalidate(wrappers);
            wrapper.notifyDataSetChanged();
        }

        // The listeners are set again on every call, so the more-click handler indexes the
        // wrappers list passed to the latest call.
        adapter.setOnEmptyClickListener(new BaseLibAdapter.OnEmptyClickListener() {
            @Override
            public void onEmptyClick() {
                openCreateDailyTaskView();
            }
        });
        adapter.setOnItemMoreClickListener(new DailyTaskAdapter.OnItemMoreClickListener() {
            @Override
            public void onItemMoreClick(View view, int position) {
                showSheetBottom(wrappers.get(position));
            }
        });

        adapter.setOnItemTopClickListener(new DailyTaskAdapter.OnItemTopClickListener() {
            @Override
            public void onItemTopClick(View view, int position,DailyTaskWrapper wrapper) {
                // The presenter is told of the change and the local list is reordered at once,
                // without waiting for any reply.
                if (wrapper.isTop()) {
                    getPresenter().cancelTopUser(position,wrapper);
                    cancelTopUser(position,wrapper);
                } else {
                    getPresenter().toTopUser(position,wrapper);
                    toTopUser(position,wrapper);
                }
            }
        });

        adapter.setOnItemDelayClickListener(new DailyTaskAdapter.OnItemDelayClickListener() {
            @Override
            public void OnItemDelayClick(View view, DailyTask task) {
                getPresenter().delayTask(task);
            }
        });

        adapter.setOnItemCommentClickLisener(new DailyTaskAdapter.OnItemCommentClickLisener() {
            @Override
            public void onItemCommentClick(View view, int position, DailyTaskWrapper wrapper) {
                showCommentDialog(position, wrapper);
            }
        });

    }

    @SingleClick
    private View getHeaderView() {
        View header = View.inflate(getContext(), R.layout.daily_header_view, null);
        // The header is inflated with no parent, so its layout params are set here to fill the
        // width and wrap its height.
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.findViewById(R.id.notice_daily_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRoute.openNoticeView();
            }
        });
        header.findViewById(R.id.note_daily_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRoute.openNoteView();
            }
        });
        header.findViewById(R.id.task_daily_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRoute.openTaskView();
            }
        });
        header.findViewById(R.id.approval_daily_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRoute.openApprovalView();
            }
        });
        header.findViewById(R.id.concrete_daily_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRoute.openConcreteView();
            }
        });
        header.findViewById(R.id.report_daily_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRoute.openReportView();
            }
        });
        header.findViewById(R.id.report_disk_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRoute.openDiskView();
            }
        });
        header.findViewById(R.id.meeting_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRoute.openMeetingView();
            }
        });
        return header;

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void toTopUser(int position, DailyTaskWrapper wrapper) {
        // Moves the item to the front and stamps it with the current time, for example pinning C
        // at position 2 of [A, B, C] gives [C, A, B]; the refresh range starts after the header
        // rows so the header is not rebound.
        if (adapter != null) {
            List<DailyTaskWrapper> dataList = adapter.getDataList();
            // The move is skipped when the position is outside the data list.
            if (dataList.size() > position) {
                dataList.remove(position);
                wrapper.setTopTime(System.currentTimeMillis());
                dataList.add(0, wrapper);
            }
            this.wrapper.notifyItemRangeChanged(this.wrapper.getHeadersCount(),adapter.getItemCount());
        }
    }

    @Override
    public void cancelTopUser(int position, DailyTaskWrapper wrapper) {
        // Takes the item out, clears its top time, appends it and lets sortData put it back among
        // the unpinned items by creation time; for example unpinning A in [C(top), A(top), B]
        // gives [C, then B and A ordered by createAt].
        if (adapter != null) {
            List<DailyTaskWrapper> dataList = adapter.getDataList();
            dataList.remove(position);
            wrapper.setTopTime(0L);
            dataList.add(wrapper);
            sortData(dataList);
            this.wrapper.notifyItemRangeChanged(this.wrapper.getHeadersCount(),adapter.getItemCount());
        }
    }

    @Override
    public void showSheetBottom(DailyTaskWrapper wrapper) {
        // The more-actions sheet goes on the activity's fragment manager, while the comment dialog
        // below uses this fragment's child fragment manager.
        DailyTaskMoreDialogFragment.newInstance(wrapper).show(getActivity().getSupportFragmentManager(), "dialog");
    }

    public void showCommentDialog(int position, DailyTaskWrapper wrapper) {
        DailyTaskCommentDialogFragment.newInstance(position, wrapper).show(getChildFragmentManager(), "dialog");
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    /**
     * The new date is always stored, but the refresh toggle and the reload only run while the
     * fragment is visible; otherwise the stored date is used by the next load request.
     */
    public void dateChange(String date) {
        this.date = date;
        if (isVisible()) {
            if (date.equals(DateUtil.getCurrentDate())) {
                refreshLayout.setEnabled(false);
            } else {
                refreshLayout.setEnabled(true);
            }
            getPresenter().loadDailyTaskList(date);
        }
    }

    // Pinned items first, then the rest ordered by creation time, newest first.
    public void sortData(List<DailyTaskWrapper> data) {
        // Pinned items keep the order they already had in the list, and only the unpinned ones are
        // sorted.
        List<DailyTaskWrapper> topList = new ArrayList<>();
        List<DailyTaskWrapper> normalList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isTop()) {
                topList.add(data.get(i));
            } else {
                normalList.add(data.get(i));
            }
        }
        // Bubble sort, newest first, swapping only when the earlier item is strictly older, so
        // items with equal createAt keep their order; times 5, 9, 7 become 9, 5, 7 and then 9, 7,
        // 5 on the first pass.
        for (int i = 0; i < normalList.size() - 1; i++) {
            for (int j = 0; j < normalList.size() - i - 1; j++) {
                DailyTaskWrapper user1 = normalList.get(j);
                DailyTaskWrapper user2 = normalList.get(j + 1);
                if (user1.getCreateAt().getTime() < user2.getCreateAt().getTime()) {
                    normalList.set(j, user2);
                    normalList.set(j + 1, user1);
                }
            }
        }
        // The list is rewritten in place so that a list taken from adapter.getDataList(), as
        // cancelTopUser passes, shows the new order without being handed back.
        data.clear();
        data.addAll(topList);
        data.addAll(normalList);
    }

    @SingleClick
    private void openCreateDailyTaskView() {
        Intent intent = new Intent(getActivity(), CreateDailyTaskActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCommentChanged(int position, List<DailyComment> comments) {
        if (adapter != null) {
            adapter.getDataList().get(position).setComments(comments);
            adapter.notifyItemChanged(position);
            wrapper.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void getDailyTask(String eventKey) {
        CalroriaLog.d("event", eventKey);
        if ("app.daily-task".equals(eventKey)) {
            getPresenter().loadDailyTaskListFromSocket(date);
        }
    }
}
