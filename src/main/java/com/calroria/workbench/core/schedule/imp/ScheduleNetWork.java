/*
 * Sends schedule requests through a Retrofit service and turns each reply into one listener
 * callback. Every public method takes the same path: build the call from IScheduleNetApi, run it
 * on the io scheduler, observe on the Android main thread, then in onNext check the response code
 * and call either the listener's success method or onFailure. Each subscription is added to the
 * shared CompositeDisposable when it starts and deleted from it when it ends, by completion or by
 * error. The single instance is built on the first getInstance call and reused after that.
 */
package com.calroria.workbench.core.schedule.imp;

import android.content.Context;

import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;
import com.calroria.workbench.core.schedule.Schedule;
import com.calroria.workbench.core.schedule.ScheduleWrapper;
import com.calroria.workbench.core.schedule.TaskComment;
import com.calroria.workbench.i.schedule.ICreateScheduleListener;
import com.calroria.workbench.i.schedule.IScheduleCommentListener;
import com.calroria.workbench.i.schedule.IScheduleListListener;
import com.calroria.workbench.i.schedule.IScheduleListener;
import com.calroria.workbench.i.schedule.IScheduleMemberListener;
import com.calroria.workbench.i.schedule.IScheduleNetApi;
import com.calroria.workbench.i.schedule.IScheduleOperarteListener;
import com.calroria.workbench.i.schedule.IScheduleWrapperListListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

import java.util.List;

/**
 * Lazily created singleton for schedule requests (the day's board, my schedules, details, create,
 * update, delete, comments and the members hidden from the board); it delivers results to the
 * listener on the main thread. The "Structure" in some names means schedule.
 */
public class ScheduleNetWork {
    /**
     * Volatile so that a thread reading a non-null reference outside the lock sees a fully
     * constructed object, which the double-checked locking in getInstance relies on.
     */
    private static volatile ScheduleNetWork instance;
    /**
     * Holds the subscriptions of requests that have started and not yet ended: each observer adds
     * its own on subscribe and deletes it on completion or error.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Retrofit proxy assigned once in initNetWork during construction and shared by every request
     * method.
     */
    private IScheduleNetApi mIScheduleNetApi;

    /**
     * Returns the one instance, creating it on first call. The outer check skips the lock once the
     * instance exists; the inner check, inside the lock, stops two threads that both saw null from
     * each building one.
     */
    public static ScheduleNetWork getInstance() {
        if (instance == null) {
            synchronized (ScheduleNetWork.class) {
                if (instance == null) {
                    instance = new ScheduleNetWork();
                }
            }
        }
        return instance;
    }

    /**
     * Private so getInstance is the only way to obtain the object. Construction reads the
     * application context, so ApplicationContext must already hold it when the first request is
     * made.
     */
    private ScheduleNetWork() {
        this.initNetWork();
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Builds the service from the Retrofit that RetrofitCreator returns for the application
     * context; the shape of each request comes from the IScheduleNetApi interface.
     */
    private void initNetWork() {
        Context appContext = ApplicationContext.getInstance().getContext();
        Retrofit retrofit = RetrofitCreator.getRetrofit(appContext);
        mIScheduleNetApi = retrofit.create(IScheduleNetApi.class);
    }

    /**
     * Wraps a ready JSON string as a request body with the application/json UTF-8 media type; the
     * string is sent as given, with no parsing or validation here.
     */
    private static RequestBody jsonBody(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * The schedules of one day (date = local midnight in ms), one wrapper per member.
     */
    public void loadStructureList(String orgId, long date, final IScheduleWrapperListListener listener) {
        // The call is only built here; nothing goes out until subscribe below.
        Observable<CalroriaResponse<List<ScheduleWrapper>>> observable = mIScheduleNetApi.getScheduleList(orgId, date);
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) moves
        // every callback below onto it, so the listener can update views directly.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<ScheduleWrapper>>>() {
            // Kept so onError and onComplete can take this request's own subscription out of the
            // shared composite.
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                // Registered as soon as the request starts, so the composite tracks it for as long
                // as it is in flight.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<ScheduleWrapper>> response) {
                // Only the exact code "success" counts; any other code is a refusal by the server
                // and its message goes to onFailure, so each reply reaches the listener through
                // exactly one of the two callbacks.
                if (response.getCode().equals("success")) {
                    listener.onScheduleList(response.getData());
                } else {
                    listener.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // delete takes the subscription out without disposing it, which is enough because
                // the stream has already ended.
                compositeDisposable.delete(disposable);
                // The thrown error is turned into a readable message by HttpExceptionUtils, so the
                // listener sees server refusals and request failures alike through
                // onFailure(String).
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {
                // On success onNext has already called the listener; completion only removes the
                // subscription.
                compositeDisposable.delete(disposable);
            }
        });
    }

