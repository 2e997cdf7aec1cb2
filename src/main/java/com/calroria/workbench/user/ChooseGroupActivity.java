/*
 * Lists the organization's groups and opens ChooseGroupUserActivity for the group tapped, passing
 * on the type this screen was launched with. handleIntent returns false when the
 * chooseGroupUserType extra is missing. initContent binds the views, and initData fetches the
 * groups for the organization ID in user preferences. The adapter is built only once the network
 * result arrives. OrganizationNetWork is disposed when the activity is destroyed.
 */
package com.calroria.workbench.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.contacts.adapter.OrgGroupAdapter;
import com.calroria.user.core.org.OrgGroup;
import com.calroria.user.core.org.OrgWrapper;
import com.calroria.user.core.org.imp.OrganizationNetWork;
import com.calroria.user.i.org.IOrgWrapperListener;
import com.calroria.workbench.R;

import java.util.List;

public class ChooseGroupActivity extends DefaultActivity {

    private RecyclerView groupView;
    // 跳转来源
    private int chooseType;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_choose_group;
    }

    @Override
    protected boolean handleIntent() {
        // A missing extra reads as -1, and that value makes handleIntent return false.
        chooseType = getIntent().getIntExtra("chooseGroupUserType", -1);
        return chooseType != -1;
    }

    @Override
    protected void initContent() {
        // The back button shares the activity's click listener, and onClick tells the views apart
        // by ID.
        findViewById(R.id.back_choose_group).setOnClickListener(getOnClickListener());
        groupView = (RecyclerView) findViewById(R.id.list_choose_group);
    }

    @Override
    protected void initData() {
        super.initData();
        loadGroup();
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_choose_group) {
            finish();
        }
    }

    private void loadGroup() {
        //取出当前的用户公司ID
        String orgId = PreferenceManager.getInstance()
                .getUserPreferences().getUserOrgId();
        // Only the group list inside the returned wrapper is used. The false flag is passed to
        // loadOrgGroupUserWrapper as given.
        OrganizationNetWork.getInstance().loadOrgGroupUserWrapper(orgId, false, new IOrgWrapperListener() {
            @Override
            public void onOrgGroupUserWrapper(OrgWrapper orgWrapper) {
                setupGroupView(orgWrapper.getGroupList());
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * Creates a new adapter and layout manager on each call. A tapped row hands its group's ID and
     * name to openChooseUserView.
     */
    private void setupGroupView(List<OrgGroup> groups) {
        OrgGroupAdapter adapter = new OrgGroupAdapter(groups);
        groupView.setLayoutManager(new CalroriaLinearLayoutManager(this));
        groupView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<OrgGroup>() {
            @Override
            public void onItemClick(Context context, int positon, OrgGroup orgGroup) {
                openChooseUserView(orgGroup.getId(), orgGroup.getName());
            }
        });
    }

    /**
     * chooseType is forwarded unchanged. groupId and groupName are the extras
     * ChooseGroupUserActivity needs for its handleIntent to return true.
     */
    private void openChooseUserView(String groupId, String groupName) {
        Intent intent = new Intent(this, ChooseGroupUserActivity.class);
        intent.putExtra("chooseGroupUserType", chooseType);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupName", groupName);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls dispose on the OrganizationNetWork singleton used by loadGroup, after the base
        // class teardown.
        OrganizationNetWork.getInstance().dispose();
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

}
