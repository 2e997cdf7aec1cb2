/*
 * Shows one concrete application together with its three-stage approval, and lets the creator edit
 * it and participants act on stage nodes. When setupView receives an Approval, it first splits the
 * process list into application, mixing and material-sending stages stored in fields. It then
 * fills the form, the two node lists, and the sending list with its totals header. Item taps open
 * photo review, user lists, node details, or the operate, launch-production and send-form screens,
 * started with request codes 118, 119 and 120, and a matching result reloads the data. getContent,
 * getDescription and getApprovalId read the current inputs back for the presenter.
 */
package com.calroria.workbench.concrete;

import android.app.ActivityOptions;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.AppDatePicker;
import com.calroria.middleware.common.CommonDialog;
import com.calroria.pms_lib.adapter.HeaderAndFooterWrapper;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.approval.adapter.ConcreteNodeAdapter;
import com.calroria.workbench.approval.adapter.SendConcreteShowAdapter;
import com.calroria.workbench.approval.contract.ApprovalConreteInfoContract;
import com.calroria.workbench.approval.imp.ApprovalOperateActivity;
import com.calroria.workbench.approval.imp.ConcreteNodeInfoDialogFragment;
import com.calroria.workbench.approval.imp.GroupUserDialogFragment;
import com.calroria.workbench.approval.presenter.ApprovalConreteInfoPresenter;
import com.calroria.workbench.concrete.imp.LaunchProductionActivity;
import com.calroria.workbench.concrete.imp.SendConcreteActivity;
import com.calroria.workbench.core.approval.Approval;
import com.calroria.workbench.core.approval.ApproverNode;
import com.calroria.workbench.core.approval.ConcreteForm;
import com.calroria.workbench.core.approval.ConcreteNode;
import com.calroria.workbench.core.approval.ConcreteProcess;
import com.calroria.workbench.core.approval.SendConcreteForm;
import com.google.android.material.button.MaterialButton;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 混凝土申请单详情界面，审批查看界面
 */
