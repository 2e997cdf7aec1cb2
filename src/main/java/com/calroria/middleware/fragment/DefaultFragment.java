package com.calroria.middleware.fragment;

import com.calroria.middleware.contract.DefaultContract;
import com.calroria.middleware.contract.DefaultPresenter;

/**
 * Base for fragments with no own presenter, using the default contract as their view.
 */
public abstract class DefaultFragment extends BaseFragment<DefaultPresenter, DefaultContract.View> implements DefaultContract.View {
}
