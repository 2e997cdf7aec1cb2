package com.calroria.workbench.meeting.mvp.model;

import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;
import com.calroria.workbench.i.meeting.IMeetingNetApi;
import com.calroria.workbench.i.meeting.IMeetingV2ListListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Meeting lists (v2 meeting service): the org's meetings paged by 10, a meeting's agenda items.
 */
public class MeetingModel {

    private static volatile MeetingModel instance;
    private IMeetingNetApi mIMeetingNetApi;
    private CompositeDisposable mCompositeDisposable;

    public static MeetingModel getInstance() {
        if (instance == null) {
            synchronized (MeetingModel.class) {
                if (instance == null) {
                    instance = new MeetingModel();
                }
            }
        }
        return instance;
    }

    private MeetingModel() {
        mIMeetingNetApi = RetrofitCreator.getRetrofit(ApplicationContext.getInstance().getContext()).create(IMeetingNetApi.class);
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * The callers pass (page, list type, keyword): the list type (0 not ended, 1 ended, 2 all)
     * arrives as pageSize and goes out as isEnded, the keyword arrives as state; pages hold 10.
     */
    public void meetingList(String orgId, int page, int pageSize, String state, IMeetingV2ListListener listener) {
        request(mIMeetingNetApi.meetingList(orgId, page, 10, pageSize, state),
                (data, message) -> listener.onMeetingList(data), listener::onFailure);
    }

    public void meetingAgendaList(String meetingId, IMeetingV2ListListener listener) {
        request(mIMeetingNetApi.meetingAgendaList(meetingId),
                (data, message) -> listener.onMeetingAgendaList(data), listener::onFailure);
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
