package com.calroria.workbench.meeting.mvp.model;

import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;
import com.calroria.workbench.i.meeting.IMeetingCreateListListener;
import com.calroria.workbench.i.meeting.IMeetingNetApi;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Creating a meeting (v2 meeting service): the tag list and the create request.
 */
public class MeetingCreateModel {

    private static volatile MeetingCreateModel instance;
    private IMeetingNetApi mIMeetingNetApi;
    private CompositeDisposable mCompositeDisposable;

    public static MeetingCreateModel getInstance() {
        if (instance == null) {
            synchronized (MeetingCreateModel.class) {
                if (instance == null) {
                    instance = new MeetingCreateModel();
                }
            }
        }
        return instance;
    }

    private MeetingCreateModel() {
        mIMeetingNetApi = RetrofitCreator.getRetrofit(ApplicationContext.getInstance().getContext()).create(IMeetingNetApi.class);
        mCompositeDisposable = new CompositeDisposable();
    }

    public void meetingLabel(IMeetingCreateListListener listener) {
        request(mIMeetingNetApi.meetingLabel(), (data, message) -> listener.onMeetingLabel(data), listener::onFailure);
    }

    /**
     * Hands the server's message to onMeetingCreate: the presenter shows it.
     */
    public void createMeeting(String orgId, Map<String, Object> body, IMeetingCreateListListener listener) {
        request(mIMeetingNetApi.createMeeting(orgId, body), (data, message) -> listener.onMeetingCreate(message), listener::onFailure);
    }

    private interface OnData<T> {
        void onData(T data, String message);
    }

    private interface OnFailure {
        void onFailure(String message);
    }

    /**
     * Runs a request on io and answers on the main thread: onData for code "success", else the
     * server's (or the error's) message to onFailure.
     */
    private <T> void request(Observable<CalroriaResponse<T>> observable, OnData<T> onData, OnFailure onFailure) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalroriaResponse<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CalroriaResponse<T> response) {
                        if ("success".equals(response.getCode())) {
                            onData.onData(response.getData(), response.getMessage());
                        } else {
                            onFailure.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onFailure.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
