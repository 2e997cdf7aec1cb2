/*
 * Splash presenter contract with a single action that proceeds to the main view.
 */
package com.calroria.pms.i.splash;

public interface ISplashPresenter{

    void openMainView();
}
