/*
 * Sends the dashboard quota request for a model through a Retrofit-made IDashboardNetApi and
 * reports the outcome to an IDashboardListener. One lazily created instance is shared, and its
 * constructor builds the API from the application Context, so ApplicationContext must hold a
 * Context before getInstance is first called. The request runs on the io scheduler and its
 * callbacks on the Android main thread, and each live subscription sits in a shared
 * CompositeDisposable until it ends.
 */
package com.calroria.pms.core.dashboard.imp;

import android.content.Context;

import com.calroria.pms.core.dashboard.Dashboard;
import com.calroria.pms.i.dashboard.IDashboardListener;
import com.calroria.pms.i.dashboard.IDashboardNetApi;
import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

public class DashboardNetWork {
    private static volatile DashboardNetWork instance;
    private CompositeDisposable compositeDisposable;
    private IDashboardNetApi mIDashboardNetApi;

    /**
     * Double-checked locking: the volatile field lets threads that already see an instance skip
     * the lock, and the second check inside the lock stops two threads that both saw null from
     * each building one.
     */
    public static DashboardNetWork getInstance() {
        if( instance == null) {
            synchronized (DashboardNetWork.class) {
                if(instance == null) {
                    instance = new DashboardNetWork();
                }
            }
        }
        return instance;
    }
    private DashboardNetWork() {
        this.initNetWork();
        this.compositeDisposable =new CompositeDisposable();
    }

    private void initNetWork() {
        Context appContext= ApplicationContext.getInstance().getContext();
        Retrofit retrofit= RetrofitCreator.getRetrofit(appContext);
        mIDashboardNetApi = retrofit.create(IDashboardNetApi.class);
    }

    public void loadDashboardQuota(String modelId,final IDashboardListener listener) {
        Observable<CalroriaResponse<Dashboard>> dashboardQuotaObservable =mIDashboardNetApi.getDashboardQuota(modelId);
        dashboardQuotaObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Dashboard>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                // Kept so the subscription can be cancelled later; it is taken out again once the
                // request ends.
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Dashboard> dashboardCalroriaResponse) {
                // A reply whose code is "success" hands its data to onDashboardQuota; any other
                // code hands the server's message to onFailure, so each reply reaches exactly one
                // of the two callbacks.
                if(dashboardCalroriaResponse.getCode().equals("success")) {
                    listener.onDashboardQuota(dashboardCalroriaResponse.getData());
                } else  {
                    listener.onFailure( dashboardCalroriaResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing failures arrive here instead of onNext; HttpExceptionUtils
                // turns the throwable into text so the listener gets the same onFailure callback
                // as for a refused reply.
                String message= HttpExceptionUtils.HandleErrorException(e).message;
                compositeDisposable.delete(disposable);
                listener.onFailure(message);
            }

            @Override
            public void onComplete() {
                compositeDisposable.delete(disposable);

            }
        });
    }
}
