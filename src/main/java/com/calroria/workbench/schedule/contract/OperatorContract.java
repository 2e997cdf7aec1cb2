/*
 * Pairs a presenter that builds and keyword-filters a user list with a view that displays the
 * resulting users.
 */
package com.calroria.workbench.schedule.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.user.core.login.User;

import java.util.List;

public interface OperatorContract{

    interface Presenter{

        void setupRecyclerView();

        void invalidateList(String keyword);
    }

    interface View extends IBaseView{

        void setupRecyclerView(List<User> users);
    }
}
