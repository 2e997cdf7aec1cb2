/*
 * Registration screen contract: the view supplies phone, password, user name and nick name and can
 * open the main screen, and the presenter registers.
 */
package com.calroria.user.register.contract;

import com.calroria.pms_lib.i.framework.IBaseView;

public interface RegisterContract {
    interface View extends IBaseView {

        String getPhone();

        String getPassword();

        String getUserName();

        String getNickName();

        void startMainView();
    }

    interface Presenter {

        void register();
    }
}
