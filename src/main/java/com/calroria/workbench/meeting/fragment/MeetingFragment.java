/*
 * Shows a paged list of meetings of one status and fills it from results the presenter hands back
 * through setupRecyclerView. initData registers on RxBus, starts the presenter and asks for the
 * first page. A reload in mode 0 comes from the first load, pull-to-refresh, the tab becoming
 * visible or a search event; scrolling to the bottom asks for the next page in mode 1. Mode 0
 * clears baseList and resets requestedSize, while mode 1 appends to it. Tapping a row opens the
 * meeting details screen, and tapping a row's user list opens a bottom sheet.
 */
package com.calroria.workbench.meeting.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.fragment.BaseFragment;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.disk.impl.DiskSearchDialog;
import com.calroria.workbench.meeting.MeetingV2DetailsActivity;
import com.calroria.workbench.meeting.adapter.MeetingAdapter;
import com.calroria.workbench.meeting.adapter.MeetingBottomUserAdapter;
import com.calroria.workbench.meeting.event.MeetingSearchEvent;
import com.calroria.workbench.meeting.mvp.contract.MeetingContract;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingBean;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingDetailsBean;
import com.calroria.workbench.meeting.mvp.presenter.MeetingPresenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @MethodsName: 会议模块
 * @ModuleName: MeetingFragment
 */
public class MeetingFragment extends BaseFragment<MeetingPresenter, MeetingContract.View> implements MeetingContract.View {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * The adapter is built on this same list, and setupRecyclerView clears and refills it in place
     * rather than replacing it.
     */
    private List<MeetingBean> baseList = new ArrayList<>();
    private MeetingAdapter adapter = new MeetingAdapter(baseList);
    /**
     * Item count at which the last load-more was sent; onScrolled fires many times at the bottom,
     * so this stops the same request repeating. It is -1 after a reset, which lets any count
     * trigger.
     */
    private int requestedSize = -1;
    /**
     * Meeting status passed to every load: 0 for unfinished, 1 for finished, as set by
     * newInstance.
     */
    private int type = 0;
    /**
     * Nothing here assigns this field, so every mode-0 load asks for page 0; load-more works out
     * its page locally instead.
     */
    private int page = 0;

    /**
     * Search query passed to the presenter; null means no query. A search event sets it and
     * pull-to-refresh clears it.
     */
    private String keyWords = null;
    private DiskSearchDialog dialog;

