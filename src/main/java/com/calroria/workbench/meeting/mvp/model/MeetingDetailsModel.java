package com.calroria.workbench.meeting.mvp.model;

import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;
import com.calroria.workbench.i.meeting.IMeetingDetailsListener;
import com.calroria.workbench.i.meeting.IMeetingNetApi;
import com.calroria.workbench.i.meeting.IMeetingQuesListener;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A meeting's details (v2 meeting service): details, state and info changes, agenda items and their comments; message answers go to IMeetingQuesListener.onSuccess.
 */
public class MeetingDetailsModel {

    private static volatile MeetingDetailsModel instance;
    private IMeetingNetApi mIMeetingNetApi;
    private CompositeDisposable mCompositeDisposable;

    public static MeetingDetailsModel getInstance() {
        if (instance == null) {
            synchronized (MeetingDetailsModel.class) {
                if (instance == null) {
                    instance = new MeetingDetailsModel();
                }
            }
        }
        return instance;
    }

    private MeetingDetailsModel() {
        mIMeetingNetApi = RetrofitCreator.getRetrofit(ApplicationContext.getInstance().getContext()).create(IMeetingNetApi.class);
        mCompositeDisposable = new CompositeDisposable();
    }

    public void meetingDetails(String meetingId, IMeetingDetailsListener listener) {
        request(mIMeetingNetApi.meetingDetails(meetingId), (data, message) -> listener.onMeetingDetails(data), listener::onFailure);
    }

    public void meetingAllAgendaDetails(String meetingId, IMeetingDetailsListener listener) {
        request(mIMeetingNetApi.meetingAllAgendaDetails(meetingId), (data, message) -> listener.onMeetingDetails(data), listener::onFailure);
    }

    /**
     * body is {"comment": text}.
     */
    public void addMeetingComment(String meetingId, String agendaId, Map<String, Object> body, IMeetingDetailsListener listener) {
        request(mIMeetingNetApi.addMeetingComment(meetingId, agendaId, body),
                (data, message) -> listener.onMeetingCommentSuccess(data), listener::onFailure);
    }

    public void delMeetingComment(String commentId, IMeetingQuesListener listener) {
        request(mIMeetingNetApi.delMeetingComment(commentId), (data, message) -> listener.onSuccess(message), listener::onFailure);
    }

    public void updateMeetingState(String meetingId, String state, IMeetingQuesListener listener) {
        request(mIMeetingNetApi.updateMeetingState(meetingId, state), (data, message) -> listener.onSuccess(message), listener::onFailure);
    }

    public void updateMeetingInfo(String meetingId, Map<String, Object> body, IMeetingQuesListener listener) {
        request(mIMeetingNetApi.updateMeetingInfo(meetingId, body), (data, message) -> listener.onSuccess(message), listener::onFailure);
    }

    public void updateMeetingAgendaState(String meetingId, String agendaId, String state, IMeetingQuesListener listener) {
        request(mIMeetingNetApi.updateMeetingAgendaState(meetingId, agendaId, state),
                (data, message) -> listener.onSuccess(message), listener::onFailure);
    }

    public void meetingAgendaHis(String agendaId, IMeetingDetailsListener listener) {
        request(mIMeetingNetApi.meetingAgendaHis(agendaId), (data, message) -> listener.onMeetingAgendaDetails(data), listener::onFailure);
    }

    public void createMeetingAgenda(String meetingId, Map<String, Object> body, IMeetingQuesListener listener) {
        request(mIMeetingNetApi.createMeetingAgenda(meetingId, body), (data, message) -> listener.onSuccess(message), listener::onFailure);
    }

    public void updateMeetingAgendaInfo(String meetingId, String agendaId, Map<String, Object> body, IMeetingQuesListener listener) {
        request(mIMeetingNetApi.updateMeetingAgendaInfo(meetingId, agendaId, body),
                (data, message) -> listener.onSuccess(message), listener::onFailure);
    }

    public void meetingAgendaInfo(String agendaId, IMeetingDetailsListener listener) {
        request(mIMeetingNetApi.meetingAgendaInfo(agendaId), (data, message) -> listener.onMeetingAgendaDetails(data), listener::onFailure);
    }

    public void dispose() {
        mCompositeDisposable.clear();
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
