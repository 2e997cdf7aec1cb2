/*
 * Abstract activity tied to DefaultPresenter that is itself the DefaultContract.View that
 * presenter pairs with.
 */
package com.calroria.middleware.activity;

import com.calroria.middleware.contract.DefaultContract;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.pms_lib.framework.BaseLibActivity;

public abstract class DefaultActivity extends BaseLibActivity<DefaultPresenter, DefaultContract.View> implements DefaultContract.View {
}
