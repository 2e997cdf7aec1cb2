package com.calroria.user.personal.contract;

import com.calroria.pms_lib.i.framework.IBaseView;

/**
 * Pairs the personal page with its presenter; neither side declares anything yet.
 */
public interface HomePersonContract {
    /**
     * Empty; the view has only what IBaseView declares.
     */
    interface View extends IBaseView {
    }

    interface Presenter {
    }
}
