/*
 * Lets the user pick org members and returns them to the caller. handleIntent reads the request
 * code, the mode and the preselected users, keeping only their ids. initData fills the list from
 * the member cache or, if that is empty, from the server. setupUserView marks the rows whose id is
 * in chosenIds and wires taps that flip User.selected, and commit gathers the selected users in
 * list order and finishes. The User objects themselves carry the selection, so the adapter, the
 * tap handler and commit all read the same flags.
 */
package com.calroria.user.choose;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.R;
import com.calroria.user.core.login.User;
import com.calroria.user.core.org.OrgWrapper;
import com.calroria.user.core.org.imp.OrganizationNetWork;
import com.calroria.user.i.org.IOrgWrapperListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The user chooser (AppRoute.openChooseUserView): the org's members, from the member cache or,
 * when it is empty, from the server. One (isSingle) or several are picked, starting from the users
 * of the "chooseUser" extra; 确定 answers setResult(requestCode, {"isSingle", "chooseUser": JSON
 * list of the picked users}).
 */
public class ChooseUserActivity extends DefaultActivity {

    private int requestCode;
    private boolean isSingle;
    /**
     * Ids rather than User objects, because the preselected users are parsed on their own and are
     * different instances from the loaded members.
     */
    private final Set<String> chosenIds = new HashSet<>();
    private List<User> users = new ArrayList<>();
    private RecyclerView listView;
    private UserChooseAdapter adapter;

    @Override
    protected boolean handleIntent() {
        requestCode = getIntent().getIntExtra("requestCode", 0);
        isSingle = getIntent().getBooleanExtra("isSingle", false);
        // Example: a chooseUser extra holding one object with id 7 leaves chosenIds = {7}. A
        // missing or blank extra leaves it empty, so nothing is preselected.
        for (User user : parseChosen(getIntent().getStringExtra("chooseUser"))) {
            chosenIds.add(user.getId());
        }
        return true;
    }

    /**
     * Callers hand over a JSON list of users, or a single user's JSON object.
     */
    private static List<User> parseChosen(String json) {
        List<User> chosen = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return chosen;
        }
        try {
            if (json.trim().startsWith("[")) {
                chosen.addAll(JsonUtil.toList(json, User.class));
            } else {
                chosen.add(JsonUtil.toObj(json, User.class));
            }
        } catch (Exception e) {
            // A parse failure is only logged. chosen stays empty, because the add runs only after
            // parsing succeeds, so no user is preselected.
            e.printStackTrace();
        }
        return chosen;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_user_choose;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_user_choose).setOnClickListener(getOnClickListener());
        findViewById(R.id.commit_user_choose).setOnClickListener(getOnClickListener());
        listView = findViewById(R.id.list_user_choose);
        listView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        super.initData();
        // The cache is used as it is, with no server refresh; only a null or empty cache falls
        // through to the network.
        List<User> members = PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class);
        if (members != null && !members.isEmpty()) {
            setupUserView(members);
            return;
        }
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        OrganizationNetWork.getInstance().loadOrgGroupUserWrapper(orgId, true, new IOrgWrapperListener() {
            @Override
            public void onOrgGroupUserWrapper(OrgWrapper orgWrapper) {
                // A null user list leaves the screen without an adapter, and commit then answers
                // with an empty list.
                if (orgWrapper.getUserList() != null) {
                    setupUserView(orgWrapper.getUserList());
                }
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    private void setupUserView(List<User> members) {
        users = members;
        for (User user : users) {
            // Every row's flag is written here, so a selected flag left on these objects from
            // earlier use is replaced by the preselection.
            user.setSelected(chosenIds.contains(user.getId()));
        }
        adapter = new UserChooseAdapter(users);
        adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<User>() {
            @Override
            public void onItemClick(Context context, int position, User user) {
                // The new state is taken before the single-mode reset, which would otherwise clear
                // it. Example with isSingle: with A picked, a tap on B leaves only B; a second tap
                // on B leaves none.
                boolean selected = !user.isSelected();
                if (isSingle) {
                    for (User other : users) {
                        other.setSelected(false);
                    }
                }
                user.setSelected(selected);
                adapter.notifyDataSetChanged();
            }
        });
        listView.setAdapter(adapter);
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_user_choose) {
            finish();
        } else if (id == R.id.commit_user_choose) {
            commit();
        }
    }

    private void commit() {
        List<User> chosen = new ArrayList<>();
        // If the member list has not loaded yet, users is still the initial empty list and the
        // result carries [].
        for (User user : users) {
            if (user.isSelected()) {
                chosen.add(user);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("isSingle", isSingle);
        intent.putExtra("chooseUser", JsonUtil.toJson(chosen));
        setResult(requestCode, intent);
        finish();
    }
}
