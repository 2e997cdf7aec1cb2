/*
 * Shows a paged list of approvals that can be narrowed by three filter check boxes and a search
 * box, and opens either the create flow or a detail screen. Each filter toggle, search edit,
 * pull-to-refresh and return to the screen calls the presenter's start(). Scrolling to the bottom
 * asks the presenter for the next page of 20 rows. Rows arrive through setupRecyclerView, which
 * builds the adapter on the first call, then replaces rows for page 0 and appends them for later
 * pages. requestedSize is shared by the scroll listener and setupRecyclerView so that each page is
 * requested only once.
 */
package com.calroria.workbench.approval;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.single_click.SingleClick;
import com.calroria.workbench.R;
import com.calroria.workbench.approval.adapter.ApprovalAdapter;
import com.calroria.workbench.approval.contract.ApprovalContract;
import com.calroria.workbench.approval.presenter.ApprovalPresenter;
import com.calroria.workbench.concrete.ApprovalConcreteInfoActivity;
import com.calroria.workbench.core.approval.Approval;

import java.util.List;

public class ApprovalActivity extends BaseActivity<ApprovalPresenter, ApprovalContract.View> implements ApprovalContract.View {

    private CheckBox created;
    private CheckBox approved;
    private CheckBox cc;

    private EditText search;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private ApprovalAdapter adapter;
    /**
     * List size at which the last next-page request was sent. It starts at -1 so that no real size
     * can match it, and it goes back to -1 whenever page 0 is loaded again.
     */
    private int requestedSize = -1;


    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_approval;
    }

    @Override
    protected void initContent() {

        findViewById(R.id.back_approval).setOnClickListener(getOnClickListener());
        findViewById(R.id.create_approval).setOnClickListener(getOnClickListener());

        created = findViewById(R.id.created_state_approval);
        approved = findViewById(R.id.approve_state_approval);
        cc = findViewById(R.id.cc_state_approval);
        search = findViewById(R.id.search_approval);
        refreshLayout = findViewById(R.id.refresh_approval);
        mRecyclerView = findViewById(R.id.list_approval);
    }

    @Override
    protected void initData() {
        super.initData();

        initCheck();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().start();
            }
        });

        // Full pages are assumed to hold 20 rows. For example, with 40 rows at the bottom, 40 % 20
        // is 0 and 40 differs from requestedSize, so page 40 / 20 = 2 is requested. With 35 rows
        // nothing is requested, because a partial page means the list has ended.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // At the bottom with only full pages loaded: fetch the next page
                if (!mRecyclerView.canScrollVertically(1) && !hasRemainder(adapter.getDataList().size())
                        && adapter.getDataList().size() != requestedSize) {
                    // Recording the size before the call stops repeated scroll events from
                    // re-requesting the same page. If that page comes back empty, the size stays
                    // equal to requestedSize and no further requests are made.
                    requestedSize = adapter.getDataList().size();

                    int pageIndex = getQuotient(adapter.getDataList().size());
                    getPresenter().loadApprovalList(pageIndex, 1);
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list also reloads after coming back
        // from the create or detail screens.
        getPresenter().start();
    }

    @Override
    public ApprovalPresenter onCreatePresenter() {
        return new ApprovalPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_approval) {
            finish();
        } else if (v.getId() == R.id.create_approval) {
            openCreateView();
        }
    }

    @SingleClick
    private void openCreateView() {
        Intent intent = new Intent(this, ApprovalTypeActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean getCreatedState() {
        return created.isChecked();
    }

    @Override
    public boolean getApprovedState() {
        return approved.isChecked();
    }

    @Override
    public boolean getCCState() {
        return cc.isChecked();
    }

    /**
     * Trimmed, so text made only of whitespace gives an empty string.
     */
    @Override
    public String getSearchInfo() {
        return search.getText().toString().trim();
    }

    /**
     * The first call creates the adapter with whatever page it receives. Later calls treat
     * pageIndex 0 as a full reload and any other index as more rows.
     */
    @Override
    public void setupRecyclerView(List<Approval> data, int pageIndex) {

        if (adapter == null) {
            adapter = new ApprovalAdapter(data);
            adapter.setDisplayEmpty(true);
            adapter.setEmptyTitle("暂无审批");
            mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(this));
            mRecyclerView.setAdapter(adapter);
        } else {
            if (pageIndex == 0) {
                // A reload clears the paging guard so that scrolling can request page 1 again once
                // 20 rows are back.
                requestedSize = -1;
                adapter.invalidate(data);
            } else {
                adapter.insertListData(data);
            }
        }
        mRecyclerView.setNestedScrollingEnabled(false);
        // Keeps up to 200 off-screen item views attached instead of recycling them, and each call
        // installs a fresh recycled-view pool.
        mRecyclerView.setItemViewCacheSize(200);
        mRecyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        // Re-registered on every call, so the listener always belongs to the current adapter.
        initClickAction();
    }

    @Override
    public void setRefresh(boolean state) {
        refreshLayout.setRefreshing(state);
    }

    private void initClickAction() {
        adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<Approval>() {
            @Override
            public void onItemClick(Context context, int position, Approval dataBean) {

                // The row's id and type decide which detail screen opens.
                openApprovalInfoView(dataBean.getId(), dataBean.getType());
            }
        });
    }

    /**
     * The three check boxes share one pattern: they recolour their own text to show the state,
     * then restart loading so the new filter takes effect.
     */
    private void initCheck() {

        created.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    created.setTextColor(Color.parseColor("#298EFF"));
                } else {
                    // Unchecked boxes return to black text.
                    created.setTextColor(Color.parseColor("#000000"));
                }
                getPresenter().start();
            }
        });

        approved.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    approved.setTextColor(Color.parseColor("#298EFF"));
                } else {
                    approved.setTextColor(Color.parseColor("#000000"));
                }
                getPresenter().start();
            }
        });

        cc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cc.setTextColor(Color.parseColor("#298EFF"));
                } else {
                    cc.setTextColor(Color.parseColor("#000000"));
                }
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

                // Fires after every single edit, so each typed character starts a new load.
                getPresenter().start();
            }
        });
    }

    @SingleClick
    private void openApprovalInfoView(String approvalId, String approvalType) {
        Intent intent;
        // Only the exact type "Concrete" goes to the concrete detail screen. Every other type,
        // including null, uses ApprovalInfoActivity.
        if (approvalType != null && approvalType.equals("Concrete")) {
            intent = new Intent(this, ApprovalConcreteInfoActivity.class);
        } else {
            intent = new Intent(this, ApprovalInfoActivity.class);
        }
        // The key "approvalId" must match the one ApprovalInfoActivity.handleIntent reads.
        intent.putExtra("approvalId", approvalId);
        startActivity(intent);
    }

    private boolean hasRemainder(int dataLength) {
        // A non-zero remainder means the last loaded page was shorter than 20, so there is nothing
        // more to fetch.
        return dataLength % 20 != 0;
    }

    private int getQuotient(int dataLength) {
        // Number of full pages already loaded, which is also the zero-based index of the next
        // page. For example, 60 rows gives page 3.
        return dataLength / 20;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }
}
