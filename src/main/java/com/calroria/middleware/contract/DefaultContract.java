package com.calroria.middleware.contract;

import com.calroria.pms_lib.i.framework.IBaseView;

/**
 * Contract of screens that need no presenter of their own.
 */
public interface DefaultContract {

    /**
     * Adds nothing to IBaseView; it names the view DefaultPresenter binds.
     */
    interface View extends IBaseView {
    }
}
