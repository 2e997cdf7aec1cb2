/*
 * Builds a leave request approval from a leave type, start and end date-times, a whole-number
 * duration in days, a description, and approver and copied-user lists. initContent fills defaults
 * (the first leave type and the current minute for both times), and the type dialog reports a
 * choice back through onTypeMenuChecked. Approvers and copied users are picked in a user chooser
 * opened with request codes 109 and 110, and the chosen users return as JSON under "chooseUser".
 * On commit, canCommit validates the text fields before the presenter is asked to commit, and
 * createApproval packs them into an Approval whose content is a LeaveForm serialized as JSON.
 */
package com.calroria.workbench.approval.create;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.common.AppDatePicker;
import com.calroria.middleware.common.SimpleArrayFactory;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms_lib.adapter.HeaderAndFooterWrapper;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.pms_lib.utils.IMEUtils;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.approval.ApprovalActivity;
import com.calroria.workbench.approval.adapter.ApproverAdapter;
import com.calroria.workbench.approval.contract.CreateApprovalContract;
import com.calroria.workbench.approval.imp.LeaveTypeMenuDialogFragment;
import com.calroria.workbench.approval.presenter.CreateApprovalPresenter;
import com.calroria.workbench.core.approval.Approval;
import com.calroria.workbench.core.approval.LeaveForm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Also implements the leave-type dialog's listener, so the dialog can set the chosen type label on
 * this screen.
 */
public class CreateLeaveApprovalActivity extends BaseActivity<CreateApprovalPresenter, CreateApprovalContract.View> implements CreateApprovalContract.View, LeaveTypeMenuDialogFragment.OnTypeMenuCheckedListener {

    private EditText input;
    private RecyclerView approverView;
    private ApproverAdapter approverAdapter;
    private HeaderAndFooterWrapper approverWrapper;

    private RecyclerView ccView;
    private ApproverAdapter ccAdapter;
    private HeaderAndFooterWrapper ccWrapper;

    private TextView startTime;
    private TextView endTime;
    private TextView typeView;
    /**
     * Free text that must parse as an int for canCommit to pass.
     */
    private EditText duration;

