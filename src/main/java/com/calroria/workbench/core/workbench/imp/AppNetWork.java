/*
 * Lazily created singleton that sends app-module requests through a Retrofit IAppNetApi and
 * reports the results to listener callbacks. getPersonApp runs the request on the io scheduler and
 * delivers it on the Android main thread. Each subscription is tracked in a shared
 * CompositeDisposable, so dispose can cancel every request still in flight. A response whose code
 * is "success" passes its data to the listener; any other code, or a transport error, reaches
 * onFailure as a message.
 */
package com.calroria.workbench.core.workbench.imp;

import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;
import com.calroria.workbench.core.workbench.App;
import com.calroria.workbench.i.IAppNetApi;
import com.calroria.workbench.i.IPersonAppListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 应用总模块的网络请求
 */

public class AppNetWork {


    private static final String TAG =  "AppNetWork";

    /**
     * volatile is what makes the double-checked locking in getInstance work: another thread can
     * never see a partly constructed instance.
     */
    private static volatile AppNetWork instance;

    public static AppNetWork getInstance(){

        if(instance == null){

            synchronized (AppNetWork.class){
                if(instance == null){
                    instance = new AppNetWork();
                }
            }

        }

        return instance ;
    }

    private IAppNetApi mIAppNetApi ;

    /**
     * 该对象管理请求
     *
     */
    private CompositeDisposable compositeDisposable;


    /**
     * The Retrofit API is created once, here, from the application context, and every later
     * request reuses it.
     */
    private AppNetWork(){
        initNetWork();
        compositeDisposable = new CompositeDisposable();
    }

    private void initNetWork(){
        mIAppNetApi = RetrofitCreator.getRetrofit(ApplicationContext.getInstance().getContext()).create(IAppNetApi.class);
    }


    public void getPersonApp(String userId , final IPersonAppListener listener){
        mIAppNetApi.loadPersonApp(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<App>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable is kept so that onError and onComplete can remove exactly this
                // subscription from the shared container, which stops finished requests from
                // piling up there.
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<App>> appListData) {

                if(appListData.getCode().equals("success")){
                    listener.onLoadPersonApp(appListData.getData());
                }else{
                    listener.onFailure(appListData.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                compositeDisposable.delete(disposable);
                String message = HttpExceptionUtils.HandleErrorException(e).message;
                listener.onFailure(message);
            }

            @Override
            public void onComplete() {
                compositeDisposable.delete(disposable);
            }
        });
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it afterwards, so a fresh
     * container is created; later getPersonApp calls can still run.
     */
    public void dispose(){
        compositeDisposable.dispose();
        compositeDisposable.clear();
        compositeDisposable = new CompositeDisposable();

    }

    public static String getTAG() {
        return TAG;
    }
}
