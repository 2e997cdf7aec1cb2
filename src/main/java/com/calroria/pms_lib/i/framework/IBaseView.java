package com.calroria.pms_lib.i.framework;

import android.content.Context;

/**
 * What every MVP view offers its presenter.
 */
public interface IBaseView {

    /**
     * Lets presenters reach resources and services without holding an activity type.
     */
    Context getContext();
}
