/*
 * Sends the note requests through a Retrofit INoteNetApi and hands each result to the caller's
 * listener on the main thread. Each public method builds its Observable, runs it on the IO
 * scheduler and subscribes an anonymous Observer of the same shape. onSubscribe adds the
 * Disposable to the shared compositeDisposable, onNext checks the code for "success" and calls the
 * listener's data or failure callback, and onError and onComplete take the entry back out. Request
 * bodies go out as JSON through jsonBody. The first getInstance needs ApplicationContext to hold a
 * context already.
 */
package com.calroria.workbench.core.note.imp;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.calroria.workbench.core.note.Note;
import com.calroria.workbench.core.note.NoteComment;
import com.calroria.workbench.i.note.ILikeNoteListener;
import com.calroria.workbench.i.note.INoteCommnetsListener;
import com.calroria.workbench.i.note.INoteDeleteCommentListener;
import com.calroria.workbench.i.note.INoteListListener;
import com.calroria.workbench.i.note.INoteListener;
import com.calroria.workbench.i.note.INoteNetApi;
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
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

import java.util.List;

/**
 * Lazily created singleton for the note (随笔) requests: feed and one user's notes, 20 a page, create,
 * delete, like/unlike and comments. Listeners run on the main thread.
 */
public class NoteNetWork {
    /**
     * volatile lets the double-checked locking below hand other threads a fully constructed
     * instance.
     */
    private static volatile NoteNetWork instance;
    private CompositeDisposable compositeDisposable;
    private INoteNetApi mINoteNetApi;

    public static NoteNetWork getInstance() {
        // The first check avoids the lock once the instance exists. The second, taken inside the
        // lock, keeps two racing first callers from each creating one.
        if( instance == null) {
            synchronized (NoteNetWork.class) {
                if(instance == null) {
                    instance = new NoteNetWork();
                }
            }
        }
        return instance;
    }
    private NoteNetWork() {
        this.initNetWork();
        // The set must exist before the first request, because every onSubscribe adds to it.
        this.compositeDisposable =new CompositeDisposable();
    }

    private void initNetWork() {
        // ApplicationContext must already hold the application context when getInstance first
        // runs, since the API is created here from its Retrofit.
        Context appContext= ApplicationContext.getInstance().getContext();
        Retrofit retrofit= RetrofitCreator.getRetrofit(appContext);
        mINoteNetApi = retrofit.create(INoteNetApi.class);
    }

