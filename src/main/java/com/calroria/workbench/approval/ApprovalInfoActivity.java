/*
 * Shows one approval's details: a body chosen by the approval type, the approver and carbon-copy
 * lists, a result badge, and the revoke, refuse and pass actions. The id arrives in the intent,
 * and the presenter is started once in initData. The presenter then hands the approval to
 * setupView for a full render, or to updateView after an action, which rebuilds only the lists,
 * buttons and badge. Both paths go through spiltNodeUser, which fills the approvers and ccs
 * fields, before the adapters are filled from them. The three dialogs send their decisions back to
 * the presenter through toRevoke or toApproval.
 */
package com.calroria.workbench.approval;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.CommonDialog;
import com.calroria.middleware.common.SimpleArrayFactory;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.R;
import com.calroria.workbench.approval.adapter.ApproverShowAdapter;
import com.calroria.workbench.approval.adapter.CCShowAdapter;
import com.calroria.workbench.approval.adapter.ExpenseShowAdapter;
import com.calroria.workbench.approval.adapter.ItemShowAdapter;
import com.calroria.workbench.approval.adapter.TravelShowAdapter;
import com.calroria.workbench.approval.contract.ApprovalInfoContract;
import com.calroria.workbench.approval.presenter.ApprovalInfoPresenter;
import com.calroria.workbench.core.approval.Approval;
import com.calroria.workbench.core.approval.ApproverNode;
import com.calroria.workbench.core.approval.ExpenseForm;
import com.calroria.workbench.core.approval.ItemForm;
import com.calroria.workbench.core.approval.LeaveForm;
import com.calroria.workbench.core.approval.TravelForm;

import java.util.ArrayList;
import java.util.List;

public class ApprovalInfoActivity extends BaseActivity<ApprovalInfoPresenter, ApprovalInfoContract.View> implements ApprovalInfoContract.View {

    /**
     * Read from the intent before anything else runs, then used for every presenter call and every
     * dialog action.
     */
    private String approvalId;

    private Approval approval;

    private FrameLayout container;
    private TextView des;
    private RecyclerView approverView;
    private RecyclerView ccView;
    private TextView revoke;
    private TextView refuse;
    private TextView pass;
    private CardView ccContainer;

    private ImageView resultSign;

    /**
     * Rebuilt from the approval's node list on each render. The adapters are refilled from these
     * lists.
     */
    private List<ApproverNode> approvers;
    private List<ApproverNode> ccs;

