/*
 * Sends login and SMS-code requests through a Retrofit ILoginNetApi built once from the
 * application context, and turns each reply into a success or failure call on the listener. Both
 * methods follow the same pattern. They subscribe on the io scheduler, observe on the main thread,
 * treat a code of "success" as success and any other code as a failure carrying the server's
 * message, and map transport errors to a message through HttpExceptionUtils. Each subscription is
 * tracked in compositeDisposable from onSubscribe until it ends.
 */
package com.calroria.user.core.login.imp;

import android.content.Context;

import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;
import com.calroria.user.core.login.User;
import com.calroria.user.i.login.ILoginListener;
import com.calroria.user.i.login.ILoginNetApi;
import com.calroria.user.i.login.ISSCodeListener;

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
 * Lazily created singleton for login and SMS code requests; results reach the listener on the
 * main thread. The session cookie of a login is kept by RetrofitCreator's cookie jar.
 */
public class LoginNetWork {
    /**
     * volatile, so a thread that sees a non-null instance also sees its fully built fields under
     * double-checked locking.
     */
    private static volatile LoginNetWork instance;
    private CompositeDisposable compositeDisposable;
    private ILoginNetApi mILoginNetApi;

    public static LoginNetWork getInstance() {
        // The unlocked check keeps later calls lock-free. The second check inside the lock stops
        // two threads that both saw null from building two instances.
        if( instance == null) {
            synchronized (LoginNetWork.class) {
                if(instance == null) {
                    instance = new LoginNetWork();
                }
            }
        }
        return instance;
    }
    private LoginNetWork() {
        this.initNetWork();
        this.compositeDisposable =new CompositeDisposable();
    }

    private void initNetWork() {
        // The application context, not an activity's, because the singleton outlives any screen.
        Context appContext= ApplicationContext.getInstance().getContext();
        Retrofit retrofit= RetrofitCreator.getRetrofit(appContext);
        mILoginNetApi = retrofit.create(ILoginNetApi.class);
    }

    public void login(String username, String password, final ILoginListener listener) {
        // Credentials go in the request body as a map.
        Map<String, Object> body = new HashMap<>();
        body.put("username", username);
        body.put("password", password);
        Observable<CalroriaResponse<User>> loginObservable =mILoginNetApi.login(body);
        loginObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<User>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                // Kept so onError and onComplete can remove this request from the composite when
                // it ends.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<User> userResponse) {
                // Only the exact, case-sensitive code "success" counts; any other code reports the
                // server's message as a failure.
                if(userResponse.getCode().equals("success")) {
                    listener.onLoginSuccess(userResponse.getData());
                } else  {
                    listener.onFailure( userResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error ends the stream without onComplete, so the disposable is removed here
                // as well.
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

    /**
     * Success hands on the server's message, which the caller shows.
     */
    public void sendSSCode(String phone, final ISSCodeListener listener) {
        Observable<CalroriaResponse<Object>> sscodeObservable =mILoginNetApi.sendSSCode(phone);
        sscodeObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Object>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Object> sscodeResponse) {
                if(sscodeResponse.getCode().equals("success")) {
                    // Only the message is passed on; the data part of the reply is not read.
                    listener.loadSSCode(sscodeResponse.getMessage());
                } else  {
                    listener.onFailure( sscodeResponse.getMessage());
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
