package com.calroria.pms_lib.i.framework;

/**
 * What the activity and fragment bases call on their presenter.
 */
public interface IPresenter<V extends IBaseView> {

    void attachView(V view);

    void detachView();

    /**
     * Called by the screen when it wants its data loaded.
     */
    void start();
}
