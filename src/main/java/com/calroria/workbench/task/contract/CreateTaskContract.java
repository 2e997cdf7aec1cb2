/*
 * Declares the view and presenter roles for creating a task: the view supplies content, deadline,
 * photo paths, operator and visibility settings, and the presenter saves the operator and commits.
 */
package com.calroria.workbench.task.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.user.core.login.User;

import java.util.List;

public interface CreateTaskContract {
    interface View extends IBaseView {
        void onFinish();//完成

        List<User> getAllowUserList();

        String getOperatorId();

        int getAllowedState();

        void setupOperatorView(User operator);

        List<String> getPhotoPaths();

        String getContent();

        String getDeadline();
    }

    interface Presenter {
        void saveOperator(String operatorId);

        void commit();

    }

}
