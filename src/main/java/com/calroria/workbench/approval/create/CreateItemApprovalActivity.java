/*
 * Builds an item requisition approval from a trimmed description, a list of item rows (name and
 * amount), and approver and copied-user lists picked in a user chooser. The three lists are shared
 * with their adapters, and each RecyclerView wraps its adapter in a HeaderAndFooterWrapper whose
 * footer adds a row or opens the chooser. Chooser results come back through onActivityResult under
 * request codes 109 and 110, as JSON in the "chooseUser" extra. On commit, canCommit checks the
 * inputs and copies typed row values into itemForms before the presenter is asked to commit.
 * createApproval then turns the same state into an Approval whose content is the item forms as
 * JSON.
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
import com.calroria.workbench.approval.adapter.ItemAdapter;
import com.calroria.workbench.approval.contract.CreateApprovalContract;
import com.calroria.workbench.approval.presenter.CreateApprovalPresenter;
import com.calroria.workbench.core.approval.Approval;
import com.calroria.workbench.core.approval.ItemForm;

import java.util.ArrayList;
import java.util.List;

public class CreateItemApprovalActivity extends BaseActivity<CreateApprovalPresenter, CreateApprovalContract.View> implements CreateApprovalContract.View {

    /**
     * Holds the description text, which must be non-blank after trimming for canCommit to pass.
     */
    private EditText input;
    private RecyclerView approverView;
    private ApproverAdapter approverAdapter;
    private HeaderAndFooterWrapper approverWrapper;

    private RecyclerView ccView;
    private ApproverAdapter ccAdapter;
    private HeaderAndFooterWrapper ccWrapper;

    private RecyclerView itemView;
    private ItemAdapter itemAdapter;
    private HeaderAndFooterWrapper itemWrapper;

    /**
     * These lists are cleared and refilled in place, never reassigned, and each refresh passes
     * them back to their adapters through invalidate.
     */
    private List<User> approvers = new ArrayList<>();
    private List<User> ccList = new ArrayList<>();
    /**
     * Starts empty; initData adds the first blank row, and each footer tap adds another.
     */
    private List<ItemForm> itemForms = new ArrayList<>();

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_create_item_approval;
    }

    @Override
    protected void initContent() {
        // All three views send clicks to onClick through the shared base listener.
        findViewById(R.id.back_create_approval).setOnClickListener(getOnClickListener());
        findViewById(R.id.commit_create_approval).setOnClickListener(getOnClickListener());
        findViewById(R.id.input_container_create_approval).setOnClickListener(getOnClickListener());
        input = findViewById(R.id.input_create_approval);


        // Looked up here because the setup methods called from initData bind adapters to these
        // views.
        approverView = findViewById(R.id.approvor_list_create_approval);
        ccView = findViewById(R.id.cc_list_create_approval);
        itemView = findViewById(R.id.list_create_item_approval);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first row is added before the list is bound, so the screen opens with one empty
        // item; itemAdapter is still null here, so fillData inside does nothing.
        addItemData();
        setupItemView();
        setupApprovorView();
        setupCCView();
    }

    @Override
    public CreateApprovalPresenter onCreatePresenter() {
        return new CreateApprovalPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_create_approval) finish();
        else if (v.getId() == R.id.commit_create_approval) {
            // canCommit also copies row text into itemForms, so a successful check leaves the
            // forms current for createApproval.
            if (canCommit()) getPresenter().commitApproval();
        } else if (v.getId() == R.id.input_container_create_approval) {
            input.requestFocus();
            IMEUtils.showIME(this, input);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes match those passed by openApproverSelectView and openCCSelectView, and
        // the result code must equal the request code.
        switch (requestCode) {
            case 109: {
                if (resultCode == 109 && data != null) {
                    String jsonStr = data.getStringExtra("chooseUser");
                    // The old selection is dropped before parsing; if parsing throws, the list
                    // stays empty and the refreshed grid shows no approvers.
                    approvers.clear();
                    try {
                        ArrayList<User> users = JsonUtil.toList(jsonStr, User.class);
                        approvers.addAll(users);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The adapter already exists at this point, so this takes the
                    // invalidate-and-notify branch.
                    setupApprovorView();
                }
            }
            break;
            case 110: {
                if (resultCode == 110 && data != null) {
                    String jsonStr = data.getStringExtra("chooseUser");
                    ccList.clear();
                    try {
                        ArrayList<User> users = JsonUtil.toList(jsonStr, User.class);
                        ccList.addAll(users);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    setupCCView();
                }
            }
            break;
        }
    }

    /**
     * The first call builds the adapter, wrapper, footer and layout manager; later calls only hand
     * the list back and refresh the wrapper.
     */
    private void setupItemView() {
        if (itemAdapter == null) {
            itemAdapter = new ItemAdapter(itemForms);
            itemWrapper = new HeaderAndFooterWrapper(itemAdapter);
            itemWrapper.addFooterView(getItemFooterView());
            itemView.setLayoutManager(new CalroriaLinearLayoutManager(this));
            itemView.setAdapter(itemWrapper);
            // With nested scrolling off, the list lays out all its rows inside the page instead of
            // scrolling on its own.
            itemView.setNestedScrollingEnabled(false);
        } else {
            itemAdapter.invalidate(itemForms);
            itemWrapper.notifyDataSetChanged();
        }
        // The delete listener is set again on every call, not only when the adapter is created.
        itemAdapter.setOnItemDeleteClickListener(new ItemAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int position) {
                // Removal goes through the adapter, which holds the same itemForms list. The
                // wrapper is refreshed rather than the inner adapter because the footer row shifts
                // positions. Typed values are saved first, since the rows are rebound.
                fillData();
                itemAdapter.removeData(position, 1);
                itemWrapper.notifyDataSetChanged();
            }
        });
    }

    /**
     * Approvers are shown three per row; the second ApproverAdapter argument is 0 here and 1 for
     * the copied list.
     */
    private void setupApprovorView() {
        if (approverAdapter == null) {
            approverAdapter = new ApproverAdapter(approvers, 0);
            approverWrapper = new HeaderAndFooterWrapper(approverAdapter);
            approverWrapper.addFooterView(getApproverFooterView());
            approverView.setLayoutManager(new GridLayoutManager(this, 3));
            approverView.setAdapter(approverWrapper);
            approverView.setNestedScrollingEnabled(false);
        } else {
            approverAdapter.invalidate(approvers);
            approverWrapper.notifyDataSetChanged();
        }
        approverAdapter.setOnItemDeleteClickListener(new ApproverAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int position) {
                // Unlike item deletion, no fillData is needed because these rows hold no typed
                // input.
                approverAdapter.removeData(position, 1);
                approverWrapper.notifyDataSetChanged();
            }
        });
    }

    private void setupCCView() {
        if (ccAdapter == null) {
            ccAdapter = new ApproverAdapter(ccList, 1);
            ccWrapper = new HeaderAndFooterWrapper(ccAdapter);
            ccWrapper.addFooterView(getCCFooterView());
            // Copied users are shown four per row, against three for approvers.
            ccView.setLayoutManager(new GridLayoutManager(this, 4));
            ccView.setAdapter(ccWrapper);
            ccView.setNestedScrollingEnabled(false);
        } else {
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
     * Checks run in order and stop at the first failure, so only one toast shows; for example, no
     * approvers and an empty description toast only about approvers.
     */
    private boolean canCommit() {
        if (approvers.size() <= 0) {
            MessageUtils.shortToast("审批人不可为空！");
            return false;
        }
        if (EmptyUtils.isEmpty(input.getText().toString().trim())) {
            MessageUtils.shortToast("请填写领用详情！");
            return false;
        }
        // Row text is copied into the forms before isComplete is read, or the check would see
        // stale values.
        fillData();
        // With every row deleted, the loop has nothing to check and the commit is allowed with no
        // items.
        for (int i = 0; i < itemForms.size(); i++) {
            if (!itemForms.get(i).isComplete()) {
                MessageUtils.shortToast("请将信息填写完全！！");
                return false;
            }
        }
        return true;
    }

    @Override
    public Approval createApproval() {
        Approval approval = new Approval();
        // The description is trimmed the same way canCommit checked it, so it is non-blank here
        // after a passed check.
        approval.setDescription(input.getText().toString().trim());
        approval.setNodeUserList(getApproverIdList());
        approval.setCcUserList(getCCIdList());
        // Content is the whole itemForms list as JSON, in display order.
        approval.setContent(getContent());
        return approval;
    }

    @Override
    public void backHomeView() {
        // Opens the approval list screen without finishing this one.
        startActivity(new Intent(this, ApprovalActivity.class));
    }

    private View getItemFooterView() {
        View view = View.inflate(this, R.layout.create_approval_footer_view, null);
        // Full-width layout params are set because the view is inflated with no parent to supply
        // them.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView add = view.findViewById(R.id.add_create_approval_footer);
        add.setText("增加物品明细");
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new row is added first, then the list is refreshed through the existing
                // adapter.
                addItemData();
                setupItemView();
            }
        });
        return view;
    }

    private View getApproverFooterView() {
        View view = View.inflate(this, R.layout.approval_footer_view, null);
        ImageView add = view.findViewById(R.id.add_create_approval_footer);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String json = null;
                if (approvers != null) json = JsonUtil.toJson(approvers);
                // The current selection goes to the chooser as JSON, and the chosen users later
                // replace the list in onActivityResult.
                openApproverSelectView(json);
            }
        });
        return view;
    }

    private View getCCFooterView() {
        View view = View.inflate(this, R.layout.approval_footer_view, null);
        ImageView add = view.findViewById(R.id.add_create_approval_footer);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String json = null;
                if (ccList != null) json = JsonUtil.toJson(ccList);
                openCCSelectView(json);
            }
        });
        return view;
    }

    private void openApproverSelectView(String json) {
        // Request code 109 routes the result to the approver branch of onActivityResult.
        AppRoute.openChooseUserView(this, 109, false, json);
    }

    private void openCCSelectView(String json) {
        // Request code 110 routes the result to the copied-user branch of onActivityResult.
        AppRoute.openChooseUserView(this, 110, false, json);
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @SingleClick
    private void addItemData() {
        // Typed values are saved before the list grows, because the refresh that follows rebinds
        // the rows.
        fillData();
        itemForms.add(new ItemForm());
    }

    /**
     * Copies each row's EditText values into its ItemForm, matching rows to forms by index through
     * getChildAt. This assumes every row is laid out as a direct child in list order; the list has
     * nested scrolling off, so it is expected to show all rows. An empty amount, or one that is
     * not a whole number, leaves the previous amount unchanged.
     */
    private void fillData() {
        // Before the list is bound there are no row views to read, so nothing is copied.
        if (itemAdapter != null) {
            for (int i = 0; i < itemForms.size(); i++) {
                View rootView = itemView.getChildAt(i);
                EditText itemName = rootView.findViewById(R.id.name_create_item_approval_item);
                EditText itemNum = rootView.findViewById(R.id.amount_create_item_approval_item);
                ItemForm form = itemForms.get(i);
                // The name is always overwritten, even with an empty string, unlike the amount.
                form.setItemName(itemName.getText().toString().trim());
                // A blank amount, or one that is not a whole number, leaves the earlier value.
                if (itemNum.getText() != null && itemNum.getText().toString().trim().length() != 0) {
                    try {
                        form.setItemAmount(Integer.parseInt(itemNum.getText().toString().trim()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    private String getContent() {
        String content = JsonUtil.toJson(itemForms);
        return content;
    }

    private List<String> getCCIdList() {
        // Null entries are skipped, so [A, null, B] yields [A's id, B's id].
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < ccList.size(); i++) {
            if (ccList.get(i) != null) {
                ids.add(ccList.get(i).getId());
            }
        }
        return ids;
    }

    private List<String> getApproverIdList() {
        List<String> ids = new ArrayList<>();
        // Null entries are skipped, so the result can be shorter than approvers.
        for (int i = 0; i < approvers.size(); i++) {
            if (approvers.get(i) != null) {
                ids.add(approvers.get(i).getId());
            }
        }
        return ids;
    }

    @Override
    public String getApprovalType() {
        // Returns the fixed type string "Item" for this form.
        return "Item";
    }
}
