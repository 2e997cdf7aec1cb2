/*
 * Common base of the v2 meeting models. Each instance holds one Retrofit meeting service and one
 * CompositeDisposable that every request of that model joins. Subclasses wrap each API call in
 * request with two lambdas that adapt a success or a failure to their listener's callbacks. So
 * every answer arrives on the main thread, and every error ends up as a message string.
 */
package com.calroria.workbench.meeting.mvp.model;

import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;
import com.calroria.workbench.i.meeting.IMeetingNetApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * What the v2 meeting models share: the meeting service, the disposables of their requests and
 * the way a request is run.
 */
abstract class MeetingBaseModel {

    /**
     * Built once per model from the application context; the models are singletons, so in practice
     * one service serves each model.
     */
    protected final IMeetingNetApi mIMeetingNetApi = RetrofitCreator.getRetrofit(ApplicationContext.getInstance().getContext()).create(IMeetingNetApi.class);
    /**
     * Shared by all requests of the model, so clearing it cancels every request that is still
     * running.
     */
    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    interface OnData<T> {
        void onData(T data, String message);
    }

    interface OnFailure {
        void onFailure(String message);
    }

    /**
     * Runs a request on io and answers on the main thread: onData for code "success", else the
     * server's (or the error's) message to onFailure.
     */
    protected <T> void request(Observable<CalroriaResponse<T>> observable, OnData<T> onData, OnFailure onFailure) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalroriaResponse<T>>() {
                    // Each observer keeps its own handle, so it can take only itself out of the
                    // composite.
                    private Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CalroriaResponse<T> response) {
                        // Comparing from the constant means a null code counts as a failure, with
                        // no exception.
                        if ("success".equals(response.getCode())) {
                            onData.onData(response.getData(), response.getMessage());
                        } else {
                            onFailure.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // delete removes the handle without disposing it, so finished requests do
                        // not pile up in the composite.
                        mCompositeDisposable.delete(mDisposable);
                        onFailure.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
                    }

                    @Override
                    public void onComplete() {
                        mCompositeDisposable.delete(mDisposable);

                    }
                });
    }
}