    /**
     * One page (20 a page) of my schedules.
     */
    public void loadPersonalStructures(String orgId, int page, final IScheduleListListener listener) {
        // The page size is fixed at 20 and the page number is passed through unchanged, so its
        // starting value is whatever the server expects.
        Observable<CalroriaResponse<List<Schedule>>> observable = mIScheduleNetApi.getPersonalScheduleList(orgId, page, 20);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<Schedule>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<Schedule>> response) {
                if (response.getCode().equals("success")) {
                    // The page's list goes to onScheduleList as the server sent it.
                    listener.onScheduleList(response.getData());
                } else {
                    listener.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                compositeDisposable.delete(disposable);
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {
                compositeDisposable.delete(disposable);
            }
        });
    }

    /**
     * The details of one schedule, with its photos and comments.
     */
    public void loadStructureInfo(String scheduleId, final IScheduleListener listener) {
        // Only the schedule id is sent; no organisation id is needed for this call.
        Observable<CalroriaResponse<Schedule>> observable = mIScheduleNetApi.getScheduleInfo(scheduleId);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Schedule>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Schedule> response) {
                if (response.getCode().equals("success")) {
                    // The full schedule, including its comments, is handed over as one object.
                    listener.onScheduleInfo(response.getData());
                } else {
                    listener.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                compositeDisposable.delete(disposable);
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {
                compositeDisposable.delete(disposable);
            }
        });
    }

    /**
     * Creates a schedule from the body ScheduleParser builds.
     */
    public void createNewSchedule(String orgId, String json, final ICreateScheduleListener listener) {
        // The JSON string is wrapped unchanged by jsonBody and sent beside orgId in the API call.
        Observable<CalroriaResponse<Schedule>> observable = mIScheduleNetApi.uploadNewSchedule(orgId, jsonBody(json));
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Schedule>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Schedule> response) {
                if (response.getCode().equals("success")) {
                    // The created schedule, as the server returns it, goes to the listener.
                    listener.onCreateSuccess(response.getData());
                } else {
                    listener.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                compositeDisposable.delete(disposable);
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {
                compositeDisposable.delete(disposable);
            }
        });
    }

    /**
     * Replaces a schedule's fields with the body ScheduleParser builds.
     */
    public void updateSchedule(String scheduleId, String json, final ICreateScheduleListener listener) {
        // Same flow as createNewSchedule, but keyed by the schedule id instead of the organisation
        // id.
        Observable<CalroriaResponse<Schedule>> observable = mIScheduleNetApi.updateSchedule(scheduleId, jsonBody(json));
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Schedule>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Schedule> response) {
                if (response.getCode().equals("success")) {
                    // The update reports through onCreateSuccess of the same listener type as
                    // create, so one listener can handle both results.
                    listener.onCreateSuccess(response.getData());
                } else {
                    listener.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                compositeDisposable.delete(disposable);
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {
                compositeDisposable.delete(disposable);
            }
        });
    }

    /**
     * Deletes a schedule; the server's message is handed on.
     */
    public void deleteSchedule(String scheduleId, final IScheduleOperarteListener listener) {
        // The reply type is Object because only the code and message of this response are read.
        Observable<CalroriaResponse<Object>> observable = mIScheduleNetApi.deleteSchedule(scheduleId);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Object>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Object> response) {
                if (response.getCode().equals("success")) {
                    // Success passes only the server's message; the reply's data is not read.
                    listener.onOperateSuccess(response.getMessage());
                } else {
                    listener.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                compositeDisposable.delete(disposable);
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {
                compositeDisposable.delete(disposable);
            }
        });
    }

    /**
     * Posts the comment JSON as it is; the answer is the schedule's whole comment list.
     */
    public void uploadNewComment(String scheduleId, String commentJson, final IScheduleCommentListener listener) {
        // The comment JSON is posted unchanged through jsonBody.
        Observable<CalroriaResponse<List<TaskComment>>> observable = mIScheduleNetApi.uploadNewComment(scheduleId, jsonBody(commentJson));
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<TaskComment>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<TaskComment>> response) {
                if (response.getCode().equals("success")) {
                    // The caller receives the schedule's full comment list from the reply, not
                    // just the single new comment, and can show it as the whole list.
                    listener.onScheduleComment(response.getData());
                } else {
                    listener.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                compositeDisposable.delete(disposable);
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {
                compositeDisposable.delete(disposable);
            }
        });
    }

    /**
     * The ids of the members hidden from the board.
     */
    public void loadScheduleIgnoreUsers(String orgId, final IScheduleMemberListener listener) {
        // Returns member ids only; the caller matches them against its own members.
        Observable<CalroriaResponse<List<String>>> observable = mIScheduleNetApi.getScheduleIgnoreUsers(orgId);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<String>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<String>> response) {
                if (response.getCode().equals("success")) {
                    // The list of hidden member ids goes to onLoadIgnoreUsers.
                    listener.onLoadIgnoreUsers(response.getData());
                } else {
                    listener.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                compositeDisposable.delete(disposable);
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {
                compositeDisposable.delete(disposable);
            }
        });
    }

    /**
     * Hides a member from the board; the server's message is handed on.
     */
    public void addScheduleIgnoreUser(String orgId, String userId, final IScheduleMemberListener listener) {
        // Both ids are passed to the API call; the reply is typed as a list of ids.
        Observable<CalroriaResponse<List<String>>> observable = mIScheduleNetApi.uploadScheduleIgnoreUser(orgId, userId);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<String>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<String>> response) {
                if (response.getCode().equals("success")) {
                    // Only the message is handed on through onOperateSuccess, although the reply
                    // carries a list; a caller wanting the new hidden list can load it again with
                    // loadScheduleIgnoreUsers.
                    listener.onOperateSuccess(response.getMessage());
                } else {
                    listener.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                compositeDisposable.delete(disposable);
                // Failures of this request reach the same onFailure as loading the hidden list,
                // since all three member requests share one listener type.
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {
                compositeDisposable.delete(disposable);
            }
        });
    }

    /**
     * Shows a hidden member on the board again; the server's message is handed on.
     */
    public void removeScheduleIgnoreUser(String orgId, String userId, final IScheduleMemberListener listener) {
        // Same shape as addScheduleIgnoreUser, with the delete call of the API.
        Observable<CalroriaResponse<List<String>>> observable = mIScheduleNetApi.deleteScheduleIgnoreUser(orgId, userId);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<String>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<String>> response) {
                if (response.getCode().equals("success")) {
                    // Both add and remove report through onOperateSuccess, so a listener serving
                    // both calls can tell them apart only by tracking which one it made.
                    listener.onOperateSuccess(response.getMessage());
                } else {
                    listener.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                compositeDisposable.delete(disposable);
                // As in every request here, the subscription leaves the composite before the
                // listener hears of the failure.
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {
                // As in each request, completion only removes the subscription from the composite.
                compositeDisposable.delete(disposable);
            }
        });
    }
}
