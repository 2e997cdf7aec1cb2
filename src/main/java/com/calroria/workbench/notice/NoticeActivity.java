/*
 * Shows the paged list of notices, opens the create and manage screens, and deletes a notice after
 * a confirm dialog. NoticePresenter is started when the screen opens and again on pull-to-refresh.
 * Results come back through the contract calls setupRecyclerView, setRefresh and the two show
 * methods. A scroll listener asks for the next page when the bottom is reached and the loaded
 * count is a whole multiple of 20. A create screen that returns result 111 with changeNotice true
 * triggers a reload from page 0.
 */
package com.calroria.workbench.notice;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.common.CommonDialog;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.workbench.R;
import com.calroria.workbench.core.notice.Notice;
import com.calroria.workbench.notice.adapter.NoticeAdapter;
import com.calroria.workbench.notice.contract.NoticeContract;
import com.calroria.workbench.notice.presenter.NoticePresenter;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class NoticeActivity extends BaseActivity<NoticePresenter, NoticeContract.View> implements NoticeContract.View {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout refreshLayout;

    private NoticeAdapter adapter;

    /**
     * Holds the item count at which the last page request was sent, so repeated scroll events at
     * the same bottom don't send it twice. -1 means no request since the last page 0 arrived.
     */
    private int mLoadingSize = -1;

    private MaterialButton manage;
    private MaterialButton create;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_notice;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_notice).setOnClickListener(getOnClickListener());

        manage = findViewById(R.id.manage_notice);
        create = findViewById(R.id.create_notice);

        manage.setOnClickListener(getOnClickListener());
        create.setOnClickListener(getOnClickListener());

        mRecyclerView = findViewById(R.id.list_notice);
        refreshLayout = findViewById(R.id.refresh_notice);
    }

    @Override
    protected void initData() {
        super.initData();
        // Initial load; the swipe refresh below makes the same call.
        getPresenter().start();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().start();
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // canScrollVertically(1) returning false means the list cannot move further down,
                // so its bottom is showing.
                if (!mRecyclerView.canScrollVertically(1)) {
                    // A multiple of 20 means the last page came back full, so more may exist. With
                    // 40 items, page 40/20 = 2 is requested; with 45 items the last page was short
                    // and nothing more is asked for.
                    if (!hasRemainder(adapter.getDataList().size())
                            && adapter.getDataList().size() != mLoadingSize) {
                        // Recorded before the request, so further scroll events at 40 items are
                        // skipped until the count changes.
                        mLoadingSize = adapter.getDataList().size();
                        int quotient = getQuotient(adapter.getDataList().size());
                        getPresenter().loadNoticeList(quotient, 1);
                    }
                }
            }
        });
    }

    @Override
    public NoticePresenter onCreatePresenter() {
        return new NoticePresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_notice) {
            finish();
        } else if (v.getId() == R.id.manage_notice) {
            openNoticeManageView();
        } else if (v.getId() == R.id.create_notice) {
            openNoticeCreateView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the request code from openNoticeCreateView and the result code set by the create
        // screen's forBack must be 111.
        if (requestCode == 111 && resultCode == 111) {
            if (data != null) {
                boolean changeNotice = data.getBooleanExtra("changeNotice", false);
                if (changeNotice) {
                    // Reloads from page 0. When that page arrives, setupRecyclerView resets
                    // mLoadingSize.
                    getPresenter().loadNoticeList(0, 0);
                }
            }
        }
    }

    @Override
    public void setupRecyclerView(List<Notice> list, int page, boolean creatable) {
        // The first delivery builds the adapter from its list whatever the page number. creatable
        // is only read here, so later deliveries keep the first value.
        if (adapter == null) {
            adapter = new NoticeAdapter(list, creatable);
            adapter.setDisplayEmpty(true);
            adapter.setEmptyTitle(getString(R.string.text_notice_empty_hint));

            mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(this));
            mRecyclerView.setAdapter(adapter);
        } else {
            // Page 0 replaces the rows and clears mLoadingSize so that paging can start over; any
            // other page is appended.
            if (page == 0) {
                mLoadingSize = -1;
                adapter.invalidate(list);
            } else {
                adapter.insertListData(list);
            }
        }

        initClickAction();
    }

    @Override
    public void setRefresh(boolean refresh) {
        refreshLayout.setRefreshing(refresh);
    }

    @Override
    public void showManageButton(boolean isManager) {
        if (isManager) {
            manage.setVisibility(View.VISIBLE);
        } else {
            manage.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCreateButton(boolean isManager) {
        if (isManager) {
            create.setVisibility(View.VISIBLE);
        } else {
            create.setVisibility(View.GONE);
        }
    }

    private void initClickAction() {
        adapter.setOnViewClickListener(new NoticeAdapter.OnViewClickListener() {
            @Override
            public void onItemClick(View view, int position, Notice notice) {
                try {
                    // Errors from serializing the notice or starting the screen are caught and
                    // printed, so a failed tap leaves the list open.
                    openNoticeInfoView(view, notice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        adapter.setOnItemDeleteClickListener(new NoticeAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int position, Notice notice) {
                showDeleteDialog(position, notice);
            }
        });
    }

    private void showDeleteDialog(final int position, final Notice notice) {
        View view = View.inflate(getActivity(), R.layout.delete_notice_dialog, null);
        TextView cancel = view.findViewById(R.id.cancel_delete_notice_info);
        TextView ok = view.findViewById(R.id.ok_delete_notice_info);

        final CommonDialog dialog = new CommonDialog(getActivity(), view, R.style.view_dialog);
        dialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent and the row is removed straight away, without waiting
                // for the server's answer.
                getPresenter().deleteNotice(notice.getId());

                adapter.removeData(position, 1);
                dialog.cancel();
            }
        });
    }

    private void openNoticeInfoView(View view, Notice notice) throws Exception {
        Intent intent = new Intent(this, NoticeInfoActivity.class);
        // The notice travels as a JSON string; NoticeInfoActivity parses it back in handleIntent.
        intent.putExtra("notice", JsonUtil.toJson(notice));
        // The tapped row view is the shared element for the transition, named noticeTitle.
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, view, "noticeTitle").toBundle());
    }

    private void openNoticeCreateView() {
        Intent intent = new Intent(this, CreateNoticeActivity.class);
        // Request code 111 ties the result to the check in onActivityResult.
        startActivityForResult(intent, 111);
    }

    private void openNoticeManageView() {
        Intent intent = new Intent(this, NoticeManageActivity.class);
        // Started without asking for a result, so changes made on the manage screen do not reload
        // this list.
        startActivity(intent);
    }

    private boolean hasRemainder(int size) {
        // 如果有75条数据 那么得到的 size 为 75
        return (size % 20) == 0 ? false : true;
    }

    /**
     * Index of the next page at 20 items per page. For example, 60 items gives 3, which is the
     * fourth page counting from 0.
     */
    private int getQuotient(int size) {
        return size / 20;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

}
