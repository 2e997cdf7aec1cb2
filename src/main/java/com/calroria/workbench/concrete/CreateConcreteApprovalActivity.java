/*
 * Collects a concrete request form and one or more groups of approvers, then asks the presenter to
 * create the approval. initContent binds the views and initData starts the presenter; setupGrade
 * and setupPouring are the contract callbacks that fill the two spinners. The footer's add button
 * opens the group chooser, whose result arrives in onNewIntent and is appended to formApprovers.
 * onResume then flattens the groups into the approver grid. On commit, canCommit checks the fields
 * and the approvers, and the contract getters hand the form, remark and approval nodes to the
 * presenter.
 */
package com.calroria.workbench.concrete;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.common.AppDatePicker;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms_lib.adapter.HeaderAndFooterWrapper;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.approval.adapter.ApproverAdapter;
import com.calroria.workbench.approval.contract.ConcreteApprovalContract;
import com.calroria.workbench.approval.presenter.ConcreteApprovalPresenter;
import com.calroria.workbench.core.approval.ConcreteForm;
import com.calroria.workbench.core.approval.ConcreteNode;

import java.util.ArrayList;
import java.util.List;

public class CreateConcreteApprovalActivity extends BaseActivity<ConcreteApprovalPresenter, ConcreteApprovalContract.View> implements ConcreteApprovalContract.View {

    private EditText number;
    private EditText model;
    private Spinner grade;
    private EditText slumps;
    private EditText value;
    private Spinner pouringMethod;
    private TextView useTime;
    private EditText remark;

