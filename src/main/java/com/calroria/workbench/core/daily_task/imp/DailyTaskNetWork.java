/*
 * Sends the daily task requests through a Retrofit IDailyTaskNetApi and hands each result to a
 * listener. Each public request method builds the API Observable and passes it, with a
 * ResponseObserver, to request, which runs the call on the IO scheduler and delivers on the main
 * thread. ResponseObserver unwraps the CalroriaResponse into onData or onFailure. All pending
 * subscriptions share compositeDisposable, so dispose cancels them at once. The first getInstance
 * needs ApplicationContext to hold a context already, because the constructor builds the API from
 * it.
 */
package com.calroria.workbench.core.daily_task.imp;

import android.content.Context;

import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;
import com.calroria.workbench.core.daily_task.DailyComment;
import com.calroria.workbench.core.daily_task.DailySubmission;
import com.calroria.workbench.core.daily_task.DailyTask;
import com.calroria.workbench.core.daily_task.DailyTaskWrapper;
import com.calroria.workbench.i.daily_task.ICreateDailyTasksListener;
import com.calroria.workbench.i.daily_task.IDailySubmissionListener;
import com.calroria.workbench.i.daily_task.IDailyTaskGroupListener;
import com.calroria.workbench.i.daily_task.IDailyTaskListener;
import com.calroria.workbench.i.daily_task.IDailyTaskNetApi;
import com.calroria.workbench.i.daily_task.IDailyTasksListener;
import com.calroria.workbench.i.daily_task.IDailyTipListener;
import com.calroria.workbench.i.daily_task.IPersonDailyTasksListener;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

/**
 * Lazily created singleton for the daily task requests; it delivers results to the listener on
 * the main thread.
 */
public class DailyTaskNetWork {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile DailyTaskNetWork instance;
    private CompositeDisposable compositeDisposable;
    private IDailyTaskNetApi mIDailyTaskNetApi;

    public static DailyTaskNetWork getInstance() {
        // The check outside the lock skips locking once the instance exists. The check inside
        // stops two first callers who race here from each building one.
        if (instance == null) {
            synchronized (DailyTaskNetWork.class) {
                if (instance == null) {
                    instance = new DailyTaskNetWork();
                }
            }
        }
        return instance;
    }

    private DailyTaskNetWork() {
        this.initNetWork();
        this.compositeDisposable = new CompositeDisposable();
    }

    private void initNetWork() {
        Context appContext = ApplicationContext.getInstance().getContext();
        Retrofit retrofit = RetrofitCreator.getRetrofit(appContext);
        mIDailyTaskNetApi = retrofit.create(IDailyTaskNetApi.class);
    }

    public void loadDailyTaskList(String orgId, String date, final IDailyTasksListener listener) {
        // Each request method here follows this shape: the anonymous ResponseObserver maps onData
        // and onFailure onto the listener's matching callbacks, which then run on the main thread.
        request(mIDailyTaskNetApi.loadDailyTaskList(orgId, date), new ResponseObserver<List<DailyTaskWrapper>>() {
            @Override
            void onData(List<DailyTaskWrapper> data) {
                listener.onDailyTaskList(data);
            }

            @Override
            void onFailure(String msg) {
                listener.onFailure(msg);
            }
        });
    }

    public void loadPersonDailyTasks(String orgId, final IPersonDailyTasksListener listener) {
        request(mIDailyTaskNetApi.loadPersonDailyTasks(orgId), new ResponseObserver<List<DailyTask>>() {
            @Override
            void onData(List<DailyTask> data) {
                listener.onDailyTaskList(data);
            }

            @Override
            void onFailure(String msg) {
                listener.onFailure(msg);
            }
        });
    }

    public void createPersonDailyTasks(String orgId, List<DailyTask> tasks, final ICreateDailyTasksListener listener) {
        request(mIDailyTaskNetApi.createPersonDailyTasks(orgId, tasks), new ResponseObserver<List<DailyTask>>() {
            @Override
            void onData(List<DailyTask> data) {
                listener.onDailyTaskList(data);
            }

            @Override
            void onFailure(String msg) {
                listener.onFailure(msg);
            }
        });
    }

