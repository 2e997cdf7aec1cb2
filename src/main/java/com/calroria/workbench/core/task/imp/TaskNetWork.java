/*
 * Builds one Retrofit client for the task API and turns each public call into a request whose
 * CalroriaResponse is unwrapped and passed to a caller-supplied listener. Each method turns its
 * arguments, with model objects sent as JSON bodies, into an Observable from ITaskNetApi. It hands
 * that Observable to subscribe together with a TaskObserver that maps success or failure onto the
 * listener's methods. Every live subscription is tracked in one CompositeDisposable shared by all
 * callers, so dispose() silences requests started from any screen.
 */
package com.calroria.workbench.core.task.imp;

import android.content.Context;

import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.workbench.core.note.NoteComment;
import com.calroria.workbench.core.task.CommitTask;
import com.calroria.workbench.core.task.Task;
import com.calroria.workbench.core.task.TaskState;
import com.calroria.workbench.i.note.INoteCommnetsListener;
import com.calroria.workbench.i.note.INoteDeleteCommentListener;
import com.calroria.workbench.i.task.ITaskDeleteListener;
import com.calroria.workbench.i.task.ITaskListListener;
import com.calroria.workbench.i.task.ITaskListener;
import com.calroria.workbench.i.task.ITaskNetApi;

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
 * Lazily created singleton for task requests: create, the lists (20 a page), answer/submit,
 * delete, follow, comments. Results reach the listener on the main thread.
 */
public class TaskNetWork {
    /**
     * The lists' page size; the screens ask for page = loaded count / 20.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * volatile, so with the double-checked locking below another thread never sees a reference to
     * a half-built instance.
     */
    private static volatile TaskNetWork instance;
    private CompositeDisposable compositeDisposable;
    private ITaskNetApi mITaskNetApi;

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from building two clients.
     */
    public static TaskNetWork getInstance() {
        if( instance == null) {
            synchronized (TaskNetWork.class) {
                if(instance == null) {
                    instance = new TaskNetWork();
                }
            }
        }
        return instance;
    }
    private TaskNetWork() {
        // ApplicationContext must already hold the app's Context when the first getInstance call
        // runs, because the Retrofit client is built here.
        this.initNetWork();
        // Each TaskObserver adds its Disposable to this composite in onSubscribe and removes it
        // again when the request ends.
        this.compositeDisposable =new CompositeDisposable();
    }

    private void initNetWork() {
        Context appContext= ApplicationContext.getInstance().getContext();
        Retrofit retrofit= RetrofitCreator.getRetrofit(appContext);
        mITaskNetApi = retrofit.create(ITaskNetApi.class);
    }

