/*
 * Runs the screen for creating an expense approval: the user edits a list of expense rows, picks
 * approvers and cc users through a user chooser, and types a description. Three lists, approvers,
 * ccList and expenseForms, back three RecyclerViews through adapters wrapped with a footer that
 * adds entries. Row text lives in EditTexts, so fillData copies it into expenseForms before rows
 * are added, removed or retyped and before commit. The commit button runs canCommit and then the
 * presenter's commitApproval; createApproval turns the lists and description into an Approval
 * whose content is the JSON of expenseForms.
 */
package com.calroria.workbench.approval.create;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.common.SimpleArrayFactory;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms_lib.adapter.HeaderAndFooterWrapper;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.single_click.SingleClick;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.pms_lib.utils.IMEUtils;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.approval.ApprovalActivity;
import com.calroria.workbench.approval.adapter.ApproverAdapter;
import com.calroria.workbench.approval.adapter.ExpenseAdapter;
import com.calroria.workbench.approval.contract.CreateApprovalContract;
import com.calroria.workbench.approval.imp.ExpenseTypeMenuDialogFragment;
import com.calroria.workbench.approval.presenter.CreateApprovalPresenter;
import com.calroria.workbench.core.approval.Approval;
import com.calroria.workbench.core.approval.ExpenseForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the listener for ExpenseTypeMenuDialogFragment; onTypeMenuChecked receives a
 * position and a label and treats the position as an index into expenseForms.
 */
