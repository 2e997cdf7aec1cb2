/*
 * Ends the server session with one request through a Retrofit ILoginNetApi built from the
 * application context. loginOut reports a "success" code through onLogoutSuccess with the server's
 * message. Any other code, and any transport error mapped by HttpExceptionUtils, goes to
 * onFailure, all on the main thread. dispose cancels requests still in flight.
 */
package com.calroria.user.core.login.imp;

import android.content.Context;

import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;
import com.calroria.user.i.login.ILoginNetApi;
import com.calroria.user.i.login.ILogoutListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

/**
 * Lazily created singleton that ends the server session; the local session is cleared by the
 * caller (PMSApplication.logout) once the server has answered.
 */
public class LogoutNetWork {
    private static volatile LogoutNetWork instance;
    private CompositeDisposable compositeDisposable;
    private ILoginNetApi mILoginNetApi;

    /**
     * Double-checked locking on the volatile field builds at most one instance across threads.
     */
    public static LogoutNetWork getInstance() {
        if( instance == null) {
            synchronized (LogoutNetWork.class) {
                if(instance == null) {
                    instance = new LogoutNetWork();
                }
            }
        }
        return instance;
    }
    private LogoutNetWork() {
        this.initNetWork();
        this.compositeDisposable =new CompositeDisposable();
    }

    /**
     * Uses the application context, so the singleton holds no reference to a screen.
     */
    private void initNetWork() {
        Context appContext= ApplicationContext.getInstance().getContext();
        Retrofit retrofit= RetrofitCreator.getRetrofit(appContext);
        mILoginNetApi = retrofit.create(ILoginNetApi.class);
    }

    public void loginOut(final ILogoutListener listener) {
        Observable<CalroriaResponse<Object>> logoutObservable =mILoginNetApi.logout();
        logoutObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Object>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                // Tracked so dispose can cancel the request while it is pending.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Object> logoutResponse) {
                // A reply whose code is not exactly "success" is a failure carrying the server's
                // message.
                if(logoutResponse.getCode().equals("success")) {
                    listener.onLogoutSuccess(logoutResponse.getMessage());
                } else  {
                    listener.onFailure( logoutResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Removed on error as well as on completion, since an error ends the stream
                // without onComplete.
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
     * Cancels pending requests; a fresh CompositeDisposable lets later requests run.
     */
    public void dispose() {
        // Disposing cancels every tracked request, and their callbacks do not run afterwards.
        this.compositeDisposable.dispose();
        this.compositeDisposable.clear();
        // A disposed CompositeDisposable disposes each later addition at once, so without this new
        // one every later request would be cancelled as soon as it subscribed.
        this.compositeDisposable = new CompositeDisposable();
    }
}
