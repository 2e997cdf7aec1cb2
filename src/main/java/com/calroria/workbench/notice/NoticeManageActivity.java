/*
 * Lets the user grant or withdraw the notice permission of organisation members. The member list
 * comes from the local member cache. The server's list of permitted user IDs for the current
 * organisation then flags the matching members before the list is drawn. Granting or withdrawing
 * changes the local flag at once and sends the request. A failure sets the flag back, redraws the
 * list and shows the server's message. The shared NoticeNetWork instance is disposed when the
 * screen is destroyed.
 */
package com.calroria.workbench.notice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.CalroriaLog;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.core.notice.imp.NoticeNetWork;
import com.calroria.workbench.i.notice.INoticeMessageListener;
import com.calroria.workbench.i.notice.IPermissionorsListener;
import com.calroria.workbench.notice.adapter.NoticeManageAdapter;

import java.util.List;

public class NoticeManageActivity extends DefaultActivity {

    private RecyclerView mRecyclerView;
    private NoticeManageAdapter adapter;

    /**
     * Loaded from the cache in initData and flagged in filledUserList; the adapter is built from
     * this same list.
     */
    private List<User> users;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_notice_manage;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_notice_manage).setOnClickListener(getOnClickListener());
        mRecyclerView = findViewById(R.id.list_notice_manage);
    }

    @Override
    protected void initData() {
        super.initData();

        // Cached members only. The server call below only sets permission flags on these and never
        // adds members.
        users = PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class);

        loadUserList();
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_notice_manage) {
            finish();
        }
    }

    private void loadUserList() {
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        NoticeNetWork.getInstance().loadPermissionorsList(orgId, new IPermissionorsListener() {
            @Override
            public void onUserList(List<String> list) {
                users = filledUserList(list);
                // The list is built only after the server answers. On failure a toast is shown and
                // no adapter is set.
                setupRecyclerView();
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    private void setupRecyclerView() {
        // The current user's ID is passed to the adapter along with the list.
        String userId = PreferenceManager.getInstance().getUserPreferences().getUserId();

        adapter = new NoticeManageAdapter(users, userId);
        mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        initClickAction();
    }

    private void initClickAction() {
        adapter.setOnItemEmpowerListener(new NoticeManageAdapter.OnItemEmpowerListener() {
            @Override
            public void onItemEmpowerClick(int position, User delUser) {
                empower(delUser);

                // The local flag is set straight away; if the request fails it is reverted and the
                // user is told.
                adapter.getDataList().get(position).setPermission(true);
            }
        });

        adapter.setOnItemUnEmpowerListener(new NoticeManageAdapter.OnItemUnEmpowerListener() {
            @Override
            public void onItemUnEmpowerClick(int position, User delUser) {
                unEmpower(delUser);

                // Mirrors the grant case: the flag is cleared locally now and set back by
                // unEmpower's failure handler.
                adapter.getDataList().get(position).setPermission(false);
            }
        });
    }

    private void empower(User user) {
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        NoticeNetWork.getInstance().empower(orgId, user.getId(), new INoticeMessageListener() {
            @Override
            public void onNoticeSuccess(String msg) {
                CalroriaLog.e("power", msg);
            }

            @Override
            public void onFailure(String msg) {
                CalroriaLog.e("power", msg);
                // Undoes the early flag change. The whole list is redrawn because only the User
                // object is at hand here, not its position.
                user.setPermission(false);
                adapter.notifyDataSetChanged();
                MessageUtils.shortToast(msg);
            }
        });
    }

    private void unEmpower(User user) {
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        NoticeNetWork.getInstance().unEmpower(orgId, user.getId(), new INoticeMessageListener() {
            @Override
            public void onNoticeSuccess(String msg) {
                CalroriaLog.e("power", msg);
            }

            @Override
            public void onFailure(String msg) {
                CalroriaLog.e("power", msg);
                user.setPermission(true);
                adapter.notifyDataSetChanged();
                MessageUtils.shortToast(msg);
            }
        });
    }

    private List<User> filledUserList(List<String> userIds) {
        // If either list is null, nothing is flagged and the cached list is returned unchanged,
        // possibly null.
        if (userIds != null && users != null) {
            for (int i = 0; i < userIds.size(); i++) {
                for (int j = 0; j < users.size(); j++) {
                    // Every cached member whose ID is in the server list is set to true. Unlisted
                    // members keep their current flag, and repeated IDs just set true again. For
                    // example, IDs [a, c] over members a, b and c flag a and c.
                    if (userIds.get(i).equals(users.get(j).getId())) {
                        users.get(j).setPermission(true);
                    }
                }
            }
        }

        return users;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NoticeNetWork.getInstance().dispose();
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }
}