    private ApproverShowAdapter approverShowAdapter;
    private CCShowAdapter ccAdapter;


    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_approval_info;
    }

    @Override
    protected boolean handleIntent() {
        // Uses the same key that the list screen puts into its intent.
        approvalId = getIntent().getStringExtra("approvalId");

        // Returns false when the intent has no id.
        return approvalId != null;
    }

    @Override
    protected void initContent() {

        findViewById(R.id.back_approval_info).setOnClickListener(getOnClickListener());

        container = findViewById(R.id.container_approval_info);
        des = findViewById(R.id.des_approval_info);
        approverView = findViewById(R.id.approver_list_approval_info);
        ccView = findViewById(R.id.cc_list_approval_info);
        revoke = findViewById(R.id.revoke_approval_info);
        refuse = findViewById(R.id.refuse_approval_info);
        pass = findViewById(R.id.pass_approval_info);
        ccContainer = findViewById(R.id.cc_container_approval_info);

        revoke.setOnClickListener(getOnClickListener());
        refuse.setOnClickListener(getOnClickListener());
        pass.setOnClickListener(getOnClickListener());

        resultSign = findViewById(R.id.iv_result_approval_info);
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().start();
    }

    @Override
    public ApprovalInfoPresenter onCreatePresenter() {
        return new ApprovalInfoPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_approval_info) {
            finish();
        } else if (v.getId() == R.id.revoke_approval_info) {
            showWithdrawDialog();
        } else if (v.getId() == R.id.refuse_approval_info) {
            showRefuseDialog();
        } else if (v.getId() == R.id.pass_approval_info) {
            showPassDialog();
        }
    }

    @Override
    public String getApprovalId() {
        return approvalId;
    }

    @Override
    public void setupView(Approval approval) {
        // The type-specific body is parsed inside a try. A malformed content string only shows a
        // toast, and the lists, buttons and badge are still filled in below.
        this.approval = approval;
        des.setText(approval.getDescription());

        try {
            addContentView();
        } catch (Exception e) {
            MessageUtils.shortToast("数据格式错误！");
        }

        spiltNodeUser(approval.getApprovalNodeList());

        setupApproerView();
        setupCCView();

        setupOperateView();
        setupResultSign();
    }


    @Override
    public void updateView(Approval approval) {
        // Leaves the type body and the carbon-copy list as they are. Only the approver list, the
        // action buttons and the badge are refreshed.
        this.approval = approval;
        spiltNodeUser(approval.getApprovalNodeList());
        setupApproerView();
        setupOperateView();
        setupResultSign();
    }

    /**
     * Maps the type string to an index, then inflates the matching body into container. An unknown
     * type maps to -1 and adds nothing. A null type makes the string switch throw, which
     * setupView's catch turns into a toast.
     */
    private void addContentView() throws Exception {

        int resId;
        switch (approval.getType()) {
            case "Leave":
                resId = 0;
                break;
            case "Travel":
                resId = 1;
                break;
            case "Item":
                resId = 2;
                break;
            case "Expense":
                resId = 3;
                break;
            default:
                resId = -1;
        }

        switch (resId) {
            case 0:
                initLeaveView();
                break;
            case 1:
                initTravelView();
                break;
            case 2:
                initItemView();
                break;
            case 3:
                initExpenseView();
        }

    }

    private void setupApproerView() {
        // Creates the adapter once. Later renders pass the newly built approvers list to
        // invalidate.
        if (approverShowAdapter == null) {
            approverShowAdapter = new ApproverShowAdapter(approvers);
            approverView.setLayoutManager(new CalroriaLinearLayoutManager(this));
            approverView.setAdapter(approverShowAdapter);
            approverView.setNestedScrollingEnabled(false);
        } else {
            approverShowAdapter.invalidate(approvers);
        }
    }

    private void setupCCView() {
        // Hides the whole carbon-copy card when there are none, but the adapter is still created
        // or refilled.
        if (ccs != null && ccs.size() > 0) {
            ccContainer.setVisibility(View.VISIBLE);
        } else {
            ccContainer.setVisibility(View.GONE);
        }

        if (ccAdapter == null) {
            ccAdapter = new CCShowAdapter(ccs);
            // Carbon-copy users are laid out in a grid of four per row.
            ccView.setLayoutManager(new GridLayoutManager(this, 4));
            ccView.setAdapter(ccAdapter);
            ccView.setNestedScrollingEnabled(false);
        } else {
            ccAdapter.invalidate(ccs);
        }
    }

    private void setupOperateView() {

        // The signed-in user's id is compared with the approval's creator and with the user
        // returned by toNeedApprovalUser.
        String userId = PreferenceManager.getInstance().getUserPreferences().getUserId();
        // Revoke is offered only to the creator, and only while the state is 0.
        if (approval != null && approval.getCreatorId().equals(userId) && approval.getState() == 0) {
            revoke.setVisibility(View.VISIBLE);
        } else {
            revoke.setVisibility(View.GONE);
        }

        ApproverNode node = approval.toNeedApprovalUser();
        // Refuse and pass appear together, only for the user in the pending node, and only while
        // the state is 0.
        if (node != null && node.getUserId().equals(userId) && approval.getState() == 0) {
            refuse.setVisibility(View.VISIBLE);
            pass.setVisibility(View.VISIBLE);
        } else {
            refuse.setVisibility(View.GONE);
            pass.setVisibility(View.GONE);
        }
    }

    private void setupResultSign() {
        // States 1, 2 and 3 show the revoke, pass and refuse badges. Any other state, including 0,
        // hides the badge.
        resultSign.setVisibility(View.VISIBLE);
        switch (approval.getState()) {
            case 1:
                resultSign.setImageResource(R.drawable.ic_approval_revoke);
                break;
            case 2:
                resultSign.setImageResource(R.drawable.ic_approval_pass);
                break;
            case 3:
                resultSign.setImageResource(R.drawable.ic_approval_refuse);
                break;
            default:
                resultSign.setVisibility(View.GONE);
        }
    }

    private void initLeaveView() throws Exception {

        // Leave content is a single JSON object, unlike the other types, which are JSON arrays
        // shown as lists.
        LeaveForm leaveForm = JsonUtil.toObj(approval.getContent(), LeaveForm.class);

        View view = View.inflate(this, R.layout.leave_approval_show_view, null);
        container.addView(view);

        TextView type = view.findViewById(R.id.type_leave_approval_show);
        TextView startTime = view.findViewById(R.id.start_time_leave_approval_show);
        TextView endTime = view.findViewById(R.id.end_time_leave_approval_show);
        TextView duration = view.findViewById(R.id.duration_leave_approval_show);

        // The leave type key shown by its label, as the create screen's sheet lists it.
        List<String> keys = SimpleArrayFactory.createLeaveApprovalKeys();
        // The key and label lists are read in parallel. For example, a key at index 2 shows the
        // label at index 2. A key that is not in the list falls back to the approval's type name.
        type.setText(keys.contains(leaveForm.getLeaveType()) ? SimpleArrayFactory.createLeaveApprovals().get(keys.indexOf(leaveForm.getLeaveType())) : approval.getTypeName());
        startTime.setText(leaveForm.getBeginDate());
        endTime.setText(leaveForm.getEndDate());
        // The duration is shown as its plain numeric string.
        duration.setText(String.valueOf(leaveForm.getDuration()));

    }

    private void initTravelView() throws Exception {

        // Travel, item and expense bodies share one shape: parse a JSON array, add a full-width,
        // wrap-height RecyclerView to container, and bind the matching show adapter.
        ArrayList<TravelForm> list = JsonUtil.toList(approval.getContent(), TravelForm.class);

        RecyclerView recyclerView = new RecyclerView(this);
        ViewGroup.LayoutParams layoutparams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(layoutparams);
        container.addView(recyclerView);
        setupTravelView(recyclerView, list);
    }

    private void setupTravelView(RecyclerView recyclerView, ArrayList<TravelForm> list) {
        TravelShowAdapter adapter = new TravelShowAdapter(list);
        recyclerView.setLayoutManager(new CalroriaLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off so that the inner list scrolls with the page rather than
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void initItemView() throws Exception {
        ArrayList<ItemForm> list = JsonUtil.toList(approval.getContent(), ItemForm.class);

        RecyclerView recyclerView = new RecyclerView(this);
        ViewGroup.LayoutParams layoutparams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(layoutparams);
        container.addView(recyclerView);
        setupItemView(recyclerView, list);
    }

    private void setupItemView(RecyclerView recyclerView, ArrayList<ItemForm> list) {
        ItemShowAdapter adapter = new ItemShowAdapter(list);
        recyclerView.setLayoutManager(new CalroriaLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void initExpenseView() throws Exception {

        ArrayList<ExpenseForm> list = JsonUtil.toList(approval.getContent(), ExpenseForm.class);

        RecyclerView recyclerView = new RecyclerView(this);
        ViewGroup.LayoutParams layoutparams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(layoutparams);
        container.addView(recyclerView);
        setupExpenseView(recyclerView, list);
    }

    private void setupExpenseView(RecyclerView recyclerView, ArrayList<ExpenseForm> list) {
        ExpenseShowAdapter adapter = new ExpenseShowAdapter(list);
        recyclerView.setLayoutManager(new CalroriaLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void showWithdrawDialog() {
        View view = View.inflate(getActivity(), R.layout.approval_withdraw_dialog, null);
        TextView cancel = view.findViewById(R.id.cancel_approval_withdraw_dialog);
        TextView ok = view.findViewById(R.id.ok_approval_withdraw_dialog);

        // Each dialog is built on a new inflated layout every time its button is tapped. Cancel
        // only closes the dialog.
        CommonDialog dialog = new CommonDialog(getActivity(), view, R.style.view_dialog);
        dialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming asks the presenter to revoke, then closes the dialog without waiting
                // for the result.
                getPresenter().toRevoke(approvalId);
                dialog.cancel();
            }
        });
    }

    private void showRefuseDialog() {
        View view = View.inflate(getActivity(), R.layout.approval_refuse_dialog, null);
        TextView cancel = view.findViewById(R.id.cancel_approval_refuse_dialog);
        TextView ok = view.findViewById(R.id.ok_approval_refuse_dialog);
        EditText input = view.findViewById(R.id.input_approval_refuse_dialog);

        CommonDialog dialog = new CommonDialog(getActivity(), view, R.style.view_dialog);
        dialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refusal sends the code 2 with the trimmed reason text, which may be empty.
                getPresenter().toApproval(approvalId, 2, input.getText().toString().trim());
                dialog.cancel();
            }
        });
    }

    private void showPassDialog() {
        View view = View.inflate(getActivity(), R.layout.approval_pass_dialog, null);
        TextView cancel = view.findViewById(R.id.cancel_approval_pass_dialog);
        TextView ok = view.findViewById(R.id.ok_approval_pass_dialog);
        EditText input = view.findViewById(R.id.input_approval_pass_dialog);

        CommonDialog dialog = new CommonDialog(getActivity(), view, R.style.view_dialog);
        dialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing sends the code 1 with the trimmed comment text. It is the same call as
                // refusal, differing only in this code.
                getPresenter().toApproval(approvalId, 1, input.getText().toString().trim());
                dialog.cancel();
            }
        });
    }

    private void spiltNodeUser(List<ApproverNode> approvalNodes) {
        // Fresh lists are made on every call, so the adapters receive new list objects through
        // invalidate.
        approvers = new ArrayList<>();
        ccs = new ArrayList<>();
        approvers.clear();
        ccs.clear();

        if (approvalNodes != null) {
            for (int i = 0; i < approvalNodes.size(); i++) {
                ApproverNode node = approvalNodes.get(i);
                // Node types 0 and 1 are approvers, 2 is a carbon copy
                if (node.getNodeType() == 0) {
                    approvers.add(node);
                } else if (node.getNodeType() == 1) {
                    approvers.add(node);
                } else if (node.getNodeType() == 2) {
                    // Nodes of any other type go to neither list.
                    ccs.add(node);
                }
            }
        }
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }
}