    // 审批人
    private List<List<User>> formApprovers = new ArrayList<List<User>>();
    //////////////////////// 专为审批人表单使用 ////////////////////////
    private RecyclerView formApproverView;
    private HeaderAndFooterWrapper formApproverWrapper;
    private ApproverAdapter formApproverAdapter;
    /**
     * Flattened copy of formApprovers holding the same User objects, so a grid position equals the
     * flattened index that removeRootData walks.
     */
    private List<User> formHandleList;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_create_appproval_concrete;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_concrete_approval_create).setOnClickListener(getOnClickListener());
        findViewById(R.id.commit_concrete_approval_create).setOnClickListener(getOnClickListener());

        number = (EditText) findViewById(R.id.number_concrete_approval_create);
        model = (EditText) findViewById(R.id.model_concrete_approval_create);
        grade = (Spinner) findViewById(R.id.grade_concrete_approval_create);
        slumps = (EditText) findViewById(R.id.slumps_concrete_approval_create);
        value = (EditText) findViewById(R.id.value_concrete_approval_create);
        pouringMethod = (Spinner) findViewById(R.id.pouringMethod_concrete_approval_create);
        remark = (EditText) findViewById(R.id.remark_concrete_approval_create);

        useTime = (TextView) findViewById(R.id.userTime_concrete_approval_create);
        useTime.setOnClickListener(getOnClickListener());


        formApproverView = (RecyclerView) findViewById(R.id.approver_1_list_concrete_approval_create);
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Defaults to 0 when the extra is absent. Only type 1 is handled, so for any other type
        // the parsed list is dropped.
        int chooseType = intent.getIntExtra("chooseGroupUserType", 0);
        String list = intent.getStringExtra("chooseList");
        String groupId = intent.getStringExtra("groupId");
        String groupName = intent.getStringExtra("groupName");


        // A parse failure is printed and swallowed, so no group is added and the grid is left as
        // it was.
        try {
            List<User> mlist = JsonUtil.toList(list, User.class);
            switch (chooseType) {
                case 1:
                    formApprovers.add(mlist);
                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        // When the activity is brought back with a new intent, onNewIntent runs before onResume,
        // so this refresh already shows the group that was just added.
        super.onResume();
        // 更新审批人
        setupFormApproverView();
    }

    @Override
    public ConcreteApprovalPresenter onCreatePresenter() {
        return new ConcreteApprovalPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_concrete_approval_create) {
            finish();
        } else if (v.getId() == R.id.commit_concrete_approval_create) {
            if (canCommit()) {
                getPresenter().createConcreteApproval();
            }
        } else if (v.getId() == R.id.userTime_concrete_approval_create) {
            // The picker is handed the TextView; isCompleteForm later reads that view's text, so
            // an empty time blocks the commit.
            AppDatePicker.showDateAndTimePicker(useTime);
        }
    }

    @Override
    public void setupGrade(List<String> grades) {
        // The same layout is used for the closed spinner and for its dropdown rows.
        ArrayAdapter typeAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_dropdown_item, grades);
        typeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        grade.setAdapter(typeAdapter);
    }

    @Override
    public void setupPouring(List<String> pourings) {
        ArrayAdapter typeAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_dropdown_item, pourings);
        typeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        pouringMethod.setAdapter(typeAdapter);
    }

    private void setupFormApproverView() {
        // The flat list is rebuilt from formApprovers on every call, so additions and deletions
        // only need to touch formApprovers.
        formHandleList = handleFormApporvers(formApprovers);

        // The adapter, the footer and the 4-column grid are built only once; later calls just swap
        // in the data, so the add footer is never attached twice.
        if (formApproverAdapter == null) {
            this.formApproverAdapter = new ApproverAdapter(formHandleList, 2);

            formApproverWrapper = new HeaderAndFooterWrapper(formApproverAdapter);
            formApproverWrapper.addFooterView(getFormApproverFooterView());

            formApproverView.setLayoutManager(new GridLayoutManager(this, 4));
            formApproverView.setAdapter(formApproverWrapper);
            formApproverView.setNestedScrollingEnabled(false);
        } else {
            formApproverAdapter.invalidate(formHandleList);
            formApproverWrapper.notifyDataSetChanged();

        }

        // The listener is reset on each call. The position it receives is treated as an index into
        // the flattened list; the wrapper adds only a footer, so adapter positions are not
        // shifted.
        formApproverAdapter.setOnItemDeleteClickListener(new ApproverAdapter.OnItemDeleteClickListener() {

            @Override
            public void onItemDeleteClick(View view, int position) {
                // Removes the entry from its group, then calls this method again to rebuild and
                // redraw the grid.
                formApprovers = removeRootData(position, formApprovers);
                setupFormApproverView();
            }
        });

    }

    /**
     * The field check runs first, so an incomplete form shows only the form toast even when no
     * approvers are set.
     */
    private boolean canCommit() {
        if (!isCompleteForm()) {
            MessageUtils.shortToast("将表单信息填充完整！！");
            return false;
        }

        // Empty groups produce no node list. For example, [[A],[]] gives one node group and
        // passes, while [[],[]] gives none and is rejected.
        if (getDuobleConcreteNodes(formApprovers).size() <= 0) {
            MessageUtils.shortToast("表单审批人不可为空！！");
            return false;
        }

        return true;
    }

    @Override
    public List<List<ConcreteNode>> getApprovalNodeList() {
        return getDuobleConcreteNodes(formApprovers);
    }

    @Override
    public String getDescription() {
        return remark.getText().toString().trim();
    }

    @Override
    public ConcreteForm getContent() {
        return getFormContent();
    }

    @Override
    public void backHomeView() {
        // Opens the list screen without finishing this one.
        Intent intent = new Intent(this, ConcreteActivity.class);
        startActivity(intent);
    }

    private View getFormApproverFooterView() {
        View view = View.inflate(this, R.layout.approval_footer_view, null);

        ImageView add =  view.findViewById(R.id.add_create_approval_footer);

        add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Type 1 is the only chooser type that onNewIntent handles.
                openChooseGroupView(1);
            }
        });

        return view;
    }

    /**
     * Seven fields are required. The remark is not checked, so the description may be empty.
     */
    private boolean isCompleteForm() {
        if (EmptyUtils.isEmpty(number.getText().toString().trim())) {
            return false;
        }

        if (EmptyUtils.isEmpty(model.getText().toString().trim())) {
            return false;
        }

        if (EmptyUtils.isEmpty((String) grade.getSelectedItem())) {
            return false;
        }

        if (EmptyUtils.isEmpty(slumps.getText().toString().trim())) {
            return false;
        }

        if (EmptyUtils.isEmpty(value.getText().toString().trim())) {
            return false;
        }


        if (EmptyUtils.isEmpty(useTime.getText().toString().trim())) {
            return false;
        }

        if (EmptyUtils.isEmpty((String) pouringMethod.getSelectedItem())) {
            return false;
        }

        return true;
    }

    /**
     * Field mapping: number to concreteCode, model to position, value to volume. Text values are
     * trimmed and spinner selections are cast to String.
     */
    private ConcreteForm getFormContent() {
        ConcreteForm form = new ConcreteForm();

        form.setConcreteCode(number.getText().toString().trim());
        form.setPosition(model.getText().toString().trim());
        form.setGrade((String)grade.getSelectedItem());
        form.setSlump(slumps.getText().toString().trim());
        form.setVolume(value.getText().toString().trim());
        form.setUseTime(useTime.getText().toString().trim());
        form.setPouringMethod((String)pouringMethod.getSelectedItem());

        return form;
    }

    /**
     * 将分组的审批人整理为审批节点，跳过空分组
     */
    private List<List<ConcreteNode>> getDuobleConcreteNodes(List<List<User>> mlist) {

        // Builds one node list per non-empty group and skips null users inside a group. For
        // example, [[A,B],null,[],[C]] becomes [[A,B],[C]] as nodes carrying each user's id and
        // group name.
        List<List<ConcreteNode>> nodesList = new ArrayList<>();

        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i) != null && mlist.get(i).size() > 0) {
                List<ConcreteNode> nodes = new ArrayList<>();
                for (int j = 0; j < mlist.get(i).size(); j++) {
                    if (mlist.get(i).get(j) != null) {
                        ConcreteNode node = new ConcreteNode();
                        node.setUserId(mlist.get(i).get(j).getId());
                        node.setDepartment(mlist.get(i).get(j).getGroupName());
                        nodes.add(node);
                    }
                }
                nodesList.add(nodes);
            }
        }

        return nodesList;
    }


    /**
     * Returns ids in list order, or an empty list when there are no users.
     */
    private List<String> getIdList(List<User> users) {
        List<String> ids = new ArrayList<>();

        if (users.size() > 0) {
            for (int i = 0; i < users.size(); i++) {
                ids.add(users.get(i).getId());
            }
        }
        return ids;
    }


    // position 为所有分组展开后的下标
    private List<List<User>> removeRootData(int position, List<List<User>> formUsers){
        // Counts entries in the same order handleFormApporvers flattens them, so a grid position
        // maps back to its group. For example, with [[A,B],[C]], position 2 removes C and leaves
        // [[A,B],[]]. An out-of-range position leaves the list unchanged. The same list object is
        // returned in every case.
        int index = 0;

        for (int i = 0; i < formUsers.size(); i ++) {
            List<User> users = formUsers.get(i);
            if (users != null && users.size() > 0) {
                for (int j = 0; j < users.size(); j ++) {
                    if (index == position) {
                        users.remove(j);
                        return formUsers;
                    }
                    index++;
                }
            }
        }

        return formUsers;
    }


    /**
     * Flattens the groups in order and marks the last user of each group with showArrow. For
     * example, [[A,B],[C]] gives A, B (arrow), C (arrow). Null and empty groups contribute
     * nothing.
     */
    private List<User> handleFormApporvers(List<List<User>> origin) {
        List<User> result = new ArrayList<User>();
        for (int i = 0; i < origin.size(); i++) {
            if (origin.get(i) != null && origin.get(i).size() > 0) {
                for (int j = 0; j < origin.get(i).size(); j++) {
                    User user = origin.get(i).get(j);

                    if (j == origin.get(i).size() - 1) {
                        user.setShowArrow(true);
                    }
                    result.add(user);
                }
            }
        }
        return result;
    }

    private void openChooseGroupView(final int CHOOSE_GROUP_USER_TYPE) {
        // Opens the group chooser with the given type; onNewIntent reads it back as the
        // chooseGroupUserType extra.
        AppRoute.openChooseGroupView(CHOOSE_GROUP_USER_TYPE);
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }
}