    public void delayTask(String taskId, final IDailyTaskListener listener) {
        request(mIDailyTaskNetApi.delayTask(taskId), new ResponseObserver<DailyTask>() {
            @Override
            void onData(DailyTask data) {
                listener.onDailyTask(data);
            }

            @Override
            void onFailure(String msg) {
                listener.onFailure(msg);
            }
        });
    }

    public void toTopDailyTaskUser(String orgId, String userId, final IDailyTipListener listener) {
        // Pin and unpin both answer with a String on success, so they share TipObserver instead of
        // an anonymous observer.
        request(mIDailyTaskNetApi.toTopUser(orgId, userId), new TipObserver(listener));
    }

    public void cancelTopUser(String orgId, String userId, final IDailyTipListener listener) {
        request(mIDailyTaskNetApi.cancelTopUser(orgId, userId), new TipObserver(listener));
    }

    public void loadDailySubmission(String orgId, String date, final IDailySubmissionListener listener) {
        request(mIDailyTaskNetApi.loadDailySubmission(orgId, date), new ResponseObserver<List<DailySubmission>>() {
            @Override
            void onData(List<DailySubmission> data) {
                listener.onDailySubmission(data);
            }

            @Override
            void onFailure(String msg) {
                listener.onFailure(msg);
            }
        });
    }

    /**
     * Comments on a person's day; the listener gets the day with all its comments.
     */
    public void commentDailyTask(String dailyId, String comment, final IDailyTaskGroupListener listener) {
        // Only the comment text is set; id, creatorId, nickname, avatar and createAt stay null in
        // the request body.
        DailyComment body = new DailyComment();
        body.setComment(comment);
        request(mIDailyTaskNetApi.commentDailyTask(dailyId, body), new ResponseObserver<DailyTaskWrapper>() {
            @Override
            void onData(DailyTaskWrapper data) {
                listener.onDailyTaskGroup(data);
            }

            @Override
            void onFailure(String msg) {
                listener.onFailure(msg);
            }
        });
    }

    /**
     * The request runs on the IO scheduler and the observer on the main thread.
     */
    private <T> void request(Observable<CalroriaResponse<T>> observable, ResponseObserver<T> observer) {
        // subscribe starts the request at once. The observer's onSubscribe runs on the calling
        // thread and adds its Disposable to compositeDisposable before any result arrives.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Cancels every pending request, so their listeners are never called. A disposed
     * CompositeDisposable also disposes anything added to it later, so a fresh one is made.
     */
    public void dispose() {
        this.compositeDisposable.dispose();
        this.compositeDisposable.clear();
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Any code other than "success" and any transport error go to onFailure with a message.
     */
    private abstract class ResponseObserver<T> implements Observer<CalroriaResponse<T>> {

        /**
         * Called with the response data, passed on as is, only when the code is exactly "success".
         */
        abstract void onData(T data);

        abstract void onFailure(String msg);

        /**
         * Kept so this observer's entry can be taken out of compositeDisposable when its request
         * ends.
         */
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
            compositeDisposable.add(d);
        }

        @Override
        public void onNext(CalroriaResponse<T> response) {
            // The comparison is case-sensitive, so a code such as "SUCCESS" goes to onFailure with
            // the response's message.
            if (response.getCode().equals("success")) {
                onData(response.getData());
            } else {
                onFailure(response.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            // delete drops the finished subscription from the set without disposing it, which
            // keeps compositeDisposable from growing with every request.
            compositeDisposable.delete(disposable);
            // HttpExceptionUtils turns the transport error into a message, so the listener gets a
            // string just as it does for a server-side failure.
            onFailure(HttpExceptionUtils.HandleErrorException(e).message);
        }

        @Override
        public void onComplete() {
            // A Retrofit call emits one response and then completes, so this runs after onNext and
            // removes the finished entry.
            compositeDisposable.delete(disposable);
        }
    }

    /**
     * Adapts the String result of the pin requests to IDailyTipListener; it is an inner class, so
     * it shares the outer compositeDisposable like the anonymous observers.
     */
    private class TipObserver extends ResponseObserver<String> {

        private final IDailyTipListener listener;

        TipObserver(IDailyTipListener listener) {
            this.listener = listener;
        }

        @Override
        void onData(String data) {
            listener.onSuccess(data);
        }

        @Override
        void onFailure(String msg) {
            listener.onFailure(msg);
        }
    }
}
