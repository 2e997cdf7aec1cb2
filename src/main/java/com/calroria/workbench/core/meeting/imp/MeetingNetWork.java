/*
 * A single shared instance wraps a Retrofit proxy of IMeetingNetApi for meeting requests: creating
 * a meeting, loading meetings by time range and page, and loading them by org alone. Each request
 * subscribes on the io scheduler and delivers on the Android main thread. The reply code "success"
 * passes the data to the listener. Any other code passes the server message, and a transport error
 * passes a message from HttpExceptionUtils. Every subscription is held in one shared
 * CompositeDisposable from onSubscribe until it ends, so dispose cancels all requests in flight
 * and then swaps in a new container so later requests still run.
 */
package com.calroria.workbench.core.meeting.imp;

import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.workbench.core.meeting.Meeting;
import com.calroria.workbench.i.meeting.IMeetingListListener;
import com.calroria.workbench.i.meeting.IMeetingListener;
import com.calroria.workbench.i.meeting.IMeetingNetApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

/**
 * @Package: com.calroria.workbench.core.meeting.imp
 * @ClassName: MeetingNetWork
 * @Description: 会见网络处理类
 */

public class MeetingNetWork {

    /**
     * volatile is needed for the double-checked locking below, so another thread can't see a
     * partly built instance.
     */
    private static volatile MeetingNetWork instance;

    private IMeetingNetApi mIMeetingNetApi;

    private CompositeDisposable compositeDisposable;

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both passed the outer check from each creating one.
     */
    public static MeetingNetWork getInstance() {
        if (instance == null) {
            synchronized (MeetingNetWork.class) {
                if (instance == null) {
                    instance = new MeetingNetWork();
                }
            }
        }
        return instance;
    }

    /**
     * Runs once, because the constructor is private and only getInstance calls it, so the Retrofit
     * proxy is built only once.
     */
    private MeetingNetWork() {
        initNetWork();
        compositeDisposable = new CompositeDisposable();
    }

    private void initNetWork() {
        //获取一个Retrofit
        Retrofit mRetrofit = RetrofitCreator.getRetrofit(ApplicationContext.getInstance().getContext());

        //获取接口的代理类实例
        mIMeetingNetApi = mRetrofit.create(IMeetingNetApi.class);
    }

    /**
     * @param orgId:
     * @param meeting:
     * @param listener:
     * @return : void
     * @Description 报名会见
     **/
    public void createMeeting(String orgId, Meeting meeting, final IMeetingListener listener) {

        // A null meeting returns without calling the listener, so a caller waiting for a callback
        // gets none.
        if (meeting == null) {
            return;
        }

        String meetingJson = JsonUtil.toJson(meeting);

        // The body is the meeting serialized by JsonUtil, sent as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), meetingJson);

        mIMeetingNetApi.createMeeting(orgId, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalroriaResponse<Meeting>>() {
                    // Keeps this subscription's own handle so it can be taken out of the shared
                    // container when it ends, without touching other requests.
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        // Tracked here so that dispose() can cancel the request while it is still
                        // running.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CalroriaResponse<Meeting> createMeetingCalroriaResponse) {
                        // The comparison is exact and case-sensitive; any other code goes to
                        // onFailure with the server's message.
                        if (createMeetingCalroriaResponse.getCode().equals("success")) {
                            listener.onMeetingSuccess(createMeetingCalroriaResponse.getData());
                        } else {
                            listener.onFailure(createMeetingCalroriaResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // delete, unlike remove, drops the finished subscription from the
                        // container without disposing it again.
                        compositeDisposable.delete(disposable);
                        // HttpExceptionUtils turns the throwable into a message the listener can
                        // show.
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
     * @Description 拉去会见列表
     **/
    public void loadMeetingList(String orgId,
                                long startTime,
                                long endTime,
                                int pageNumber,
                                int pageSize,
                                final IMeetingListListener listener) {

        // The time range and paging values are passed through unchanged; nothing here checks them.
        mIMeetingNetApi.getMeetingList(orgId, startTime, endTime, pageNumber, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalroriaResponse<List<Meeting>>>() {

                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CalroriaResponse<List<Meeting>> listCalroriaResponse) {
                        if (listCalroriaResponse.getCode().equals("success")) {
                            listener.onMeetingList(listCalroriaResponse.getData());
                        } else {
                            listener.onFailure(listCalroriaResponse.getMessage());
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
     * @param orgId:
     * @param listener:
     * @return : void
     * @Description 跟随OriginID 会见数据
     **/
    public void loadMeetingList(String orgId, final IMeetingListListener listener) {
        // The same response handling as the ranged load, but only the org id is sent.
        mIMeetingNetApi.getMeetingList(orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalroriaResponse<List<Meeting>>>() {

                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CalroriaResponse<List<Meeting>> listCalroriaResponse) {
                        if (listCalroriaResponse.getCode().equals("success")) {
                            listener.onMeetingList(listCalroriaResponse.getData());
                        } else {
                            listener.onFailure(listCalroriaResponse.getMessage());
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
     * @return : void
     * @Description 会见网络相关回收
     **/
    public void dispose() {
        // Cancels every tracked request; none of their listeners is called after this.
        compositeDisposable.dispose();
        compositeDisposable.clear();
        // A disposed CompositeDisposable immediately disposes anything added to it later, so a new
        // one is needed for later requests to run.
        compositeDisposable = new CompositeDisposable();
    }
}