public class ApprovalConcreteInfoActivity extends BaseActivity<ApprovalConreteInfoPresenter, ApprovalConreteInfoContract.View>
        implements ApprovalConreteInfoContract.View {

    /**
     * Pull-to-refresh container; its listener reruns the presenter's start, and setRefresh toggles
     * its spinner.
     */
    private SwipeRefreshLayout refresh;

    /**
     * These inputs are filled from the approval's JSON content and read back by getFormContent;
     * setupInputView enables them only for the creator.
     */
    private EditText code;// 编号
    private EditText model;// 使用部位
    private EditText slumps;// 坍落度
    private EditText value;//申请方量
    private EditText remark;//备注

    /**
     * A click target rather than a typed field: tapping opens a date and time picker that writes
     * its result into this view's text.
     */
    private TextView userTime;//使用时间
    /**
     * Shown with a list only when the application stage is editable and the user is the creator;
     * otherwise its adapter is cleared and gradeTv shows the value as text.
     */
    private Spinner grade;//申请强度等级
    private Spinner pouringMethod;//成型方式

    private RecyclerView formApprovalView;// 申请流程视图
    private ConcreteNodeAdapter formApprovalAdapter;
    /**
     * Outlined badge for the application stage, labelled and coloured by
     * setupApprovalProcessState.
     */
    private MaterialButton formState;// 申请流程状态

    /**
     * Node list for the mixing stage (process index 1); hidden while the launch button is offered
     * instead.
     */
    private RecyclerView productionView;// 申请拌和流程视图
    private ConcreteNodeAdapter productionAdapter;
    private MaterialButton productionState;// 申请拌和流程状态

    /**
     * Rows are the flattened send forms from the sending stage (process index 2), shown below a
     * totals header.
     */
    private RecyclerView sendConcreteView;// 发料流程视图
    private SendConcreteShowAdapter sendConcreteAdapter;
    /**
     * Wraps sendConcreteAdapter so the totals header sits above the send rows; refreshes notify
     * this wrapper so both redraw.
     */
    private HeaderAndFooterWrapper sendConcreteWrapper;

    private MaterialButton sendConcreteState;// 发料流程状态

    /**
     * Shown exactly when the inputs are enabled for the creator; tapping it asks the presenter to
     * restart the approval.
     */
    private TextView edit;//编辑
    private MaterialButton launchProductionButton;//开启拌和

    /**
     * Read from the launching intent; passed to every child screen and returned to the presenter.
     */
    private String approvalId;

    //申请
    private List<ApproverNode> formApproverNodes;
    /**
     * Filled by splitApprovalNode from process index 0; formEditable also decides whether spinners
     * and the edit action appear.
     */
    private int formProcessState;
    private boolean formEditable = false;

    //拌和
    private List<ApproverNode> productionNodes;
    /**
     * Filled from process index 1; prpductionProcessId is what launchProduction sends when a new
     * launch time is picked.
     */
    private int productionProcessState;
    private boolean productionEditable = false;
    private String prpductionProcessId;

    //发料
    private ConcreteProcess sendConcreteProcess;
    /**
     * Every send form parsed from the opinion JSON of each node in process index 2, in node order;
     * drives both the rows and the header totals.
     */
    private List<SendConcreteForm> sendConcreteForms;
    private int sendConcreteProcessState;
    /**
     * Operator of the sending process, shown by nickname in the header.
     */
    private User sendConcreteFinishor;
    /**
     * Kept so later refreshes update this header in place instead of adding another one to the
     * wrapper.
     */
    private View sendConcreteHeaderView;//发料列表头部view


    /**
     * Latest approval given to setupView; isPerson, the stage setups and the header all read it.
     */
    private Approval approval;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_approval_concrete_info;
    }

    /**
     * Reports false when the intent carries no approvalId, since there is then no record to load.
     */
    @Override
    protected boolean handleIntent() {
        approvalId = getIntent().getStringExtra("approvalId");
        if (approvalId == null) {
            return false;
        }
        return true;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_approval_concrete_info).setOnClickListener(getOnClickListener());
        edit = findViewById(R.id.edit_form_approval_concrete_info);
        edit.setOnClickListener(getOnClickListener());

        formState = findViewById(R.id.form_state_approval_concrete_info);

        code = findViewById(R.id.code_approval_concrete_info);
        model = findViewById(R.id.model_approval_concrete_info);
        grade = findViewById(R.id.grade_sp_approval_concrete_info);
        // gradeTv and pouringMethodTv are read-only text twins of the two spinners;
        // setupFormContent decides which of each pair is visible.
        gradeTv = findViewById(R.id.grade_tv_approval_concrete_info);
        slumps = findViewById(R.id.slumps_approval_concrete_info);
        value = findViewById(R.id.value_approval_concrete_info);
        userTime = findViewById(R.id.userTime_approval_concrete_info);
        userTime.setOnClickListener(getOnClickListener());
        pouringMethod = findViewById(R.id.pouringMethod_sp_approval_concrete_info);
        pouringMethodTv = findViewById(R.id.pouringMethod_tv_approval_concrete_info);
        remark = findViewById(R.id.remark_approval_concrete_info);

        formApprovalView = findViewById(R.id.form_list_approval_concrete_info);

        productionState = findViewById(R.id.production_state_approval_concrete_info);
        productionView = findViewById(R.id.production_list_approval_concrete_info);

        sendConcreteState = findViewById(R.id.operate_state_approval_concrete_info);
        sendConcreteView = findViewById(R.id.operate_list_approval_concrete_info);
        launchProductionButton = findViewById(R.id.launch_production_approval_concrete_info);
        launchProductionButton.setOnClickListener(getOnClickListener());

        refresh = findViewById(R.id.refresh_approval_concrete_info);
    }

    /**
     * Loads once on open and again on every pull-to-refresh, both through the presenter's start.
     */
    @Override
    protected void initData() {
        super.initData();
        getPresenter().start();
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().start();
            }
        });
    }


    @Override
    public ApprovalConreteInfoPresenter onCreatePresenter() {
        return new ApprovalConreteInfoPresenter();
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    /**
     * One handler shared by the back, launch-production, use-time and edit views, which all
     * register getOnClickListener.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_approval_concrete_info) {
            finish();
        } else if (view.getId() == R.id.launch_production_approval_concrete_info) {
            showLaunchProductionDialog();
        } else if (view.getId() == R.id.userTime_approval_concrete_info) {
            AppDatePicker.showDateAndTimePicker(userTime);
        } else if (view.getId() == R.id.edit_form_approval_concrete_info) {
            getPresenter().restartApproval();
        }

    }

    /**
     * Each child screen has its own request code: 118 for the operate screen, 119 for the send
     * form screen, 120 for the launch production screen. A reload happens only when the result
     * code equals that number; any other result returns without reloading.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 118: {
                if (resultCode != 118) return;
                getPresenter().loadConcreteApprovalInfo();
                break;
            }
            case 119: {
                if (resultCode != 119) return;
                getPresenter().loadConcreteApprovalInfo();
            }
            case 120: {
                if (resultCode != 120) return;
                getPresenter().loadConcreteApprovalInfo();
                break;
            }
            default:
        }
    }

    @Override
    public void setRefresh(boolean refresh) {
        if (this.refresh != null) {
            this.refresh.setRefreshing(refresh);
        }
    }

    @Override
    public String getApprovalId() {
        return approvalId;
    }

    /**
     * Returns the edited form as JSON, built fresh from the inputs on each call.
     */
    @Override
    public String getContent() {
        return getFormContent();
    }

    /**
     * Copies each input, trimmed, into a new ConcreteForm and serializes it. The spinner values
     * come from getSelectedItem, which is null when the spinner has no adapter, as in read-only
     * mode.
     */
    private String getFormContent() {
        ConcreteForm form = new ConcreteForm();
        form.setConcreteCode(code.getText().toString().trim());
        form.setPosition(model.getText().toString().trim());
        form.setSlump(slumps.getText().toString().trim());
        form.setVolume(value.getText().toString().trim());
        form.setUseTime(userTime.getText().toString().trim());
        form.setGrade((String) grade.getSelectedItem());
        form.setPouringMethod((String) pouringMethod.getSelectedItem());
        return JsonUtil.toJson(form);
    }

    @Override
    public String getDescription() {
        return remark.getText().toString().trim();
    }


    /**
     * splitApprovalNode must run first, because every later setup reads the stage fields it fills.
     * Its failures and those of the mixing stage are caught and printed, so the other sections
     * still render.
     */
    @Override
    public void setupView(Approval approval, List<String> gradeList, List<String> pouringMethodList) {
        this.approval = approval;

        try {
            splitApprovalNode(approval.getApprovalProcessList());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupFormContent(approval, gradeList, pouringMethodList);
        setupFormApprovalView();
        try {
            setupProductionView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupSendConcreteView();
    }

    /**
     * Text twins of the grade and pouring-method spinners; they are shown instead of the spinners
     * when this user may not edit the form.
     */
    private TextView gradeTv;
    private TextView pouringMethodTv;

    //申请强度等级
    @Override
    public void setupGradeView(String gradeStr, List<String> dropList) {
        gradeTv.setVisibility(View.GONE);
        if (dropList != null) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<String>(this, R.layout.simple_spinner_dropdown_item, dropList);
            arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            grade.setAdapter(arrayAdapter);
            if (dropList.contains(gradeStr)) {
                grade.setSelection(dropList.indexOf(gradeStr), false);
            }
        }
    }

    //成型方式
    @Override
    public void setupPouringView(String pouringMethodStr, List<String> dropList) {
        pouringMethodTv.setVisibility(View.GONE);
        if (dropList != null) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<String>(this, R.layout.simple_spinner_dropdown_item, dropList);
            arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            pouringMethod.setAdapter(arrayAdapter);
            if (dropList.contains(pouringMethodStr)) {
                pouringMethod.setSelection(dropList.indexOf(pouringMethodStr), false);
            }
        }
    }

    @Override
    public void setupInputView(boolean editAble) {
        if (isPerson()) {
            code.setEnabled(editAble);
            model.setEnabled(editAble);
            grade.setEnabled(editAble);
            slumps.setEnabled(editAble);
            value.setEnabled(editAble);
            userTime.setEnabled(editAble);
            pouringMethod.setEnabled(editAble);
            remark.setEnabled(editAble);
            if (editAble) {
                edit.setVisibility(View.VISIBLE);
            } else {
                edit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setupFormContent(Approval approval, List<String> gradeList, List<String> pouringMethodList) {
        if (approval != null && approval.getContent() != null) {
            /// 申请 信息
            ConcreteForm form = JsonUtil.toObj(approval.getContent(), ConcreteForm.class);
            code.setText(form.getConcreteCode());
            model.setText(form.getPosition());
            slumps.setText(form.getSlump());
            value.setText(form.getVolume());
            userTime.setText(form.getUseTime());
            gradeTv.setText(form.getGrade());
            pouringMethodTv.setText(form.getPouringMethod());

            if (formEditable && isPerson()) {
                setupGradeView(form.getGrade(), gradeList);
                setupPouringView(form.getPouringMethod(), pouringMethodList);
            } else {
                gradeTv.setVisibility(View.VISIBLE);
                pouringMethodTv.setVisibility(View.VISIBLE);
                grade.setAdapter(null);
                pouringMethod.setAdapter(null);
            }
        }

        remark.setText(approval.getDescription());
        setupInputView(formEditable);
    }

    /**
     * True only when the stored user id equals the approval's creator id; false while no approval
     * is loaded or no user id is stored.
     */
    private boolean isPerson() {
        String userId = PreferenceManager.getInstance().getUserPreferences().getUserId();
        return userId != null && approval != null && userId.equals(approval.getCreatorId());
    }

    @Override
    public void setupFormApprovalView() {
        setupApprovalProcessState(formState, formProcessState);
        /// 申请 流程
        if (formApprovalAdapter == null) {
            formApprovalAdapter = new ConcreteNodeAdapter(formApproverNodes, 0, null);
            formApprovalAdapter.setApprovalState(approval != null ? approval.getState() : 0);
            formApprovalView.setLayoutManager(new CalroriaLinearLayoutManager(this));
            formApprovalView.setAdapter(formApprovalAdapter);
            formApprovalView.setNestedScrollingEnabled(false);
        } else {
            formApprovalAdapter.setApprovalState(approval != null ? approval.getState() : 0);
            formApprovalAdapter.invalidate(formApproverNodes);
        }

        // Listeners are set on every call. Image taps open photo review, user taps open a user
        // sheet, more opens node details, operate opens the operate screen as type 1 with the
        // chosen pass value, and edit opens it as type 2 with pass 0.
        formApprovalAdapter.setOnItemImageClickListener(new ConcreteNodeAdapter.OnItemImageClickListener() {
            @Override
            public void onItemImageClick(View itemView, int position, List<String> imgUrls) {
                // Sends the tapped index and image urls; the review screen is started only on API
                // 21 or later, where the shared-element transition named sharedView exists.
                Intent intent = new Intent(ApprovalConcreteInfoActivity.this, PhotoReviewActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("photos", (Serializable) imgUrls);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                            ApprovalConcreteInfoActivity.this, itemView, "sharedView");
                    startActivity(intent, options.toBundle());
                }
            }

        });


        formApprovalAdapter.setOnItemUserClickListener(new ConcreteNodeAdapter.OnItemUserClickListener() {
            @Override
            public void onItemUserClick(View itemView, int position, List<String> imgUrls) {
                showUserBottomDialog(imgUrls);
            }
        });

        formApprovalAdapter.setOnItemMoreClickListener(new ConcreteNodeAdapter.OnItemMoreClickListener() {
            @Override
            public void onItemMoreClick(View itemView, int position, ApproverNode node) {
                openNodeInfoBottomView(node);
            }
        });

        formApprovalAdapter.setOnItemOperateClickListener(new ConcreteNodeAdapter.OnItemOperateClickListener() {
            @Override
            public void onItemOperateClick(View itemView, int position, ApproverNode node, int pass) {
                openOperateView(pass, 1, node);
            }
        });

        formApprovalAdapter.setOnItemEditClickListener(new ConcreteNodeAdapter.OnItemEditClickListener() {
            @Override
            public void onItemEditClick(View itemView, int position, ApproverNode node) {
                openOperateView(0, 2, node);
            }
        });
    }

    @Override
    public void setupProductionView() throws Exception {
        setupApprovalProcessState(productionState, productionProcessState);
        if (approval.getApprovalProcessList().get(1).isCurrent() &&
                approval.getApprovalProcessList().get(1).getProcessState() == 0) {
            launchProductionButton.setVisibility(View.VISIBLE);
            productionView.setVisibility(View.GONE);
        } else {
            launchProductionButton.setVisibility(View.GONE);
            productionView.setVisibility(View.VISIBLE);
        }
        /// 拌和 流程
        if (productionAdapter == null) {
            productionAdapter = new ConcreteNodeAdapter(productionNodes, 1,
                    approval.getApprovalProcessList().get(1).getContent());
            productionAdapter.setApprovalState(approval != null ? approval.getState() : 0);
            productionView.setLayoutManager(new CalroriaLinearLayoutManager(this));
            productionView.setAdapter(productionAdapter);
            productionView.setNestedScrollingEnabled(false);
        } else {
            productionAdapter.setApprovalState(approval != null ? approval.getState() : 0);
            productionAdapter.setLaunchTimes(approval.getApprovalProcessList().get(1).getContent());
            productionAdapter.invalidate(productionNodes);
        }

        productionAdapter.setOnItemImageClickListener(new ConcreteNodeAdapter.OnItemImageClickListener() {
            @Override
            public void onItemImageClick(View itemView, int position, List<String> imgUrls) {
                Intent intent = new Intent(ApprovalConcreteInfoActivity.this, PhotoReviewActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("photos", (Serializable) imgUrls);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                            ApprovalConcreteInfoActivity.this, itemView, "sharedView");
                    startActivity(intent, options.toBundle());
                }
            }

        });


        productionAdapter.setOnItemUserClickListener(new ConcreteNodeAdapter.OnItemUserClickListener() {
            @Override
            public void onItemUserClick(View itemView, int position, List<String> imgUrls) {
                showUserBottomDialog(imgUrls);
            }
        });

        productionAdapter.setOnItemMoreClickListener(new ConcreteNodeAdapter.OnItemMoreClickListener() {
            @Override
            public void onItemMoreClick(View itemView, int position, ApproverNode node) {
                openNodeInfoBottomView(node);
            }
        });

        productionAdapter.setOnItemOperateClickListener(new ConcreteNodeAdapter.OnItemOperateClickListener() {
            @Override
            public void onItemOperateClick(View itemView, int position, ApproverNode node, int pass) {
                openOperateView(pass, 1, node);
            }
        });

        // A launch tap on an item opens a date picker and then a time picker; the picked time
        // restarts the mixing stage through launchProduction.
        productionAdapter.setOnItemProductionLaunchClickListener(new ConcreteNodeAdapter.OnItemProductionLaunchClickListener() {
            @Override
            public void onItemProductionLaunchClick(View itemView, int position) {
                showDateAndTimePicker(itemView);
            }
        });

        productionAdapter.setOnItemEditClickListener(new ConcreteNodeAdapter.OnItemEditClickListener() {
            @Override
            public void onItemEditClick(View itemView, int position, ApproverNode node) {
                openOperateView(0, 2, node);
            }
        });
    }

    @Override
    public void setupSendConcreteView() {
        setupApprovalProcessState(sendConcreteState, sendConcreteProcessState);
        /// 发料 列表
        if (sendConcreteAdapter == null) {
            sendConcreteAdapter = new SendConcreteShowAdapter(sendConcreteForms);
            sendConcreteAdapter.setApprovalState(approval != null ? approval.getState() : 0);
            sendConcreteWrapper = new HeaderAndFooterWrapper(sendConcreteAdapter);
            sendConcreteHeaderView = getConcreteHeaderView();
            sendConcreteWrapper.addHeaderView(sendConcreteHeaderView);
            sendConcreteView.setLayoutManager(new CalroriaLinearLayoutManager(this));
            sendConcreteView.setAdapter(sendConcreteWrapper);
            sendConcreteView.setNestedScrollingEnabled(false);
        } else {
            try {
                setupSendConcreteHeaderView(sendConcreteHeaderView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendConcreteAdapter.setApprovalState(approval != null ? approval.getState() : 0);
            sendConcreteAdapter.invalidate(sendConcreteForms);
            sendConcreteWrapper.notifyDataSetChanged();
        }

        sendConcreteAdapter.setOnItemImageClickListener(new SendConcreteShowAdapter.OnItemImageClickListener() {
            @Override
            public void onItemClick(View itemView, int position, List<String> imgUrls) {
                Intent intent = new Intent(ApprovalConcreteInfoActivity.this, PhotoReviewActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("photos", (Serializable) imgUrls);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                            ApprovalConcreteInfoActivity.this, itemView, "sharedView");
                    startActivity(intent, options.toBundle());
                }
            }
        });

        sendConcreteAdapter.setOnItemStateClickListener(new SendConcreteShowAdapter.OnItemStateClickListener() {
            @Override
            public void onItemClick(View itemView, int position, SendConcreteForm form) {
                showSendConcreteStateDialog(form);
            }
        });

        sendConcreteAdapter.setOnItemEditClickListener(new SendConcreteShowAdapter.OnItemEditClickListener() {
            @Override
            public void onItemClick(View itemView, int position, SendConcreteForm form) {
                openSendConcreteView(form, 2);
            }
        });

    }

    /**
     * Maps the checked radio button to a state (transit 0, received 1, back 2) and sends it with
     * the form's order id to the presenter, then closes the dialog.
     */
    private void showSendConcreteStateDialog(final SendConcreteForm form) {
        View stateContent = View.inflate(getActivity(), R.layout.send_concrete_update_state_dialog, null);

        TextView cancel = stateContent.findViewById(R.id.cancle_send_concrete_state_dialog);
        TextView commit = stateContent.findViewById(R.id.commit_send_concrete_state_dialog);
        final RadioButton rb_transit = stateContent.findViewById(R.id.transit_send_concrete_state_dialog);
        final RadioButton rb_received = stateContent.findViewById(R.id.received_send_concrete_state_dialog);
        final RadioButton rb_back = stateContent.findViewById(R.id.back_send_concrete_state_dialog);

        final CommonDialog dialog = new CommonDialog(getActivity(), stateContent, R.style.view_dialog);
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts at 0, so committing with nothing checked sends the transit state; the
                // checks run in order, so the last checked button decides.
                int state = 0;
                if (rb_transit.isChecked()) {
                    state = 0;
                }
                if (rb_received.isChecked()) {
                    state = 1;
                }
                if (rb_back.isChecked()) {
                    state = 2;
                }
                getPresenter().updateSendConcreteState(form.getOrderId(), state);
                dialog.cancel();
            }
        });
    }

    //列表头部
    private View getConcreteHeaderView() {
        View headerView = View.inflate(this, R.layout.approval_send_concrete_header_view, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        try {
            setupSendConcreteHeaderView(headerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return headerView;
    }

    //列表头部
    private void setupSendConcreteHeaderView(View headerView) throws Exception {
        if (headerView == null) return;
        MaterialButton add = headerView.findViewById(R.id.add_send_concrete_header);
        MaterialButton finish = headerView.findViewById(R.id.finish_send_concrete_header);
        LinearLayout content = headerView.findViewById(R.id.content_send_concrete_header);

        if (sendConcreteForms != null && sendConcreteForms.size() > 0) {
            content.setVisibility(View.VISIBLE);
            setupSendConcreteHeaderContent(headerView);
        } else {
            content.setVisibility(View.GONE);
        }

        // Reads process index 2 directly, so a shorter list throws here and both callers print it.
        // Add is enabled in blue while the sending stage is current and not in state 5, and greyed
        // out otherwise.
        if (approval.getApprovalProcessList().get(2).getProcessState() != 5 &&
                approval.getApprovalProcessList().get(2).isCurrent()) {
            add.setEnabled(true);
            add.setTextColor(Color.parseColor("#298eff"));
            add.setIconTint(ColorStateList.valueOf(Color.parseColor("#298eff")));
        } else {
            add.setEnabled(false);
            add.setTextColor(Color.parseColor("#8f8f8f"));
            add.setIconTint(ColorStateList.valueOf(Color.parseColor("#8f8f8f")));
        }

        if (!EmptyUtils.isEmpty(sendConcreteForms)
                && sendConcreteProcessState == 4) {
            finish.setVisibility(View.VISIBLE);
        } else {
            finish.setVisibility(View.GONE);
        }

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSendConcreteView(null, 1);
            }
        });

        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canFinish()) {
                    showFinishTipDialog();
                }
            }
        });

    }

    /**
     * Refuses when the sending process is missing or has no nodes. Only the first node's opinion
     * JSON is parsed, and any form there with send state 0 blocks finishing with a toast. If
     * parsing throws, the exception is printed and the method returns true.
     */
    private boolean canFinish() {
        if (sendConcreteProcess == null) return false;
        else if (sendConcreteProcess.getNodeList() == null ||
                sendConcreteProcess.getNodeList().size() == 0) return false;
        List<ApproverNode> nodeList = sendConcreteProcess.getNodeList();
        if (nodeList != null && nodeList.size() > 0) {
            String opinion = nodeList.get(0).getOpinion();
            try {
                List<SendConcreteForm> list = JsonUtil.toList(opinion, SendConcreteForm.class);
                for (int i = 0; i < list.size(); i++) {
                    SendConcreteForm tmp = list.get(i);
                    if (tmp.getSendState() == 0) {
                        MessageUtils.shortToast("还有运输中的发料单，无法完成！！");
                        return false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Confirming asks the presenter to approve with value 1 and closes the dialog; cancel only
     * closes it.
     */
    private void showFinishTipDialog() {
        View finishContent = View.inflate(getActivity(), R.layout.send_concrete_finish_dialog, null);

        TextView cancel = finishContent.findViewById(R.id.cancle_send_concrete_finish_dialog);
        TextView ok = finishContent.findViewById(R.id.ok_send_concrete_finish_dialog);

        final CommonDialog dialog = new CommonDialog(getActivity(), finishContent, R.style.view_dialog);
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
                getPresenter().toApproval(1);
                dialog.cancel();
            }
        });
    }

    /**
     * Sums send volumes as BigDecimal built from Float.toString, so a float keeps its printed
     * digits: 2.5f becomes exactly 2.5. The cumulative total counts every form, back counts state
     * 2 and received counts state 1; state 0 appears only in the cumulative total. Example: forms
     * of 2.5 received, 3.0 back and 1.5 in transit give a count of 3, cumulative 7.0, back 3.0 and
     * received 2.5.
     */
    private void setupSendConcreteHeaderContent(View headerView) throws Exception {
        if (headerView == null) return;
        TextView cumulative_count = headerView.findViewById(R.id.cumulative_count_send_concrete_header);
        TextView cumulative_volume = headerView.findViewById(R.id.cumulative_volume_send_concrete_header);
        TextView back_volume = headerView.findViewById(R.id.back_volume_send_concrete_header);
        TextView received_volume = headerView.findViewById(R.id.received_volume_send_concrete_header);
        TextView apply_volume = headerView.findViewById(R.id.apply_volume_send_concrete_header);
        TextView beyond_volume = headerView.findViewById(R.id.beyond_volume_send_concrete_header);
        TextView finishor = headerView.findViewById(R.id.finishor_send_concrete_header);

        String str = approval != null ? approval.getContent() : null;
        ConcreteForm form = str != null ? JsonUtil.toObj(str, ConcreteForm.class) : null;

        if (sendConcreteForms != null) {
            BigDecimal cumulative = new BigDecimal(Float.toString(0));
            BigDecimal back = new BigDecimal(Float.toString(0));
            BigDecimal received = new BigDecimal(Float.toString(0));
            for (int i = 0; i < sendConcreteForms.size(); i++) {
                BigDecimal sendVolume = new BigDecimal(Float.toString(sendConcreteForms.get(i).getSendVolumn()));
                cumulative = cumulative.add(sendVolume);
                if (sendConcreteForms.get(i).getSendState() == 2) {
                    back = back.add(sendVolume);
                }
                if (sendConcreteForms.get(i).getSendState() == 1) {
                    received = received.add(sendVolume);
                }
            }
            String volume = form != null ? form.getVolume() : null;
            if (volume != null) {
                // The applied volume must be a plain decimal string; new BigDecimal throws on
                // other text, and both callers catch and print the exception.
                BigDecimal value = new BigDecimal(volume);
                BigDecimal beyond;
                // The amount received beyond the applied volume, never negative: received 4.0
                // against an applied 3 gives 1.0, while received 2.5 against 3 gives 0.0.
                if (received.floatValue() > value.floatValue()) {
                    beyond = received.subtract(value);
                } else {
                    beyond = new BigDecimal("0.0");
                }
                beyond_volume.setText(String.valueOf(beyond.floatValue()));
            }
            cumulative_count.setText(String.valueOf(sendConcreteForms.size()));
            cumulative_volume.setText(String.valueOf(cumulative.floatValue()));
            back_volume.setText(String.valueOf(back.floatValue()));
            received_volume.setText(String.valueOf(received.floatValue()));
            // When the form or its volume is missing, the applied field is set to null and the
            // beyond field keeps its earlier text.
            apply_volume.setText(volume);
            finishor.setText(sendConcreteFinishor != null ? sendConcreteFinishor.getNickname() : null);
        }
    }

    /**
     * The list reaches this method as imgUrls from the adapter listener, but it is handed on as
     * user ids to a bottom sheet that lists those users.
     */
    private void showUserBottomDialog(List<String> userIds) {
        GroupUserDialogFragment groupUser = GroupUserDialogFragment.newInstance(userIds);
        groupUser.show(getSupportFragmentManager(), "dialog");
    }

    //展示混凝土申请流程节点详情
    private void openNodeInfoBottomView(final ApproverNode node) {
        ConcreteNodeInfoDialogFragment nodeInfo = ConcreteNodeInfoDialogFragment.newInstance(node);
        nodeInfo.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Starts the launch production screen for this approval with request code 120, so a matching
     * result reloads the info.
     */
    private void showLaunchProductionDialog() {
        Intent intent = new Intent(this, LaunchProductionActivity.class);
        intent.putExtra("approvalId", approvalId);
        startActivityForResult(intent, 120);
    }

    /// 审批流程操作视图
    private void openOperateView(final int pass, final int type, final ApproverNode node) {
        Intent intent = new Intent(this, ApprovalOperateActivity.class);
        intent.putExtra("state", pass);
        intent.putExtra("type", type);
        intent.putExtra("approvalId", approvalId);
        intent.putExtra("nodeId", node.getId());
        intent.putExtra("opinion", node.getOpinion());
        startActivityForResult(intent, 118);
    }

    //开启发料单填写
    private void openSendConcreteView(SendConcreteForm form, int type) {
        Intent intent = new Intent(this, SendConcreteActivity.class);
        intent.putExtra("approvalId", approvalId);
        intent.putExtra("type", type);
        if (form != null) {
            intent.putExtra("form", JsonUtil.toJson(form));
        }
        startActivityForResult(intent, 119);
        /// 去掉 进入退场动画
        overridePendingTransition(R.anim.anim_no, R.anim.anim_no);
    }

    /**
     * Maps a stage state to a label and tint: 0 grey waiting, 4 blue in progress, 2 green agreed,
     * 3 red rejected, 5 green complete. Any other value, such as 1, gets the blue approving label.
     */
    private void setupApprovalProcessState(MaterialButton view, int state) {
        switch (state) {
            case 0:
                view.setText("等待中");
                setStateTint(view, Color.parseColor("#7D7D7D"));
                break;
            case 4:
                view.setText("进行中");
                setStateTint(view, Color.parseColor("#298EFF"));
                break;
            case 2:
                view.setText("同意");
                setStateTint(view, Color.parseColor("#00B244"));
                break;
            case 3:
                view.setText("拒绝");
                setStateTint(view, Color.parseColor("#FF2222"));
                break;
            case 5:
                view.setText("完成");
                setStateTint(view, Color.parseColor("#00B244"));
                break;
            default:
                view.setText("审批中");
                setStateTint(view, Color.parseColor("#298EFF"));
                break;
        }

    }

    /**
     * Uses the same colour for the text and the outline so the badge shows a single state.
     */
    private void setStateTint(MaterialButton view, int color) {
        view.setTextColor(color);
        view.setStrokeColor(ColorStateList.valueOf(color));
    }


    /**
     * Does nothing unless there are exactly three processes. Each slot is read only when its
     * processOrder equals its index, so a slot with another order leaves its fields at their
     * earlier values. The send forms are rebuilt by joining the parsed opinion of each node in
     * order, and only when that process has nodes; a node whose opinion parses to null adds
     * nothing.
     */
    private void splitApprovalNode(List<ConcreteProcess> processes) throws Exception {
        if (processes == null || processes.size() != 3) return;
        if (processes.get(0) != null && processes.get(0).getProcessOrder() == 0) {
            formApproverNodes = processes.get(0).getNodeList();
            formProcessState = processes.get(0).getProcessState();
            formEditable = processes.get(0).isEditable();
        }

        if (processes.get(1) != null && processes.get(1).getProcessOrder() == 1) {
            productionNodes = processes.get(1).getNodeList();
            productionProcessState = processes.get(1).getProcessState();
            productionEditable = processes.get(1).isEditable();
            prpductionProcessId = processes.get(1).getId();
        }

        if (processes.get(2) != null && processes.get(2).getProcessOrder() == 2) {
            sendConcreteProcess = processes.get(2);
            List<ApproverNode> sendConcreteNodes = processes.get(2).getNodeList();
            sendConcreteProcessState = processes.get(2).getProcessState();
            sendConcreteFinishor = processes.get(2).getOperator();
            if (sendConcreteNodes != null && sendConcreteNodes.size() > 0) {
                ///读取节点保存的 发料 json 数据
                sendConcreteForms = new ArrayList<>();
                for (int i = 0; i < sendConcreteNodes.size(); i++) {
                    String opinion = sendConcreteNodes.get(i).getOpinion();
                    List<SendConcreteForm> nodeForms = JsonUtil.toList(opinion, SendConcreteForm.class);
                    if (nodeForms != null) {
                        sendConcreteForms.addAll(nodeForms);
                    }
                }
            }
        }

    }


    /**
     * Collects each node's user id in order, skipping null nodes and null ids; null input gives an
     * empty list.
     */
    private List<String> getUserIds(List<ConcreteNode> nodes) {
        List<String> userIds = new ArrayList<>();
        if (nodes != null) {
            for (int i = 0; i < nodes.size(); i++) {
                if (nodes.get(i) != null && nodes.get(i).getUserId() != null) {
                    userIds.add(nodes.get(i).getUserId());
                }
            }
        }
        return userIds;
    }

    /**
     * 显示日期和时间选择器
     */
    private void showDateAndTimePicker(final View tv) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(tv.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String str = year + "-" + (month + 1) + "-" + dayOfMonth;
                showTimePicker(tv, str);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * 显示时间选择器
     */
    private void showTimePicker(View view, final String str) {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(view.getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String hour = hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay);
                String min = minute < 10 ? "0" + minute : String.valueOf(minute);
                String sr = str + " " + hour + ":" + min;
                launchProduction(sr);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    /**
     * Sends the mixing process id captured by splitApprovalNode together with the picked time; the
     * id is null if that process was never read.
     */
    private void launchProduction(final String temp) {
        getPresenter().restartProduction(prpductionProcessId, temp);

    }

}