    /**
     * One page (0-based) of the org's feed, 20 notes a page, newest first.
     */
    public void loadNoteList(String orgId, int page, final INoteListListener listener) {
        // The page size is fixed at 20, so with 0-based pages, page 2 asks for the 41st to 60th
        // note.
        Observable<CalroriaResponse<List<Note>>> noteListObservable =mINoteNetApi.getNoteList(orgId, page, 20);
        // subscribeOn moves the network call onto the IO scheduler, and observeOn brings onNext,
        // onError and onComplete back to the main thread. onSubscribe still runs on the calling
        // thread.
        noteListObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<Note>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable is kept so that onError or onComplete can remove this request's
                // entry. Adding it lets dispose cancel the request before the listener is reached.
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<Note>> noteListResponse) {
                // The check is case-sensitive. Any other code reaches onFailure with the server's
                // message, and onNoteList is not called for that response.
                if(noteListResponse.getCode().equals("success")) {
                    listener.onNoteList(noteListResponse.getData());
                } else  {
                    listener.onFailure( noteListResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // delete drops the entry without disposing it, because the request has already
                // ended; removing it keeps the set from growing.
                compositeDisposable.delete(disposable);
                // HttpExceptionUtils maps the Throwable to a message, so the listener sees a
                // string in the same form as for a server-side failure.
                String message= HttpExceptionUtils.HandleErrorException(e).message;
                listener.onFailure(message);
            }

            @Override
            public void onComplete() {
                // Retrofit's Observable completes right after its single response, so this runs
                // after onNext and clears the entry.
                compositeDisposable.delete(disposable);
            }
        });
    }

    /**
     * One page (0-based) of one user's notes, 20 a page.
     */
    public void loadUserNoteList(String orgId, String userId, int page, final INoteListListener listener) {
        // Same paging as loadNoteList but limited to userId. The 20 is written separately here, so
        // changing one page size leaves the other as it is.
        Observable<CalroriaResponse<List<Note>>> userNoteObservable =mINoteNetApi.getUserNoteList(orgId, userId, page, 20);
        userNoteObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<Note>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<Note>> userNoteResponse) {
                if(userNoteResponse.getCode().equals("success")) {
                    listener.onNoteList(userNoteResponse.getData());
                } else  {
                    listener.onFailure( userNoteResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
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
     * Posts a note; json is the body NoteParser builds.
     */
    public void createNewNote(String orgId, String json, final INoteListener listener) {
        // The caller's string is sent unchanged as an application/json body; nothing here parses
        // or checks it.
        Observable<CalroriaResponse<Note>> createNoteObservable =mINoteNetApi.uploadNewNote(orgId, jsonBody(json));
        createNoteObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Note>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Note> createNoteResponse) {
                if(createNoteResponse.getCode().equals("success")) {
                    // The note from the response goes to onNoteSuccess.
                    listener.onNoteSuccess(createNoteResponse.getData());
                } else  {
                    listener.onFailure( createNoteResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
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

    public void deleteNote(String noteId, final INoteListener listener) {
        // Deleting also answers with a Note and reuses onNoteSuccess, so createNewNote and
        // deleteNote share one listener type.
        Observable<CalroriaResponse<Note>> deleteNoteObservable =mINoteNetApi.deleteNote(noteId);
        deleteNoteObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Note>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Note> deleteNoteResponse) {
                if(deleteNoteResponse.getCode().equals("success")) {
                    listener.onNoteSuccess(deleteNoteResponse.getData());
                } else  {
                    listener.onFailure( deleteNoteResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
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
     * Likes the note; the listener gets the ids of everyone who now likes it.
     */
    public void likeNote(String noteId, final ILikeNoteListener listener) {
        // The response holds the full list of liker ids, not a count, so the caller can replace
        // its list instead of adding the current user itself.
        Observable<CalroriaResponse<List<String>>> likeObservable =mINoteNetApi.likeNote(noteId);
        likeObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<String>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<String>> likeResponse) {
                if(likeResponse.getCode().equals("success")) {
                    listener.onLikeList(likeResponse.getData());
                } else  {
                    listener.onFailure( likeResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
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

    public void cancelLikeNote(String noteId, final ILikeNoteListener listener) {
        // Unliking uses the same listener and returns the ids that remain, so a list of two likers
        // comes back with one after a successful unlike.
        Observable<CalroriaResponse<List<String>>> cancelLikeObservable =mINoteNetApi.cancelLikeNote(noteId);
        cancelLikeObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<String>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<String>> cancelLikeResponse) {
                if(cancelLikeResponse.getCode().equals("success")) {
                    listener.onLikeList(cancelLikeResponse.getData());
                } else  {
                    listener.onFailure( cancelLikeResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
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
     * Posts a comment (or a reply); the listener gets the note's whole comment list.
     */
    public void createNoteComment(String noteId, NoteComment noteComment, final INoteCommnetsListener listener) {
        // fastjson builds the body from the object's getters, so getCreator and getReplyor also
        // run and look up members in the cache while serialising. Null values, such as replyUserId
        // on a plain comment, are left out by default.
        Observable<CalroriaResponse<List<NoteComment>>> commentObservable =mINoteNetApi.createComment(noteId, jsonBody(JSON.toJSONString(noteComment)));
        commentObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<NoteComment>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<NoteComment>> commentResponse) {
                if(commentResponse.getCode().equals("success")) {
                    // The listener gets the note's whole comment list, so it can replace what it
                    // shows instead of appending.
                    listener.onNoteCommentsSuccess(commentResponse.getData());
                } else  {
                    listener.onFailure( commentResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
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
     * Deletes a comment; the listener gets the id of the deleted comment.
     */
    public void deleteNoteComment(final String commentId, final INoteDeleteCommentListener listener) {
        // The response data is typed Object and never read. The method passes back the commentId
        // it was given, which is why that parameter is final for use inside the observer.
        Observable<CalroriaResponse<Object>> deleteCommentObservable =mINoteNetApi.deleteComment(commentId);
        deleteCommentObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Object>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Object> deleteCommentResponse) {
                if(deleteCommentResponse.getCode().equals("success")) {
                    // On success only the id goes back; the caller removes that comment from its
                    // own list.
                    listener.onDeleteComment(commentId);
                } else  {
                    listener.onFailure( deleteCommentResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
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
     * OkHttp takes the charset from this media type and encodes the string in UTF-8.
     */
    private RequestBody jsonBody(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * Cancels every pending request, so their listeners are never called; a fresh
     * CompositeDisposable lets later requests run.
     */
    public void dispose() {
        // The replacement must be in place before the next request, because each onSubscribe adds
        // to whichever set the field holds at that moment.
        this.compositeDisposable.dispose();
        this.compositeDisposable.clear();
        this.compositeDisposable = new CompositeDisposable();
    }
}
