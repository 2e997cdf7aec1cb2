/*
 * Binds presenter type P to view type V over the library base activity, adding no members.
 */
package com.calroria.middleware.activity;

import com.calroria.pms_lib.framework.BaseLibActivity;
import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.pms_lib.i.framework.IPresenter;

public abstract class BaseActivity<P extends IPresenter<V>, V extends IBaseView> extends BaseLibActivity<P, V> {

}