public class CreateExpenseApprovalActivity extends BaseActivity<CreateApprovalPresenter, CreateApprovalContract.View>
        implements CreateApprovalContract.View, ExpenseTypeMenuDialogFragment.OnTypeMenuCheckedListener {
    private RecyclerView approverView;
    private RecyclerView expenseView;
    private RecyclerView ccView;
    private EditText input;
    private ApproverAdapter approverAdapter;
    private HeaderAndFooterWrapper approverWrapper;

    private ApproverAdapter ccAdapter;
    private HeaderAndFooterWrapper ccWrapper;

    private ExpenseAdapter expenseAdapter;
    private HeaderAndFooterWrapper expenseWrapper;

    /**
     * These lists are passed to the adapters when the adapters are first built. onActivityResult
     * clears and refills approvers and ccList in place rather than replacing them, and
     * createApproval reads its id lists from them.
     */
    private List<User> approvers = new ArrayList<>();
    private List<User> ccList = new ArrayList<>();
    private List<ExpenseForm> expenseForms = new ArrayList<>();

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_create_expense_approval;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_create_approval).setOnClickListener(getOnClickListener());
        findViewById(R.id.commit_create_approval).setOnClickListener(getOnClickListener());
        findViewById(R.id.input_container_create_approval).setOnClickListener(getOnClickListener());
        input = (EditText) findViewById(R.id.input_create_approval);

        approverView = findViewById(R.id.approvor_list_create_approval);
        ccView = findViewById(R.id.cc_list_create_approval);
        expenseView = findViewById(R.id.list_create_expense_approval);
    }



    /**
     * addExpenseData runs before setupExpenseView so the list starts with one row; its fillData
     * call does nothing yet because expenseAdapter is still null.
     */
    @Override
    protected void initData() {
        super.initData();
        addExpenseData();
        setupExpenseView();
        setupApprovorView();
        setupCCView();
    }

    @Override
    public CreateApprovalPresenter onCreatePresenter() {
        return new CreateApprovalPresenter();
    }

    /**
     * Commit reaches the presenter only when canCommit returns true, so an empty approver list or
     * blank description stops it here.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_create_approval) {
            finish();
        } else if (view.getId() == R.id.commit_create_approval) {
            if (canCommit()) {
                getPresenter().commitApproval();
            }
        } else if (view.getId() == R.id.input_container_create_approval) {
            input.requestFocus();
            IMEUtils.showIME(this, input);
        }
    }

    // 109: approver selection, 110: cc selection
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result counts only when resultCode equals the request code; the chooser's picks arrive
        // as a JSON array of User under the chooseUser extra.
        if (requestCode == 109){
            if (resultCode == 109) {
                if (data != null) {
                    String uList = data.getStringExtra("chooseUser");
                    // The list is cleared before parsing, so JSON that fails to parse leaves no
                    // approvers, and the view is refreshed either way.
                    approvers.clear();
                    try {
                        List<User> list = JsonUtil.toList(uList, User.class);
                        approvers.addAll(list);
                    } catch (Exception eE) {
                        eE.printStackTrace();
                    }
                    setupApprovorView();
                }
            }
        }else if(requestCode == 110){
            if (resultCode == 110){
                if (data != null){
                    String uList = data.getStringExtra("chooseUser");
                    // Same pattern for cc users: cleared first, so a parse failure leaves the cc
                    // list empty before setupCCView refreshes it.
                    ccList.clear();
                    try {
                        List<User> list = JsonUtil.toList(uList, User.class);
                        ccList.addAll(list);
                    } catch (Exception eE) {
                        eE.printStackTrace();
                    }
                    setupCCView();
                }
            }
        }
    }



    /**
     * Fixed type tag this screen reports through CreateApprovalContract.View.
     */
    @Override
    public String getApprovalType() {
        return "Expense";
    }

    /**
     * The first call builds the adapter, wraps it with the add-row footer and attaches a linear
     * layout. Later calls pass expenseForms to invalidate and refresh through the wrapper, because
     * the wrapper, not the inner adapter, is what the RecyclerView holds. Both row listeners are
     * registered again on every call.
     */
    private void setupExpenseView(){
        if (expenseAdapter == null) {
            expenseAdapter = new ExpenseAdapter(expenseForms);
            expenseWrapper = new HeaderAndFooterWrapper(expenseAdapter);
            expenseWrapper.addFooterView(getExpenseFooterView());
            expenseView.setLayoutManager(new CalroriaLinearLayoutManager(this));
            expenseView.setAdapter(expenseWrapper);
            expenseView.setNestedScrollingEnabled(false);
        }else{
            expenseAdapter.invalidate(expenseForms);
            expenseWrapper.notifyDataSetChanged();
        }
        expenseAdapter.setOnItemDeleteClickListener(new ExpenseAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int position) {
                // fillData runs before removal so text typed into the rows is saved to their forms
                // while row positions still match the list indexes.
                fillData();
                expenseAdapter.removeData(position, 1);
                expenseWrapper.notifyDataSetChanged();
            }
        });
        expenseAdapter.setOnItemTypeClickListener(new ExpenseAdapter.OnItemTypeClickListener() {
            @Override
            public void onItemTypeClick(View view, int position, String typ) {
                // The dialog gets the row position and the current type; the chosen label comes
                // back through onTypeMenuChecked.
                ExpenseTypeMenuDialogFragment.newInstance(position, typ)
                        .show(getSupportFragmentManager(), "dialog");
            }
        });
    }

    /**
     * Same build-or-refresh pattern as the expense list, with a three-column grid and a footer
     * that opens the approver chooser; ApproverAdapter gets 0 here and 1 for the cc list.
     */
    private void setupApprovorView(){
        if (approverAdapter == null) {
            approverAdapter = new ApproverAdapter(approvers, 0);
            approverWrapper = new HeaderAndFooterWrapper(approverAdapter);
            approverWrapper.addFooterView(getApproverFooterView());
            approverView.setLayoutManager(new GridLayoutManager(this, 3));
            approverView.setAdapter(approverWrapper);
            approverView.setNestedScrollingEnabled(false);
        }else{
            approverAdapter.invalidate(approvers);
            approverWrapper.notifyDataSetChanged();
        }
        approverAdapter.setOnItemDeleteClickListener(new ApproverAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int position) {
                approverAdapter.removeData(position, 1);
                approverWrapper.notifyDataSetChanged();
            }
        });
    }

    /**
     * Cc counterpart of setupApprovorView, laid out in four columns.
     */
    private void setupCCView(){
        if (ccAdapter == null) {
            ccAdapter = new ApproverAdapter(ccList, 1);
            ccWrapper = new HeaderAndFooterWrapper(ccAdapter);
            ccWrapper.addFooterView(getCCFooterView());
            ccView.setLayoutManager(new GridLayoutManager(this, 4));
            ccView.setAdapter(ccWrapper);
            ccView.setNestedScrollingEnabled(false);
        }else{
            ccAdapter.invalidate(ccList);
            ccWrapper.notifyDataSetChanged();
        }
        ccAdapter.setOnItemDeleteClickListener(new ApproverAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int position) {
                ccAdapter.removeData(position, 1);
                ccWrapper.notifyDataSetChanged();
            }
        });
    }


    /**
     * Each condition is checked on its own so every missing item shows its own toast: no approvers
     * and a blank description show two toasts and return false. fillData runs whatever the
     * outcome, so expenseForms holds the current row text whenever commit proceeds.
     */
    private boolean canCommit() {
        if (approvers.size() <= 0){
            MessageUtils.shortToast("审批人不可为空！");

        }
        if (EmptyUtils.isEmpty(input.getText().toString().trim())){
            MessageUtils.shortToast("请填写描述内容！");
        }
        fillData();
        return approvers.size() > 0 &&
                !EmptyUtils.isEmpty(input.getText().toString().trim());
    }

    /**
     * Does not call fillData itself, so the expense content reflects the last fillData, which on
     * the commit path is the one inside canCommit. Null users are left out of both id lists.
     */
    @Override
    public Approval createApproval() {
        Approval approval = new Approval();
        approval.setDescription(input.getText().toString().trim());
        approval.setNodeUserList(getApproverIdList());
        approval.setCcUserList(getCCIdList());
        approval.setContent(getContent());

        return approval;
    }

    @Override
    public void backHomeView() {
        startActivity(new Intent(this, ApprovalActivity.class));
    }

    /**
     * The footer button appends a new expense row and refreshes the list; addExpenseData saves the
     * text already typed before the refresh.
     */
    private View getExpenseFooterView(){
        View view = View.inflate(this, R.layout.create_approval_footer_view, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView icon = view.findViewById(R.id.add_create_approval_footer);
        icon.setText("增加报销明细");
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addExpenseData();
                setupExpenseView();
            }
        });
        return view;
    }

    /**
     * Passes the current approvers to the chooser as JSON under request code 109, so the answer
     * lands in the approver branch of onActivityResult.
     */
    private View getApproverFooterView(){
        View view = View.inflate(this, R.layout.approval_footer_view, null);
        ImageView icon = view.findViewById(R.id.add_create_approval_footer);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uList = null;
                if (approvers != null){
                    uList = JsonUtil.toJson(approvers);
                }
                openApproverSelectView(uList);
            }
        });
        return view;
    }

    /**
     * Cc counterpart using request code 110, matching the cc branch of onActivityResult.
     */
    private View getCCFooterView(){
        View view = View.inflate(this, R.layout.approval_footer_view, null);
        ImageView icon = view.findViewById(R.id.add_create_approval_footer);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uList = null;
                if (ccList != null){
                    uList = JsonUtil.toJson(ccList);
                }
                openCCSelectView(uList);
            }
        });
        return view;
    }

    /**
     * The request code here must stay equal to the one onActivityResult checks for approvers, or
     * picks are ignored.
     */
    private void openApproverSelectView(String uList){
        AppRoute.openChooseUserView(this,
                109,
                false, uList);
    }

    private void openCCSelectView(String uList){
        AppRoute.openChooseUserView(this,
                110,
                false, uList);
    }


    /**
     * Saves row text first so the refresh that follows keeps it; each new row defaults to the
     * first key from SimpleArrayFactory.createExpenseApprovalKeys.
     */
    @SingleClick
    private void addExpenseData() {
        fillData();
        ExpenseForm form = new ExpenseForm();
        String type = SimpleArrayFactory.createExpenseApprovalKeys().get(0);
        form.setExpenseType(type);
        expenseForms.add(form);
    }

    /**
     * Pairs the i-th child view of expenseView with the i-th form, so it depends on row views
     * sitting at the same indexes as expenseForms. The description is overwritten with trimmed
     * text even when blank; an amount typed as "12.5" is stored as 12.5f.
     */
    private void fillData(){
        if (expenseAdapter !=null){
            for (int i = 0; i< expenseForms.size(); i++) {
                View view = expenseView.getChildAt(i);
                EditText amount = view.findViewById(R.id.amount_create_expense_approval_item);
                EditText des = view.findViewById(R.id.des_create_expense_approval_item);
                ExpenseForm form = expenseForms.get(i);
                form.setDetailDesc(des.getText().toString().trim());
                // A blank or non-numeric amount leaves the earlier value in place.
                if (amount.getText() != null && amount.getText().toString().trim().length() > 0){
                    try {
                        form.setExpenseAmount(Float.parseFloat(amount.getText().toString().trim()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * The expense rows become the Approval's content as a JSON array of ExpenseForm.
     */
    private String getContent(){
        return JsonUtil.toJson(expenseForms);
    }

    /**
     * Collects ids in list order, skipping null entries; an empty cc list gives an empty list, not
     * null.
     */
    private List<String> getCCIdList(){
        List<String> list = new ArrayList<>();
        for (int i = 0; i< ccList.size(); i++){
            if (ccList.get(i) != null)
                list.add(ccList.get(i).getId());
        }
        return list;
    }

    /**
     * Approver counterpart of getCCIdList; these ids become the Approval's node user list.
     */
    private List<String> getApproverIdList(){
        List<String> list = new ArrayList<>();
        for (int i = 0; i< approvers.size(); i++){
            if (approvers.get(i) != null)
                list.add(approvers.get(i).getId());
        }
        return list;
    }

    /**
     * Saves typed text first, then sets the type only when position is inside expenseForms; an
     * out-of-range position just refreshes the list. getTypeS converts the label into a key and
     * can return null.
     */
    @Override
    public void onTypeMenuChecked(int position, String content) {
        fillData();
        if (expenseForms.size() > position){
            String type = getTypeS(content);
            expenseForms.get(position).setExpenseType(type);
        }
        if (expenseAdapter != null){
            expenseAdapter.invalidate(expenseForms);
            expenseWrapper.notifyDataSetChanged();
        }
    }

    /**
     * Maps a display label to its key by index across two lists: a label at index 2 of
     * createExpenseApprovals gives the entry at index 2 of createExpenseApprovalKeys. An unknown
     * label gives null.
     */
    private String getTypeS(String value){
        List<String> rS = SimpleArrayFactory.createExpenseApprovals();
        List<String> rT = SimpleArrayFactory.createExpenseApprovalKeys();
        if (rS.contains(value)){
            return rT.get(rS.indexOf(value));
        }else{
            return null;
        }
    }
}
