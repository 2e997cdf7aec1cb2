/*
 * Pairs a user list view with a presenter that loads users, filters them by a keyword and adds or
 * removes single user ids as ignored.
 */
package com.calroria.workbench.schedule.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.user.core.login.User;

import java.util.List;

public interface MembersScheduleContract {

    interface View extends IBaseView{

        void setupRecyclerView(List<User> users);
    }

    interface Presenter{

        void loadScheduleIgnoreUsers();

        void invalidateList(String keyword);

        void removeIgnoreUser(String userId);

        void addIgnoreUser(String userId);

    }
}
