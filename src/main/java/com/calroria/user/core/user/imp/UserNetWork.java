/*
 * Sends user-detail and password-change requests through a Retrofit API built once from the
 * application context, and turns each response into a listener callback. Each request runs on the
 * io scheduler, and its callbacks run on the Android main thread. Its subscription joins a shared
 * CompositeDisposable when subscribed and leaves it on error or completion. A response whose code
 * equals "success" goes to the success callback with its data. Any other code passes its message
 * to onFailure, and a thrown error passes the message that HttpExceptionUtils derives. Both
 * password methods share one observer path through updateUser.
 */
package com.calroria.user.core.user.imp;

import android.content.Context;

import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;
import com.calroria.user.core.login.User;
import com.calroria.user.i.user.IUpdateUserListener;
import com.calroria.user.i.user.IUserInfoListener;
import com.calroria.user.i.user.IUserNetApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import java.util.HashMap;
import java.util.Map;

/**
 * Lazily created singleton for user details and password changes; results reach the listener on
 * the main thread.
 */
public class UserNetWork {
    /**
     * volatile, so the double-checked lock in getInstance hands other threads a fully constructed
     * instance.
     */
    private static volatile UserNetWork instance;
    /**
     * Holds the live subscriptions of every request this singleton starts; all observers share it.
     */
    private CompositeDisposable compositeDisposable;
    private IUserNetApi mIUserNetApi;

    public static UserNetWork getInstance() {
        // The first check skips locking once the instance exists; the second check inside the lock
        // stops two threads that both saw null from building two instances.
        if( instance == null) {
            synchronized (UserNetWork.class) {
                if(instance == null) {
                    instance = new UserNetWork();
                }
            }
        }
        return instance;
    }
    private UserNetWork() {
        // The API proxy is built at construction, so the first getInstance call fixes the Retrofit
        // instance every later request uses.
        this.initNetWork();
        this.compositeDisposable =new CompositeDisposable();
    }

    private void initNetWork() {
        Context appContext= ApplicationContext.getInstance().getContext();
        Retrofit retrofit= RetrofitCreator.getRetrofit(appContext);
        mIUserNetApi = retrofit.create(IUserNetApi.class);
    }

    /**
     * The user comes with groupList, its departments.
     */
    public void loadUserDetails(String orgId, String userId, final IUserInfoListener listener) {
        // Nothing is sent yet; the request starts when subscribe is called below.
        Observable<CalroriaResponse<User>> userObservable =mIUserNetApi.getUserDetails(orgId, userId);
        // subscribeOn moves the network call off the main thread; observeOn delivers onNext and
        // onError on the main thread, so the listener can touch views.
        userObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<User>>() {
            // Kept per observer, so onError and onComplete remove exactly this request's
            // subscription from the shared set.
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                // delete in onError and onComplete removes this entry without disposing it.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<User> userResponse) {
                // The match is exact and case-sensitive: code "success" calls onUserInfo with the
                // data, and a code such as "Success" or "fail" calls onFailure with the message.
                if(userResponse.getCode().equals("success")) {
                    listener.onUserInfo(userResponse.getData());
                } else  {
                    listener.onFailure( userResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                compositeDisposable.delete(disposable);
                String message= HttpExceptionUtils.HandleErrorException(e).message;
                listener.onFailure(message);
            }

            @Override
            public void onComplete() {
                compositeDisposable.delete(disposable);
            }
        });
    }

    public void updatePassword(String userId, String oldPwd, String newPwd, final IUpdateUserListener listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("oldPassword", oldPwd);
        body.put("newPassword", newPwd);
        // Both password changes go through updateUser, so they follow the same threading and
        // success rule as loadUserDetails.
        updateUser(mIUserNetApi.updatePassword(userId, body), listener);
    }

    /**
     * No phone is sent: the server checks the code against the last one sent for the session user.
     */
    public void updatePasswordByPhone(String sscode, String newPwd, final IUpdateUserListener listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("code", sscode);
        body.put("password", newPwd);
        updateUser(mIUserNetApi.updatePasswordByPhone(body), listener);
    }

    /**
     * Same subscription handling and "success" check as loadUserDetails, but success reports the
     * returned user through onUpdatedSuccess.
     */
    private void updateUser(Observable<CalroriaResponse<User>> userObservable, final IUpdateUserListener listener) {
        userObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<User>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<User> userResponse) {
                if(userResponse.getCode().equals("success")) {
                    listener.onUpdatedSuccess(userResponse.getData());
                } else  {
                    listener.onFailure( userResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                compositeDisposable.delete(disposable);
                String message= HttpExceptionUtils.HandleErrorException(e).message;
                listener.onFailure(message);
            }

            @Override
            public void onComplete() {
                compositeDisposable.delete(disposable);
            }
        });
    }
}
