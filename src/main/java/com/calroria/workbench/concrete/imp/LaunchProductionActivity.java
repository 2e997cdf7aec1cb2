/*
 * Collects a use time and grouped production approvers for one approval, then hands off to
 * LaunchProductionPresenter.commit. Approvers are kept as a list of groups. Each pick from the
 * group chooser arrives through onNewIntent and becomes a new group. handleFormApporvers flattens
 * the groups into the grid shown by ApproverAdapter, and removeRootData maps a flat grid position
 * back into its group when a cell is deleted. A commit first passes canCommit. The View getters
 * then expose the id, the time text and the approvers, with getDuobleConcreteNodes turning the
 * approvers into nested ConcreteNode lists.
 */
package com.calroria.workbench.concrete.imp;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.common.AppDatePicker;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms_lib.adapter.HeaderAndFooterWrapper;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.approval.adapter.ApproverAdapter;
import com.calroria.workbench.concrete.contract.LaunchProductionContract;
import com.calroria.workbench.concrete.presenter.LaunchProductionPresenter;
import com.calroria.workbench.core.approval.ConcreteNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 混凝土审批发起时的生产调度活动页
 */
public class LaunchProductionActivity extends BaseActivity<LaunchProductionPresenter, LaunchProductionContract.View> implements LaunchProductionContract.View {
    /**
     * Required: handleIntent reports false when the approvalId extra is absent.
     */
    private String approvalId;

