package com.calroria.middleware.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.pms_lib.i.framework.IPresenter;

/**
 * Base of every MVP fragment. onCreateView reads the arguments, inflates the layout, attaches the
 * presenter and lets the fragment bind its views and init its data. onStartLoadData then runs once
 * the fragment is both prepared and visible: right away for a fragment added by a transaction, or
 * when a pager makes it visible.
 */
public abstract class BaseFragment<P extends IPresenter<V>, V extends IBaseView> extends Fragment
        implements IBaseView, View.OnClickListener {

    /**
     * True once the views and the presenter exist.
     */
    protected boolean mIsPrepare;

    /**
     * The last visibility a pager reported through setUserVisibleHint.
     */
    protected boolean mIsVisible;

    private P mPresenter;
    private View mRootView;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without the arguments it needs, the fragment shows nothing.
        if (!handleBundle()) {
            // With a null view the fragment gets no onViewCreated, so onStartLoadData never runs.
            return null;
        }
        mRootView = inflater.inflate(setLayoutResID(), container, false);
        mPresenter = onCreatePresenter();
        // A new presenter is made for each view and detached with it in onDestroyView.
        mPresenter.attachView((V) this);
        initView();
        initData();
        // Set last, so a visibility change during initView or initData cannot start loading before
        // both are done.
        mIsPrepare = true;
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment added by a transaction never gets setUserVisibleHint, and its hint stays true.
        if (getUserVisibleHint()) {
            mIsVisible = true;
            // This runs for every new view, so a recreated view loads again; a pager page whose
            // visible hint arrived before its view loads here.
            onStartLoadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        // Before the view exists only the flag is kept; onViewCreated then does the load.
        if (isVisibleToUser && mIsPrepare) {
            onStartLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a visible hint after the view is gone does not load into dead views.
        mIsPrepare = false;
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected abstract int setLayoutResID();

    protected abstract void initView();

    /**
     * Loads the fragment's data once it is prepared and visible.
     */
    protected abstract void onStartLoadData();

    public abstract P onCreatePresenter();

    @Override
    public abstract void onClick(View v);

    protected void initData() {
    }

    /**
     * @return false when the arguments lack what the fragment needs; it then shows no view
     */
    protected boolean handleBundle() {
        return true;
    }

    /**
     * Looks the id up in the fragment's own layout.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // Works only once onCreateView has inflated the layout; before that mRootView is null.
        return (T) mRootView.findViewById(id);
    }

    public View.OnClickListener getOnClickListener() {
        return this;
    }

    public P getPresenter() {
        return mPresenter;
    }
}
