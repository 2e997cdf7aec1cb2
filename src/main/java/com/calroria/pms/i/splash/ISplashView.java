/*
 * Splash view contract extending IBaseView, with actions to open the login view, open the main
 * view or request permissions.
 */
package com.calroria.pms.i.splash;

import com.calroria.pms_lib.i.framework.IBaseView;

public interface ISplashView extends IBaseView {

    void openLoginView();

    void openMainView();

    void requestPermission();
}
