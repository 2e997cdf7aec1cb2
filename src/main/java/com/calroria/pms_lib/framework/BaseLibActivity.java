package com.calroria.pms_lib.framework;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.pms_lib.i.framework.IPresenter;
import com.calroria.pms_lib.immersionBar.ImmersionBar;

/**
 * Base of every MVP activity: checks the intent, sets the layout and status bar, attaches the
 * presenter, then lets the screen bind its views and load its data. Starting the presenter is
 * left to the screen.
 */
public abstract class BaseLibActivity<P extends IPresenter<V>, V extends IBaseView> extends AppCompatActivity
        implements IBaseView, View.OnClickListener {

    private P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super first: the platform requires it before the activity does anything else.
        super.onCreate(savedInstanceState);
        // An intent the screen cannot work with closes it before anything is set up.
        if (!handleIntent()) {
            // mPresenter stays null on this path, which onDestroy allows for.
            finish();
            return;
        }
        setContentView(getContentViewResId());
        // Runs after setContentView so the window's decor view exists.
        doFullScreen();
        // Attached before initContent, whose listeners capture getPresenter().
        mPresenter = onCreatePresenter();
        // The cast is unchecked: the subclass itself must implement V, or the presenter fails when
        // it first uses the view.
        mPresenter.attachView((V) this);
        initContent();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // After this the presenter's getView() returns null, so late results must not touch
            // the screen.
            mPresenter.detachView();
        }
    }

    protected abstract int getContentViewResId();

    protected abstract void initContent();

    /**
     * True for a light status bar, which gets dark text.
     */
    protected abstract boolean isStatusBarLight();

    public abstract P onCreatePresenter();

    @Override
    public abstract void onClick(View v);

    protected void initData() {
    }

    /**
     * @return false when the intent lacks what the screen needs; the screen then finishes
     */
    protected boolean handleIntent() {
        return true;
    }

    /**
     * Sets up the status bar; screens that need the whole window override this.
     */
    public void doFullScreen() {
        ImmersionBar.with(this).statusBarDarkFont(isStatusBarLight()).init();
    }

    public View.OnClickListener getOnClickListener() {
        return this;
    }

    public P getPresenter() {
        return mPresenter;
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Hides the soft keyboard, whichever view has the focus.
     */
    public void hideIME() {
        View view = getCurrentFocus();
        if (view == null) {
            // The decor view still has a window token when no view has the focus.
            view = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
