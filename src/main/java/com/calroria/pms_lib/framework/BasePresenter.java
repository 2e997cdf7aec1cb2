package com.calroria.pms_lib.framework;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.pms_lib.i.framework.IPresenter;

/**
 * Base of all presenters: holds the attached view and a main-thread handler whose messages come
 * back to handleMessage.
 */
public abstract class BasePresenter<V extends IBaseView> implements IPresenter<V>, Handler.Callback {

    private V mView;
    private Handler mHandler;

    @Override
    public void attachView(V view) {
        // Replaces any view attached before.
        this.mView = view;
    }

    @Override
    public void detachView() {
        // Results arriving after this must check getView() for null.
        this.mView = null;
    }

    /**
     * The host calls this when it is ready to load; the base activity and fragment never do.
     */
    @Override
    public void start() {
        onStart();
    }

    protected abstract void onStart();

    public V getView() {
        return mView;
    }

    /**
     * @throws IllegalStateException when no view is attached
     */
    public void checkViewAttached() {
        if (mView == null) {
            throw new IllegalStateException("View not attached, call attachView first");
        }
    }

    /**
     * Created on first use, so subclasses may call it from field initialisers and constructors.
     */
    public Handler getHandler() {
        if (mHandler == null) {
            // Messages are handled on the main thread, whatever thread sends them.
            mHandler = new Handler(Looper.getMainLooper(), this);
        }
        return mHandler;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // false: the message is not handled here; subclasses override to handle theirs.
        return false;
    }
}
