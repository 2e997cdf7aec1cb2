/*
 * Lists concrete approvals through ConcretePresenter, calling its start on resume, on pull to
 * refresh and on every search text change. Paging is driven by scrolling: once the list cannot
 * scroll further down and holds a whole number of pages, it asks for the next page once.
 * setupRecyclerView builds the adapter on its first call, replaces the data for page 0 and appends
 * for any other page. requestedSize keeps a page from being requested twice and is reset when page
 * 0 arrives.
 */
package com.calroria.workbench.concrete;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.workbench.R;
import com.calroria.workbench.concrete.adapter.ConcreteAdapter;
import com.calroria.workbench.concrete.contract.ConcreteContract;
import com.calroria.workbench.concrete.presenter.ConcretePresenter;
import com.calroria.workbench.core.approval.Approval;

import java.util.List;

/**
 * The org's concrete approvals: search, pull to refresh, the next page of 20 at the list's end;
 * a row opens its detail, "新建" the concrete form.
 */
public class ConcreteActivity extends BaseActivity<ConcretePresenter, ConcreteContract.View> implements ConcreteContract.View {

    /**
     * The next page index is the row count divided by this, so 40 rows ask for page 2.
     */
    private static final int PAGE_SIZE = 20;

    private EditText search;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private ConcreteAdapter adapter;
    /**
     * -1 means no next page has been requested for the current list.
     */
    private int requestedSize = -1;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_concrete;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_concrete).setOnClickListener(getOnClickListener());
        findViewById(R.id.create_concrete).setOnClickListener(getOnClickListener());
        search = findViewById(R.id.search_concrete);
        refreshLayout = findViewById(R.id.refresh_concrete);
        mRecyclerView = findViewById(R.id.list_concrete);
    }

    @Override
    protected void initData() {
        super.initData();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().start();
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, each typed or deleted character included.
                getPresenter().start();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int size = adapter.getDataList().size();
                // With 40 rows at the bottom, 40 % 20 is 0 and differs from requestedSize, so page
                // 2 is requested. Further scroll events then skip, because size equals
                // requestedSize. If the page adds 20 rows, 60 asks for page 3. If it adds 7, 47 is
                // no multiple of 20 and paging stops. If it adds none, 40 still equals
                // requestedSize, so there is no repeat.
                if (!mRecyclerView.canScrollVertically(1) && size > 0 && size % PAGE_SIZE == 0 && size != requestedSize) {
                    requestedSize = size;
                    getPresenter().loadConcreteList(size / PAGE_SIZE, 1);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calling start here also refreshes the list when returning from the detail or create
        // screens.
        getPresenter().start();
    }

    @Override
    public ConcretePresenter onCreatePresenter() {
        return new ConcretePresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_concrete) {
            finish();
        } else if (v.getId() == R.id.create_concrete) {
            startActivity(new Intent(this, CreateConcreteApprovalActivity.class));
        }
    }

    @Override
    public void setupRecyclerView(List<Approval> approvals, int page) {
        // The first result builds the adapter whatever its page number.
        if (adapter == null) {
            adapter = new ConcreteAdapter(approvals);
            adapter.setDisplayEmpty(true);
            adapter.setEmptyTitle("暂无混凝土审批");
            mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(this));
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<Approval>() {
                @Override
                public void onItemClick(Context context, int position, Approval approval) {
                    Intent intent = new Intent(ConcreteActivity.this, ApprovalConcreteInfoActivity.class);
                    // The detail screen gets the approval's id under the "approvalId" extra.
                    intent.putExtra("approvalId", approval.getId());
                    startActivity(intent);
                }
            });
        } else if (page == 0) {
            // Without this reset, a refresh that again returns exactly 40 rows would match the old
            // requestedSize of 40 and never request page 2.
            requestedSize = -1;
            adapter.invalidate(approvals);
        } else {
            // Any page above 0 is appended after the rows already shown.
            adapter.insertListData(approvals);
        }
    }

    @Override
    public void setRefresh(boolean enabled) {
        refreshLayout.setRefreshing(enabled);
    }

    @Override
    public String getSearchInfo() {
        // The trimmed search text the presenter queries with; it is read fresh on each call.
        return search.getText().toString().trim();
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }
}