    /**
     * 实例化会议模块
     *
     * @param type 0 : 未结束 1 : 已结束
     */
    public static MeetingFragment newInstance(int type) {
        MeetingFragment fragment = new MeetingFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        // Type is also kept in the arguments bundle, so a fragment rebuilt by the system
        // restores it in initView.
        fragment.type = type;
        return fragment;
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.app_fragment_meeting;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // The arguments value wins over the field, which stays as the fallback default.
            type = getArguments().getInt("type", type);
        }
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_report_person);
        mRecyclerView = (RecyclerView) findViewById(R.id.list_report_person);
        mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemUserListClickListener(new MeetingAdapter.OnItemUserListClickListener() {
            @Override
            public void OnItemUserListClick(MeetingBean data, List<User> userList) {
                showUserDialog(data, userList);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is cast to MeetingBean, and its id is passed to the details screen as
                // the "meetingId" extra.
                MeetingBean item = (MeetingBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("meetingId", item.getId());
                startActivity(new Intent(getContext(), MeetingV2DetailsActivity.class).putExtras(bundle));
            }
        });
    }

    @Override
    protected void onStartLoadData() {

    }

    @Override
    protected void initData() {
        super.initData();
        RxBus.get().register(this);
        getPresenter().start();
        // First load uses mode 0 so the list is replaced, not appended.
        getPresenter().loadMeetingList(page, type, keyWords, 0);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh drops any active search before reloading.
                keyWords = null;
                getPresenter().loadMeetingList(page, type, keyWords, 0);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list cannot move further down, meaning
                // the last row is on screen.
                if (!mRecyclerView.canScrollVertically(1)) {
                    {
                        // Asks for more only when the count is a whole number of pages, so every
                        // page so far came back full. For example, 20 items asks for page 2, while
                        // 23 items means the last page was short and nothing is sent. With 0 items
                        // the test also passes, and page 0 is asked for in mode 1.
                        if (!hasRemainder(adapter.getData().size()) && adapter.getData().size() != requestedSize) {
                            requestedSize = adapter.getData().size();
                            // This local page shadows the field and is the count of full pages,
                            // which serves as the zero-based index of the next page.
                            int page = getQuotient(adapter.getData().size());
                            getPresenter().loadMeetingList(page, type, keyWords, 1);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setupAgendaRecyclerView(List<MeetingDetailsBean.AgendasBean> agendasList) {

    }

    @Override
    public MeetingPresenter onCreatePresenter() {
        return new MeetingPresenter();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Builds a bottom sheet with the meeting creator's avatar and nickname on top and the given
     * users listed below.
     */
    private void showUserDialog(MeetingBean data, List<User> userList) {
        View dialogView;
        BottomSheetDialog dialog;
        dialogView = View.inflate(getActivity(), R.layout.dialog_user_list, null);
        AvatarView avatarUser = (AvatarView) dialogView.findViewById(R.id.avatar_user);
        TextView nameUser = (TextView) dialogView.findViewById(R.id.name_user);
        String nickname = data.getCreatorUser().getNickname();
        AppImageLoader.displayAvatar(data.getCreatorUser().getAvatar(), nickname, avatarUser);
        nameUser.setText(nickname);
        RecyclerView reportUserRecyclerview = (RecyclerView) dialogView.findViewById(R.id.report_user_recyclerview);
        MeetingBottomUserAdapter outputBottomUserAdapter = new MeetingBottomUserAdapter(userList);
        reportUserRecyclerview.setLayoutManager(new CalroriaLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        reportUserRecyclerview.setAdapter(outputBottomUserAdapter);
        dialog = new BottomSheetDialog(Objects.requireNonNull(getContext()));
        dialog.setContentView(dialogView);
        // After setContentView the view sits inside the sheet's container, whose background is
        // made transparent so that the layout's own background shows.
        View parent = (View) dialogView.getParent();
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));


        // Layout params exist only once setContentView has attached the view. The height becomes
        // 90% of the screen, e.g. 2000 px gives 1800.
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.90);
        dialogView.setLayoutParams(layoutParams);
        dialog.show();
    }

    @Override
    public void setRefresh(boolean isRefresh) {
        refreshLayout.setRefreshing(isRefresh);
    }

    /**
     * @param data
     * @param type 0 下拉刷新 1 上拉加载更多
     */
    @Override
    public void setupRecyclerView(List<MeetingBean> data, int type) {
        // Mode 0 replaces the list, and mode 1 appends a further page.
        if (type == 0) {
            // A reset makes any later count eligible for load-more again.
            requestedSize = -1;
            baseList.clear();
            if (data != null) {
                if (data.size() > 0) {
                    baseList.addAll(data);
                    adapter.setList(baseList);
                } else {
                    // A null or empty result clears the rows and shows the empty layout.
                    adapter.setList(null);
                    adapter.setEmptyView(R.layout.empty_view);
                }
            } else {
                adapter.setList(null);
                adapter.setEmptyView(R.layout.empty_view);
            }
        } else {
            // The next page is added after the existing rows, and the same list is handed back to
            // the adapter.
            baseList.addAll(data);
            adapter.setList(baseList);
        }
    }

    /**
     * Treats 10 as the page size; the result is true when the count is not a whole number of
     * pages, e.g. 25.
     */
    private boolean hasRemainder(int pageCount) {
        return pageCount % 10 != 0;
    }

    /**
     * Number of full pages loaded so far, e.g. 30 gives 3.
     */
    private int getQuotient(int pageCount) {
        return pageCount / 10;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads in mode 0 each time the tab becomes visible, unless mIsPrepare is false.
        if (isVisibleToUser) {
            //开始加载数据
            if (!mIsPrepare) {
                return;
            }
            getPresenter().loadMeetingList(page, type, keyWords, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        RxBus.get().unregister(this);
    }


    @Subscribe
    public void getMeetingSearchResult(MeetingSearchEvent meetingSearchEvent) {
        // Only a fragment with mIsVisible set takes the query and reloads in mode 0 with it.
        if (mIsVisible) {
            keyWords = meetingSearchEvent.getQuery();
            getPresenter().loadMeetingList(page, type, keyWords, 0);
        }
    }
}
