/*
 * Manages the organisation's schedule ignore list. It loads the cached member list, asks the
 * server for the ignored user ids, flags the matching members and shows the list. Adding or
 * removing a user sends one request and shows the returned message. invalidateList filters the
 * loaded members by username for searching, and it relies on loadScheduleIgnoreUsers having filled
 * members first.
 */
package com.calroria.workbench.schedule.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.workbench.core.schedule.imp.ScheduleNetWork;
import com.calroria.workbench.i.schedule.IScheduleMemberListener;
import com.calroria.workbench.schedule.contract.MembersScheduleContract;

import java.util.ArrayList;
import java.util.List;

public class MembersSchedulePresenter extends BasePresenter<MembersScheduleContract.View> implements MembersScheduleContract.Presenter {

    private List<User> members;

    @Override
    protected void onStart() {
        loadScheduleIgnoreUsers();
    }

    @Override
    public void loadScheduleIgnoreUsers() {
        // The cached list is read before the request so that the callback marks these same User
        // objects.
        members = PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class);
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        ScheduleNetWork.getInstance().loadScheduleIgnoreUsers(orgId, new IScheduleMemberListener() {
            @Override
            public void onLoadIgnoreUsers(List<String> list) {
                // The flags are set on the cached objects in place, and the same list is kept as
                // members.
                members = fillIgnoreUsers(members, list);
                getView().setupRecyclerView(members);
            }

            @Override
            public void onOperateSuccess(String message) {

            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void addIgnoreUser(String userId) {
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        ScheduleNetWork.getInstance().addScheduleIgnoreUser(orgId, userId, new IScheduleMemberListener() {
            @Override
            public void onLoadIgnoreUsers(List<String> list) {

            }

            @Override
            public void onOperateSuccess(String message) {
                MessageUtils.shortToast(message);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void removeIgnoreUser(String userId) {
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        ScheduleNetWork.getInstance().removeScheduleIgnoreUser(orgId, userId, new IScheduleMemberListener() {
            @Override
            public void onLoadIgnoreUsers(List<String> list) {

            }

            @Override
            public void onOperateSuccess(String message) {
                MessageUtils.shortToast(message);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void invalidateList(String text) {
        List<User> list = new ArrayList<>();
        // This is a case-sensitive substring match on username. Empty text matches everyone, but
        // in that case the full list is shown anyway.
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getUsername().contains(text)) {
                list.add(members.get(i));
            }
        }

        if (text.length() > 0) {
            getView().setupRecyclerView(list);
        } else {
            getView().setupRecyclerView(members);
        }
    }

    /**
     * For each ignored id, every member with that id gets setIgnore(true). Flags are only set
     * here, never cleared. If either list is null, the members come back unchanged.
     */
    private List<User> fillIgnoreUsers(List<User> members, List<String> ignoreUsers) {
        if (members != null && ignoreUsers != null) {
            for (int i = 0; i < ignoreUsers.size(); i++) {
                for (int k = 0; k < members.size(); k++) {
                    if (ignoreUsers.get(i).equals(members.get(k).getId())) {
                        members.get(k).setIgnore(true);
                    }
                }
            }
        }
        return members;
    }
}
