/*
 * Loads the labor team list for a model through a Retrofit-made ILaborNetApi and reports it to an
 * ILaborTeamsListener. A single lazily created instance is shared, built from the Context held by
 * ApplicationContext. Requests run on the io scheduler with callbacks on the Android main thread,
 * and each is tracked in a CompositeDisposable that dispose() cancels and replaces.
 */
package com.calroria.pms.core.labor.imp;

import android.content.Context;

import com.calroria.pms.core.labor.LaborTeam;
import com.calroria.pms.i.labor.ILaborNetApi;
import com.calroria.pms.i.labor.ILaborTeamsListener;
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

import java.util.List;

public class LaborNetWork {
    private static volatile LaborNetWork instance;
    private CompositeDisposable compositeDisposable;
    private ILaborNetApi mILaborNetApi;

    public static LaborNetWork getInstance() {
        if( instance == null) {
            synchronized (LaborNetWork.class) {
                if(instance == null) {
                    instance = new LaborNetWork();
                }
            }
        }
        return instance;
    }
    private LaborNetWork() {
        this.initNetWork();
        this.compositeDisposable =new CompositeDisposable();
    }

    private void initNetWork() {
        Context appContext= ApplicationContext.getInstance().getContext();
        Retrofit retrofit= RetrofitCreator.getRetrofit(appContext);
        mILaborNetApi = retrofit.create(ILaborNetApi.class);
    }

    /**
     * The listener gets onLaborTeamsSuccess with the list when the reply code is "success",
     * otherwise onFailure with the reply message, or onFailure with a converted error message if
     * the call itself fails.
     */
    public void loadLaborTeamlList(String modelId,final ILaborTeamsListener listener) {
        Observable<CalroriaResponse<List<LaborTeam>>> laborTeamObservable =mILaborNetApi.getLaborTeamList(modelId);
        laborTeamObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<LaborTeam>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<LaborTeam>> laborTeamResponse) {
                if(laborTeamResponse.getCode().equals("success")) {
                    listener.onLaborTeamsSuccess(laborTeamResponse.getData());
                } else  {
                    listener.onFailure( laborTeamResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // delete takes the finished subscription out of the set without disposing it
                // again, which keeps the set from growing by one entry per completed request.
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
     * Cancels every request still running, for all users of this shared instance; the set is then
     * replaced because a disposed CompositeDisposable disposes anything added later, which would
     * cancel each new request as soon as it subscribed.
     */
    public void dispose() {
        this.compositeDisposable.dispose();
        this.compositeDisposable.clear();
        this.compositeDisposable = new CompositeDisposable();
    }
}