    public void createNewTask(String orgId, CommitTask commitTask, final ITaskListener listener) {
        // The CommitTask is sent as a JSON body; on success the server's created Task is passed on
        // and the message is dropped.
        subscribe(mITaskNetApi.createNewTask(orgId, jsonBody(commitTask)), new TaskObserver<Task>() {
            @Override
            void onSuccess(Task task, String message) {
                listener.onTaskSuccess(task);
            }

            @Override
            void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    public void loadTaskList(String orgId, int page, int created, int received, int ongoing, int finished,
                             ITaskListListener listener) {
        // The four filter ints go through unchanged; only the page number varies per call, so with
        // 45 rows loaded the page is 45 / 20 = 2 by integer division.
        subscribe(mITaskNetApi.loadTaskList(orgId, page, PAGE_SIZE, created, received, ongoing, finished),
                listObserver(listener));
    }

    public void loadTaskGoingList(String orgId, int page, ITaskListListener listener) {
        subscribe(mITaskNetApi.loadTaskGoingList(orgId, page, PAGE_SIZE), listObserver(listener));
    }

    public void loadTaskDownList(String orgId, int page, ITaskListListener listener) {
        subscribe(mITaskNetApi.loadTaskDownList(orgId, page, PAGE_SIZE), listObserver(listener));
    }

    public void loadTaskFollowList(String orgId, int page, ITaskListListener listener) {
        subscribe(mITaskNetApi.loadTaskFollowList(orgId, page, PAGE_SIZE), listObserver(listener));
    }

    public void loadSearchTaskList(String orgId, int page, String keyWord, ITaskListListener listener) {
        subscribe(mITaskNetApi.loadSearchTaskList(orgId, page, PAGE_SIZE, keyWord), listObserver(listener));
    }

    public void createComment(String taskId, NoteComment comment, final INoteCommnetsListener listener) {
        // The server answers with a comment list, which is handed to the listener whole.
        subscribe(mITaskNetApi.createComment(taskId, jsonBody(comment)), new TaskObserver<List<NoteComment>>() {
            @Override
            void onSuccess(List<NoteComment> comments, String message) {
                listener.onNoteCommentsSuccess(comments);
            }

            @Override
            void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    public void deleteTaskComment(final String commentId, INoteDeleteCommentListener listener) {
        // Passing the comment id makes the listener receive that id on success rather than the
        // server's message.
        subscribe(mITaskNetApi.deleteComment(commentId), messageObserver(commentId, listener));
    }

    /**
     * Success hands the server's message to the listener (the screens toast it).
     */
    public void deleteTask(String taskId, final ITaskDeleteListener listener) {
        subscribe(mITaskNetApi.deleteTask(taskId), new TaskObserver<Object>() {
            @Override
            void onSuccess(Object data, String message) {
                listener.onTaskDeleteSuccess(message);
            }

            @Override
            void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    public void updateTaskState(String taskId, TaskState taskState, final ITaskListener listener) {
        // The TaskState (state number and remarks) is the JSON body; on success the listener gets
        // the updated Task.
        subscribe(mITaskNetApi.updateTaskState(taskId, jsonBody(taskState)), new TaskObserver<Task>() {
            @Override
            void onSuccess(Task task, String message) {
                listener.onTaskSuccess(task);
            }

            @Override
            void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    /**
     * Success hands the server's message to the listener (the screens toast it).
     */
    public void followTask(String orgId, String taskId, INoteDeleteCommentListener listener) {
        subscribe(mITaskNetApi.followTask(orgId, taskId), messageObserver(null, listener));
    }

    public void unfollowTask(String orgId, String taskId, INoteDeleteCommentListener listener) {
        // Like follow, this passes a null id, so onDeleteComment receives the server's message,
        // not an id.
        subscribe(mITaskNetApi.unfollowTask(orgId, taskId), messageObserver(null, listener));
    }

    /**
     * Cancels pending requests; a fresh CompositeDisposable lets later requests run.
     */
    public void dispose() {
        // Disposing stops every tracked observer, so their listeners get neither onSuccess nor
        // onFailure.
        this.compositeDisposable.dispose();
        this.compositeDisposable.clear();
        this.compositeDisposable = new CompositeDisposable();
    }

    private RequestBody jsonBody(Object body) {
        // Any model is serialised by JsonUtil and sent with a UTF-8 JSON media type.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(body));
    }

    /**
     * All five list loads share this observer; on success only the task list reaches the listener
     * and the message is ignored.
     */
    private TaskObserver<List<Task>> listObserver(final ITaskListListener listener) {
        return new TaskObserver<List<Task>>() {
            @Override
            void onSuccess(List<Task> tasks, String message) {
                listener.onTaskList(tasks);
            }

            @Override
            void onFailure(String message) {
                listener.onFailure(message);
            }
        };
    }

    /**
     * Reports the given id on success, or the server's message when id is null.
     */
    private TaskObserver<Object> messageObserver(final String id, final INoteDeleteCommentListener listener) {
        return new TaskObserver<Object>() {
            @Override
            void onSuccess(Object data, String message) {
                // With the comment id "c1" the listener gets "c1"; with a null id, as follow and
                // unfollow pass, it gets the server's message instead.
                listener.onDeleteComment(id != null ? id : message);
            }

            @Override
            void onFailure(String message) {
                listener.onFailure(message);
            }
        };
    }

    /**
     * Runs the request on the IO scheduler and answers on the main thread.
     */
    private <T> void subscribe(Observable<CalroriaResponse<T>> observable, TaskObserver<T> observer) {
        // subscribeOn moves the HTTP call to the IO pool; observeOn moves every callback to the
        // main thread, so listeners may touch views directly.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Any code other than "success" and any transport error go to onFailure with a message.
     */
    private abstract class TaskObserver<T> implements Observer<CalroriaResponse<T>> {
        abstract void onSuccess(T data, String message);

        abstract void onFailure(String message);

        /**
         * Each observer keeps its own Disposable so it can remove just itself from the shared
         * composite when it finishes.
         */
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
            compositeDisposable.add(d);
        }

        @Override
        public void onNext(CalroriaResponse<T> response) {
            // The code must equal "success" exactly and case-sensitively; any other code goes to
            // onFailure with the server's message, even if data came back.
            if(response.getCode().equals("success")) {
                onSuccess(response.getData(), response.getMessage());
            } else  {
                onFailure(response.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            compositeDisposable.delete(disposable);
            // Transport and HTTP errors become a readable message through HttpExceptionUtils
            // before reaching onFailure.
            String message= HttpExceptionUtils.HandleErrorException(e).message;
            onFailure(message);
        }

        @Override
        public void onComplete() {
            // delete only drops the finished subscription from the composite without disposing it,
            // which keeps the composite from growing.
            compositeDisposable.delete(disposable);
        }
    }
}
