/*
 * Lets the user tick members of one group and sends the ticked users to a follow-up screen.
 * handleIntent reads the type, group ID, group name and a JSON list of users chosen earlier.
 * initData then loads the group's members, marks those whose ID appears in the earlier list, and
 * shows them. Tapping a row toggles that user's selected flag. Commit collects the ticked users,
 * stamps them with this group and starts LaunchProductionActivity or
 * CreateConcreteApprovalActivity with them as JSON.
 */
package com.calroria.workbench.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.user.core.org.imp.OrganizationNetWork;
import com.calroria.user.i.org.IGroupUserListener;
import com.calroria.workbench.R;
import com.calroria.workbench.concrete.CreateConcreteApprovalActivity;
import com.calroria.workbench.concrete.imp.LaunchProductionActivity;
import com.calroria.workbench.user.adapter.SingleUserAdapter;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

public class ChooseGroupUserActivity extends DefaultActivity {

    private int chooseType;
    private String groupId;
    private String groupName;

    private RecyclerView mRecyclerView;
    private SingleUserAdapter adapter;
    private MaterialButton title;

    /**
     * Users chosen before this screen opened, parsed from the chooseList extra. It stays null if
     * parsing throws.
     */
    private List<User> forBackList;
    /**
     * Group members as loaded. The same list object is given to the adapter and is refilled in
     * place rather than replaced.
     */
    private List<User> users = new ArrayList<>();
    /**
     * Rebuilt by canCommit before each commit from the users whose selected flag is set.
     */
    private List<User> selected = new ArrayList<>();

    @Override
    protected boolean handleIntent() {
        chooseType = getIntent().getIntExtra("chooseGroupUserType", -1);
        groupId = getIntent().getStringExtra("groupId");
        groupName = getIntent().getStringExtra("groupName");
        String json = getIntent().getStringExtra("chooseList");

        // A bad chooseList does not stop the screen: the exception is printed and the earlier
        // selection is simply not restored.
        try {
            forBackList = JsonUtil.toList(json, User.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Group ID, group name and type are required. chooseList is optional.
        return groupId != null && groupName != null && chooseType != -1;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_choose_group_user;
    }

    @Override
    protected void initContent() {
        title = (MaterialButton) findViewById(R.id.back_choose_group_user);
        title.setOnClickListener(getOnClickListener());
        findViewById(R.id.commit_choose_group_user).setOnClickListener(getOnClickListener());
        mRecyclerView = (RecyclerView) findViewById(R.id.list_choose_group_user);
    }

    @Override
    protected void initData() {
        super.initData();
        // The back button's text shows the group name.
        title.setText(groupName);
        loadGroupUser(groupId);
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_choose_group_user) {
            finish();
        } else if (v.getId() == R.id.commit_choose_group_user) {
            if (canCommit()) {
                commit();
            }
        }
    }

    private void loadGroupUser(String groupId) {
        OrganizationNetWork.getInstance().loadOrgGroupUsers(groupId, new IGroupUserListener() {
            @Override
            public void onGroupUserList(List<User> userList) {
                // Clearing and refilling keeps the list object the adapter holds. filledList must
                // run before setupRecyclerView so earlier choices appear ticked on first display.
                users.clear();
                users.addAll(userList);
                filledList();
                setupRecyclerView();
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    private void setupRecyclerView() {
        if (adapter == null) {
            adapter = new SingleUserAdapter(users);
            mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(this));
            mRecyclerView.setAdapter(adapter);
        } else {
            // On later loads the existing adapter is given the refilled list instead of a new
            // adapter being built.
            adapter.invalidate(users);
        }

        // Set again on each call. A tap flips the user's own selected flag, which canCommit reads
        // later, and redraws the whole list.
        adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<User>() {
            @Override
            public void onItemClick(Context context, int position, User user) {
                user.setSelected(!user.isSelected());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Relies on canCommit having just filled selected. Each chosen user gets this group's ID and
     * name before the list is serialized.
     */
    private void commit() {
        if (selected != null && selected.size() > 0) {
            for (int i = 0; i < selected.size(); i++) {
                selected.get(i).setGroupId(groupId);
                selected.get(i).setGroupName(groupName);
            }
        }
        Intent intent = null;
        // Type 3 opens LaunchProductionActivity and any other type opens
        // CreateConcreteApprovalActivity. Both receive the type, the group, and the selected users
        // as JSON.
        if (chooseType == 3) {
            intent = new Intent(this, LaunchProductionActivity.class);
        } else {
            intent = new Intent(this, CreateConcreteApprovalActivity.class);
        }
        intent.putExtra("chooseGroupUserType", chooseType);
        intent.putExtra("chooseList", JsonUtil.toJson(selected));
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupName", groupName);
        startActivity(intent);
    }

    /**
     * Returns true only when at least one loaded user is ticked. An empty group or no selection
     * keeps the user on this screen.
     */
    private boolean canCommit() {
        // 每次提交前重新收集选中的用户
        selected.clear();
        if (users.size() > 0) {
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).isSelected()) {
                    selected.add(users.get(i));
                }
            }
            if (selected.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every loaded user whose ID equals an earlier-chosen user's ID, using a nested scan.
     * For example, 3 earlier users and 20 members cost 60 comparisons. Users are only marked here,
     * never unmarked.
     */
    private void filledList() {
        if (forBackList != null && users != null) {
            for (int i = 0; i < forBackList.size(); i++) {
                for (int j = 0; j < users.size(); j++) {
                    if (forBackList.get(i).getId().equals(users.get(j).getId())) {
                        users.get(j).setSelected(true);
                    }
                }
            }
        }
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

}