    /**
     * Cleared and refilled in place by onActivityResult and handed back to the adapters on
     * refresh.
     */
    private List<User> approvers = new ArrayList<>();
    private List<User> ccList = new ArrayList<>();
    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_create_leave_approval;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_create_approval).setOnClickListener(getOnClickListener());
        findViewById(R.id.commit_create_approval).setOnClickListener(getOnClickListener());
        findViewById(R.id.input_container_create_approval).setOnClickListener(getOnClickListener());
        input = findViewById(R.id.input_create_approval);


        approverView = findViewById(R.id.approvor_list_create_approval);
        ccView = findViewById(R.id.cc_list_create_approval);

        typeView = findViewById(R.id.type_create_leave_approval);
        startTime = findViewById(R.id.start_time_create_leave_approval);
        endTime = findViewById(R.id.end_time_create_leave_approval);
        duration = findViewById(R.id.duration_create_leave_approval);

        // The type and time views share the same click handler as the header buttons.
        typeView.setOnClickListener(getOnClickListener());
        startTime.setOnClickListener(getOnClickListener());
        endTime.setOnClickListener(getOnClickListener());

        // Defaults are set when views are found, so every field shown has a value before any
        // input.
        setupLeaveType();
        // Start and end both start at the current minute, so the time check fails until the end is
        // moved later.
        setupLeaveTime();
    }

    @Override
    protected void initData() {
        super.initData();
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
            if (canCommit()) getPresenter().commitApproval();
        } else if (v.getId() == R.id.type_create_leave_approval) {
            showLeaveTypeMenu();
        } else if (v.getId() == R.id.start_time_create_leave_approval) {
            // The picker is given the TextView itself, and the chosen value is later read back
            // from its text by isRightTimeLine and getContent.
            AppDatePicker.showDateAndTimePicker(startTime);
        } else if (v.getId() == R.id.end_time_create_leave_approval) {
            AppDatePicker.showDateAndTimePicker(endTime);
        } else if (v.getId() == R.id.input_container_create_approval) {
            input.requestFocus();
            IMEUtils.showIME(this, input);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 109: {
                // The result code must equal the request code, and any other result leaves the
                // current selection unchanged.
                if (resultCode == 109 && data != null) {
                    String jsonStr = data.getStringExtra("chooseUser");
                    // If parsing throws after the clear, the approver list stays empty.
                    approvers.clear();
                    try {
                        ArrayList<User> users = JsonUtil.toList(jsonStr, User.class);
                        approvers.addAll(users);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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

    private void setupApprovorView() {
        if (approverAdapter == null) {
            approverAdapter = new ApproverAdapter(approvers, 0);
            approverWrapper = new HeaderAndFooterWrapper(approverAdapter);
            approverWrapper.addFooterView(getApproverFooterView());
            // Approvers are shown three per row; the copied list below uses four per row and
            // passes 1 instead of 0 to ApproverAdapter.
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

    private boolean canCommit() {
        // Each check toasts on its own, so several messages can show at once; for example, no
        // approvers and equal start and end times give two toasts.
        if (approvers.size() <= 0) MessageUtils.shortToast("审批人不可为空！");
        if (EmptyUtils.isEmpty(input.getText().toString().trim()))
            MessageUtils.shortToast("请填写请假事由！");
        if (!isRightTimeLine()) MessageUtils.shortToast("时间线不正确！");
        if (!isDurationValid())
            MessageUtils.shortToast("请填写请假天数！");
        // The checks run again for the result, so the date parsing and int parsing happen twice
        // per commit.
        return approvers.size() > 0
                && !EmptyUtils.isEmpty(input.getText().toString().trim())
                && isDurationValid()
                && isRightTimeLine();
    }

    /**
     * Only checks that the text parses as an int, so "0" and "-3" pass while "1.5" or an empty
     * field fail.
     */
    private boolean isDurationValid() {
        try {
            Integer.parseInt(duration.getText().toString().trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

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

    private void showLeaveTypeMenu() {
        // The current label is passed to the dialog so it opens knowing the present choice.
        LeaveTypeMenuDialogFragment menu = LeaveTypeMenuDialogFragment.newInstance(typeView.getText().toString().trim());
        // The choice comes back asynchronously through onTypeMenuChecked.
        menu.show(getSupportFragmentManager(), "dialog");
    }

    private View getApproverFooterView() {
        View view = View.inflate(this, R.layout.approval_footer_view, null);
        ImageView add = view.findViewById(R.id.add_create_approval_footer);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String json = null;
                if (approvers != null) json = JsonUtil.toJson(approvers);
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
        AppRoute.openChooseUserView(this, 109, false, json);
    }

    private void openCCSelectView(String json) {
        AppRoute.openChooseUserView(this, 110, false, json);
    }

    /**
     * Uses a strict comparison, so equal start and end times count as invalid; 09:00 to 09:01
     * passes, 09:00 to 09:00 does not.
     */
    private boolean isRightTimeLine() {
        String beginTime = startTime.getText().toString().trim();
        String stopTime = endTime.getText().toString().trim();
        Date dbegin = DateUtil.parseDateTime(beginTime);
        Date dend = DateUtil.parseDateTime(stopTime);
        if (dbegin.getTime() < dend.getTime()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    private void setupLeaveTime() {
        // Both fields get the same current-minute string, in the form DateUtil.parseDateTime reads
        // back.
        String current = DateUtil.getCurrentMinute();
        startTime.setText(current);
        endTime.setText(current);
    }

    private void setupLeaveType() {
        // The first entry of the leave-type label list is the default.
        String type = SimpleArrayFactory.createLeaveApprovals().get(0);
        typeView.setText(type);
    }

    private String getContent() {
        LeaveForm form = new LeaveForm();
        // The label is stored as its matching key, or null when the label is not in the list.
        form.setLeaveType(getLeaveType());
        // Dates are stored as the displayed text, not as parsed Date values.
        form.setBeginDate(startTime.getText().toString().trim());
        form.setEndDate(endTime.getText().toString().trim());
        // canCommit checks that the duration parses as an integer before this runs.
        // The duration is stored as a whole number of days.
        form.setDuration(Integer.parseInt(duration.getText().toString().trim()));
        // The whole form becomes the approval's content as one JSON string.
        String content = JsonUtil.toJson(form);
        return content;
    }

    /**
     * Labels and keys are parallel lists matched by index, so the label at index 2 maps to
     * keys.get(2).
     */
    private String getLeaveType() {
        String type = typeView.getText().toString().trim();
        List<String> types = SimpleArrayFactory.createLeaveApprovals();
        List<String> keys = SimpleArrayFactory.createLeaveApprovalKeys();
        if (types.contains(type)) {
            return keys.get(types.indexOf(type));
        } else {
            return null;
        }
    }

    private List<String> getCCIdList() {
        List<String> ids = new ArrayList<>();
        // Null entries are skipped, so the result can be shorter than ccList.
        for (int i = 0; i < ccList.size(); i++) {
            if (ccList.get(i) != null) {
                ids.add(ccList.get(i).getId());
            }
        }
        return ids;
    }

    private List<String> getApproverIdList() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < approvers.size(); i++) {
            // Each non-null approver adds its id, keeping list order.
            if (approvers.get(i) != null) {
                ids.add(approvers.get(i).getId());
            }
        }
        return ids;
    }

    @Override
    public void onTypeMenuChecked(String type) {
        typeView.setText(type);
    }

    @Override
    public String getApprovalType() {
        // Returns the fixed type string "Leave" for this form.
        return "Leave";
    }
}
