/*
 * Shows the locally cached organisation members for choosing an operator, and filters them by
 * username as the user types. The list read in setupRecyclerView is kept in users for later
 * filtering.
 */
package com.calroria.workbench.schedule.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.user.core.login.User;
import com.calroria.workbench.schedule.contract.OperatorContract;

import java.util.ArrayList;
import java.util.List;

public class OperatorPresenter extends BasePresenter<OperatorContract.View> implements OperatorContract.Presenter {

    private List<User> users;

    @Override
    protected void onStart() {
        setupRecyclerView();
    }

    @Override
    public void setupRecyclerView() {
        users = getUserList();
        getView().setupRecyclerView(users);
    }

    private List<User> getUserList() {
        List<User> members = PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class);
        return members;
    }

    @Override
    public void invalidateList(String text) {

        List<User> list = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) {
            // The match is case-sensitive. Empty text restores the full list instead of the
            // filtered copy.
            if (users.get(i).getUsername().contains(text)) {
                list.add(users.get(i));
            }
        }

        if (text.length() > 0) {
            getView().setupRecyclerView(list);
        } else {
            getView().setupRecyclerView(users);
        }
    }
}