    private TextView time;
    private RecyclerView mRecyclerView;
    private ApproverAdapter productionApproverAdapter;
    private HeaderAndFooterWrapper productionApproverWrapper;
    /**
     * The outer list holds one entry per chooser result, in pick order; the grid shows the inner
     * lists flattened.
     */
    private List<List<User>> productionApprovers = new ArrayList<>();

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_launch_production;
    }

    @Override
    protected boolean handleIntent() {
        approvalId = getIntent().getStringExtra("approvalId");
        return approvalId != null;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.commit_launch_production).setOnClickListener(getOnClickListener());
        findViewById(R.id.cancle_launch_production).setOnClickListener(getOnClickListener());
        time = findViewById(R.id.time_launch_production);
        time.setOnClickListener(getOnClickListener());
        mRecyclerView = findViewById(R.id.approver_launch_production);
    }

    @Override
    protected void initData() {
        super.initData();
        setupProductionApproverView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Picks come in through this intent's extras. chooseList is JSON for a list of User. Only
        // chooseGroupUserType 3, the value the footer passes to openChooseGroupView, changes
        // anything; other types are ignored.
        int type = intent.getIntExtra("chooseGroupUserType", 0);
        String chooseList = intent.getStringExtra("chooseList");
        intent.getStringExtra("groupId");
        intent.getStringExtra("groupName");
        try {
            // If parsing fails, the exception is printed and the approver groups stay as they
            // were.
            List<User> chooseUsers = JsonUtil.toList(chooseList, User.class);
            switch (type) {
                case 3:
                    // Each pick appends a whole new group, so choosing twice yields two groups,
                    // even if they share users.
                    productionApprovers.add(chooseUsers);
                    setupProductionApproverView();
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onNewIntent(intent);
    }

    @Override
    public LaunchProductionPresenter onCreatePresenter() {
        return new LaunchProductionPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.commit_launch_production) {
            if (canCommit()) {
                getPresenter().commit();
            }

        } else if (v.getId() == R.id.cancle_launch_production) {
            finish();

        } else if (v.getId() == R.id.time_launch_production) {
            // The picker writes its result into this TextView, which canCommit and getUseTime read
            // back.
            AppDatePicker.showDateAndTimePicker(time);
        }
    }

    private void setupProductionApproverView() {
        List<User> tempUsers = handleFormApporvers(productionApprovers);
        // The first call builds the adapter, the wrapper with the add-approver footer and a
        // three-column grid. Later calls only swap the flattened data and notify the wrapper,
        // because the wrapper is what the RecyclerView holds.
        if (productionApproverAdapter == null) {
            productionApproverAdapter = new ApproverAdapter(tempUsers, 2);
            productionApproverWrapper = new HeaderAndFooterWrapper(productionApproverAdapter);
            productionApproverWrapper.addFooterView(getProductionApproverFooterView());
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            mRecyclerView.setAdapter(productionApproverWrapper);
            mRecyclerView.setNestedScrollingEnabled(false);

        } else {
            productionApproverAdapter.invalidate(tempUsers);
            productionApproverWrapper.notifyDataSetChanged();
        }

        // The delete position is a flat grid index. The footer comes after all items, so the index
        // lines up with the flattened list. For groups [[A,B],[C]], position 2 is C.
        productionApproverAdapter.setOnItemDeleteClickListener(new ApproverAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int position) {
                productionApprovers = removeRootData(position, productionApprovers);
                setupProductionApproverView();
            }
        });
    }

    private boolean canCommit() {
        // Committing needs a picked time and at least one approver left in some inner list.
        return !EmptyUtils.isEmpty(time.getText().toString()) && !handleFormApporvers(productionApprovers).isEmpty();
    }

    @Override
    public String getApprovalId() {
        return approvalId;
    }

    @Override
    public String getUseTime() {
        return time.getText().toString().trim();
    }

    @Override
    public List<List<ConcreteNode>> getProductionApprovers() {
        // Built fresh from the current groups on every call, so deletions made in the grid are
        // reflected.
        return getDuobleConcreteNodes(productionApprovers);
    }

    @Override
    public void backHomeView() {
        // Result code 120 is returned to the caller before the screen closes.
        setResult(120, new Intent());
        finish();
    }

    /**
     * 获取生产调度中的人员添加视图
     *
     * @return 生产调度中的人员添加视图
     */
    private View getProductionApproverFooterView() {
        View view = View.inflate(this, R.layout.approval_footer_view, null);
        ImageView addApprover = view.findViewById(R.id.add_create_approval_footer);
        addApprover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 3 tags the request as coming from the production approver section; onNewIntent
                // only handles this type.
                openChooseGroupView(3);
            }
        });
        return view;
    }

    /**
     * 打开选择组织架构页
     *
     * @param type 点击的是哪个要添加人员的视图
     */
    private void openChooseGroupView(int type) {
        AppRoute.openChooseGroupView(type);
    }

    /**
     * 处理表单中审批流中的人员
     *
     * @param formApporvers 表单中审批流中的人员
     * @return 可以负责附加到图片下面的人员集合
     */
    private List<User> handleFormApporvers(List<List<User>> formApporvers) {
        // Walks the groups in order and skips null or empty ones. The last user of each group gets
        // setShowArrow(true). For [[A,B],[C]] the result is A, B(arrow), C(arrow). The flag is set
        // on the User objects themselves and is only ever set to true here.
        List<User> afterFormApprovers = new ArrayList<>();
        for (int i = 0; i < formApporvers.size(); i++) {
            if (formApporvers.get(i) != null && formApporvers.get(i).size() > 0) {
                for (int j = 0; j < formApporvers.get(i).size(); j++) {
                    User tempApprover = formApporvers.get(i).get(j);
                    if (j == formApporvers.get(i).size() - 1) {
                        tempApprover.setShowArrow(true);
                    }
                    afterFormApprovers.add(tempApprover);
                }
            }
        }
        return afterFormApprovers;
    }

    /**
     * 由于显示在RecyclerView中的数据是完全拍平后的，所以需要根据position定位到Root中的具体数據
     *
     * @param position 在RecyclerView中的position
     * @param roots    在实际数据Root中的数据
     * @return 删除后的数据
     */
    private List<List<User>> removeRootData(int position, List<List<User>> roots) {
        // Counts users in the same order as handleFormApporvers, skipping the same null and empty
        // groups, so positions match the grid. For [[A,B],[],[C]] and position 2, the count runs
        // A=0, B=1, skips the empty group and reaches C=2. C is removed, leaving [[A,B],[],[]].
        // Emptied groups stay in the outer list. An out-of-range position returns the list
        // unchanged. The inner list is changed in place.
        int currentPosition = 0;
        for (int i = 0; i < roots.size(); i++) {
            List<User> users = roots.get(i);
            if (users != null && users.size() > 0) {
                for (int j = 0; j < users.size(); j++) {
                    if (currentPosition == position) {
                        users.remove(j);
                        return roots;
                    }

                    currentPosition++;
                }
            }
        }
        return roots;
    }

    /**
     * 将选择出来的人员变成二维集合
     *
     * @param roots 按照组织架构的顺序实现排列人员的二维集合
     * @return 可以反馈到服务端的二维人员集合
     */
    private List<List<ConcreteNode>> getDuobleConcreteNodes(List<List<User>> roots) {
        // Null groups are dropped, but empty groups remain as empty lists, so a group emptied by
        // deletion still yields an empty list. Null users are skipped. Each node takes the user's
        // id, and the user's group name as its department.
        List<List<ConcreteNode>> nodes = new ArrayList<>();
        for (int i = 0; i < roots.size(); i++) {
            if (roots.get(i) != null) {
                List<ConcreteNode> tempNodes = new ArrayList<>();
                for (int j = 0; j < roots.get(i).size(); j++) {
                    if (roots.get(i).get(j) != null) {
                        ConcreteNode node = new ConcreteNode();
                        node.setUserId(roots.get(i).get(j).getId());
                        node.setDepartment(roots.get(i).get(j).getGroupName());
                        tempNodes.add(node);
                    }
                }

                nodes.add(tempNodes);
            }
        }

        return nodes;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }
}
