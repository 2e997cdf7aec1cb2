/*
 * Collects a travel approval request and hands it to CreateApprovalPresenter when commit is
 * pressed. The request is a free-text reason, one or more travel rows, a set of approvers and a
 * set of cc users. Each of the three lists backs a RecyclerView wrapped in a
 * HeaderAndFooterWrapper, whose footer either appends a blank travel row or opens a user chooser.
 * Chosen users come back as JSON through onActivityResult and replace the matching list. Text
 * typed into travel rows stays only in the row views until fillData copies it into travelForms, so
 * fillData runs before rows are added or removed and before validation.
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
import com.calroria.workbench.approval.adapter.TravelAdapter;
import com.calroria.workbench.approval.contract.CreateApprovalContract;
import com.calroria.workbench.approval.presenter.CreateApprovalPresenter;
import com.calroria.workbench.core.approval.Approval;
import com.calroria.workbench.core.approval.TravelForm;

import java.util.ArrayList;
import java.util.List;

public class CreateTravelApprovalActivity extends BaseActivity<CreateApprovalPresenter, CreateApprovalContract.View>
        implements CreateApprovalContract.View {

    private EditText input;
    private RecyclerView approverView;
    private RecyclerView ccView;
    private RecyclerView travelView;

    /**
     * These lists are only cleared or refilled in place and are never reassigned, so the same
     * objects are passed to the adapters at creation and to invalidate on every refresh.
     */
    private List<User> approvers = new ArrayList<>();
    private List<User> ccList = new ArrayList<>();
    private List<TravelForm> travelForms = new ArrayList<>();


    /**
     * Each adapter and its wrapper stay null until their setup method first runs; the setup
     * methods use a null adapter to tell first creation from a later refresh.
     */
    private TravelAdapter travelAdapter;
    private HeaderAndFooterWrapper travelWrapper;

    private ApproverAdapter approverAdapter;
    private HeaderAndFooterWrapper approverWrapper;

    private ApproverAdapter ccAdapter;
    private HeaderAndFooterWrapper ccWrapper;


    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_create_travel_approval;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_create_approval).setOnClickListener(getOnClickListener());
        findViewById(R.id.commit_create_approval).setOnClickListener(getOnClickListener());

        // Tapping anywhere in the container is routed to onClick, which focuses the reason field
        // and opens the keyboard, so the whole area acts as the input.
        findViewById(R.id.input_container_create_approval).setOnClickListener(getOnClickListener());
        input = findViewById(R.id.input_create_approval);

        approverView = findViewById(R.id.approvor_list_create_approval);

        ccView = findViewById(R.id.cc_list_create_approval);

        travelView = findViewById(R.id.list_create_travel_approval);
    }

    @Override
    protected void initData() {
        super.initData();
        // Start with one empty travel entry
        addTravelData();
        // The entry added just above already sits in travelForms before the adapter is built.
        // Because travelAdapter was still null then, the fillData call inside addTravelData read
        // no rows.
        setupTravelView();

        setupApprovorView();

        setupCCView();
    }

    @Override
    public CreateApprovalPresenter onCreatePresenter() {
        return new CreateApprovalPresenter();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_create_approval) {
            finish();
        } else if (v.getId() == R.id.commit_create_approval) {
            // canCommit shows its own toast when it rejects, so a failed check needs no further
            // handling here.
            if (canCommit()) {
                getPresenter().commitApproval();
            }
        } else if (v.getId() == R.id.input_container_create_approval) {
            input.requestFocus();
            IMEUtils.showIME(this, input);

        }
    }

    // Request/result code 109 returns the chosen approvers, 110 the chosen cc users
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with any other result code, or with no Intent, leave the current list untouched.
        if (requestCode == 109) {
            if (resultCode == 109 && data != null) {
                String json = data.getStringExtra("chooseUser");

                // The list is cleared before parsing, so JSON that fails to parse leaves the list
                // empty and the refreshed view shows no users.
                approvers.clear();
                try {
                    List<User> list = (List<User>) JsonUtil.toList(json, User.class);
                    approvers.addAll(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                setupApprovorView();
            }
        } else if (requestCode == 110) {
            if (resultCode == 110 && data != null) {
                String json = data.getStringExtra("chooseUser");

                ccList.clear();
                try {
                    List<User> list = (List<User>) JsonUtil.toList(json, User.class);
                    ccList.addAll(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                setupCCView();
            }
        }
    }


    /**
     * The first call builds the adapter, the footer and a vertical layout; later calls push
     * travelForms to the adapter and redraw everything. The delete listener is set again on every
     * call.
     */
    private void setupTravelView() {
        if (travelAdapter == null) {
            travelAdapter = new TravelAdapter(travelForms);
            travelWrapper = new HeaderAndFooterWrapper(travelAdapter);

            View footerView = getTravelFooterView();
            travelWrapper.addFooterView(footerView);

            travelView.setLayoutManager(new CalroriaLinearLayoutManager(this));
            travelView.setAdapter(travelWrapper);
            travelView.setNestedScrollingEnabled(false);
        } else {

            travelAdapter.invalidate(travelForms);
            travelWrapper.notifyDataSetChanged();
        }


        travelAdapter.setOnItemDeleteClickListener(new TravelAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int index) {
                // Typed values are saved first, as when adding, since the rows are rebound from
                // travelForms (the adapter's own list).
                fillData();
                travelAdapter.removeData(index, 1);
                travelWrapper.notifyDataSetChanged();
            }
        });
    }


    /**
     * Same build-or-refresh pattern as the travel list, laid out as a three-column grid. Deleting
     * an approver skips fillData because these cells hold no typed text.
     */
    private void setupApprovorView() {
        if (approverAdapter == null) {
            approverAdapter = new ApproverAdapter(approvers, 0);
            approverWrapper = new HeaderAndFooterWrapper(approverAdapter);

            View footerView = getApproverFooterView();
            approverWrapper.addFooterView(footerView);

            approverView.setLayoutManager(new GridLayoutManager(this, 3));
            approverView.setAdapter(approverWrapper);
            approverView.setNestedScrollingEnabled(false);
        } else {
            approverAdapter.invalidate(approvers);
            approverWrapper.notifyDataSetChanged();
        }

        approverAdapter.setOnItemDeleteClickListener(new ApproverAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int index) {
                approverAdapter.removeData(index, 1);
                approverWrapper.notifyDataSetChanged();
            }
        });
    }

    /**
     * Same as the approver list but uses a four-column grid and passes 1 instead of 0 to
     * ApproverAdapter.
     */
    private void setupCCView() {
        if (ccAdapter == null) {
            ccAdapter = new ApproverAdapter(ccList, 1);
            ccWrapper = new HeaderAndFooterWrapper(ccAdapter);

            View footerView = getCCFooterView();
            ccWrapper.addFooterView(footerView);

            ccView.setLayoutManager(new GridLayoutManager(this, 4));
            ccView.setAdapter(ccWrapper);
            ccView.setNestedScrollingEnabled(false);
        } else {
            ccAdapter.invalidate(ccList);
            ccWrapper.notifyDataSetChanged();
        }

        ccAdapter.setOnItemDeleteClickListener(new ApproverAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int index) {
                ccAdapter.removeData(index, 1);
                ccWrapper.notifyDataSetChanged();
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast appears: no
     * approvers, then a blank reason (whitespace alone counts as blank), then any incomplete
     * travel row. fillData runs before the last check so isComplete sees the text currently on
     * screen.
     */
    private boolean canCommit() {
        if (approvers.size() <= 0) {
            MessageUtils.shortToast("\u5ba1\u6279\u4eba\u4e0d\u53ef\u4e3a\u7a7a\uff01");
            return false;
        }

        if (EmptyUtils.isEmpty(input.getText().toString().trim())) {
            MessageUtils.shortToast("\u8bf7\u586b\u5199\u51fa\u5dee\u4e8b\u7531\uff01");
            return false;
        }

        fillData();

        for (int i = 0; i < travelForms.size(); i++) {
            TravelForm travelForm = travelForms.get(i);
            if (!travelForm.isComplete()) {
                MessageUtils.shortToast("\u8bf7\u5c06\u4fe1\u606f\u586b\u5199\u5b8c\u5168\uff01\uff01");
                return false;
            }
        }

        return true;
    }

    /**
     * Builds the Approval from the current screen: the trimmed reason, user ids instead of full
     * users, and the travel rows serialized to JSON. On the commit path canCommit has just run
     * fillData, so the content holds the typed values.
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
        // Opens ApprovalActivity as a new screen on top of this one.
        Intent intent = new Intent(this, ApprovalActivity.class);
        startActivity(intent);
    }


    private View getTravelFooterView() {
        // The footer is given match-parent width so the add button spans the whole list row.
        View footerView = View.inflate(this, R.layout.create_approval_footer_view, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        footerView.setLayoutParams(layoutParams);

        TextView add = footerView.findViewById(R.id.add_create_approval_footer);
        add.setText("\u589e\u52a0\u51fa\u5dee\u660e\u7ec6");
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addTravelData saves the typed text and appends a blank form; setupTravelView
                // then redraws every row, including the new one.
                addTravelData();
                setupTravelView();
            }
        });
        return footerView;
    }

    private View getApproverFooterView() {
        View view = View.inflate(this, R.layout.approval_footer_view, null);

        ImageView add = view.findViewById(R.id.add_create_approval_footer);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser receives the current approvers as a JSON array of User objects. Its
                // answer comes back in onActivityResult under request code 109.
                String idArray = null;
                if (approvers != null) {
                    idArray = JsonUtil.toJson(approvers);
                }

                openApproverSelectView(idArray);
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
                // Same as the approver footer, but the answer comes back under request code 110.
                String idArray = null;
                if (ccList != null) {
                    idArray = JsonUtil.toJson(ccList);
                }

                openCCSelectView(idArray);
            }
        });

        return view;
    }

    private void openApproverSelectView(String ids) {
        // This request code has to match the one onActivityResult checks before it fills
        // approvers.
        AppRoute.openChooseUserView(this, 109, false, ids);
    }

    private void openCCSelectView(String ids) {
        AppRoute.openChooseUserView(this, 110, false, ids);
    }

    @SingleClick
    private void addTravelData() {
        fillData();
        // fillData runs before the add so the text in the visible rows is kept when the list is
        // redrawn with the extra entry.
        travelForms.add(new TravelForm());
    }

    // Copies what was typed into each travel row back into travelForms
    private void fillData() {
        // While the adapter is null there are no rows to read, as on the first addTravelData call
        // from initData. The loop assumes that child i of travelView is the row bound to
        // travelForms entry i.
        if (travelAdapter != null) {

            for (int i = 0; i < travelForms.size(); i++) {
                View view = travelView.getChildAt(i);
                EditText destination = view.findViewById(R.id.destination_create_travel_approval_item);
                TextView startTime = view.findViewById(R.id.start_time_create_travel_approval_item);
                TextView endTime = view.findViewById(R.id.end_time_create_travel_approval_item);
                EditText duration = view.findViewById(R.id.duration_create_travel_approval_item);

                TravelForm travelForm = travelForms.get(i);


                // Blank date fields leave any earlier date in place. Destination, below, is always
                // overwritten, so clearing that field stores an empty string rather than keeping
                // the old place.
                if (startTime.getText() != null && startTime.getText().toString().trim().length() != 0) {
                    travelForm.setBeginDate(startTime.getText().toString().trim());
                }

                if (endTime.getText() != null && endTime.getText().toString().trim().length() != 0) {
                    travelForm.setEndDate(endTime.getText().toString().trim());
                }

                travelForm.setDestination(destination.getText().toString().trim());

                if (duration.getText() != null && duration.getText().toString().trim().length() != 0) {
                    // Text that is not a whole number, such as a decimal duration, leaves any
                    // earlier value in place, as a blank field does.
                    try {
                        travelForm.setDuration(Integer.parseInt(duration.getText().toString().trim()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    private String getContent() {
        // Produces a JSON array with one element per travel row, in list order.
        return JsonUtil.toJson(travelForms);
    }

    private List<String> getCCIdList() {
        // Null users are skipped. For example, a list of A, null, B gives just the ids of A and B.
        List<String> list = new ArrayList<>();

        for (int i = 0; i < ccList.size(); i++) {
            User user = ccList.get(i);
            if (user != null) {
                list.add(user.getId());
            }
        }

        return list;
    }

    private List<String> getApproverIdList() {
        // Same as getCCIdList, but reads approvers, so the ids keep the order they were chosen or
        // returned in.
        List<String> list = new ArrayList<>();

        for (int i = 0; i < approvers.size(); i++) {
            User user = approvers.get(i);
            if (user != null) {
                list.add(user.getId());
            }
        }

        return list;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    public String getApprovalType() {
        // Reports the type of this form through the contract as the fixed string "Travel".
        return "Travel";
    }
}
