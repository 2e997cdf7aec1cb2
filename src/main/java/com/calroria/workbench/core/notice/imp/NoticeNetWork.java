/*
 * Turns each notice call into a request on the INoticeNetApi proxy and subscribes to it with its
 * own anonymous Observer. The request runs on the IO scheduler, and its answer is handled on the
 * main thread. A CalroriaResponse whose code is "success" goes to the listener's success callback;
 * any other code, or a transport error, goes to onFailure with a message. All in-flight
 * subscriptions live in one CompositeDisposable, which dispose() cancels and replaces. getInstance
 * must come after ApplicationContext holds its context, because the first call builds the proxy
 * from it.
 */
package com.calroria.workbench.core.notice.imp;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.calroria.workbench.core.notice.Notice;
import com.calroria.workbench.core.notice.NoticeLabel;
import com.calroria.workbench.i.notice.INoticeLabelListener;
import com.calroria.workbench.i.notice.INoticeListener;
import com.calroria.workbench.i.notice.INoticeMessageListener;
import com.calroria.workbench.i.notice.INoticeNetApi;
import com.calroria.workbench.i.notice.INoticePermissionListener;
import com.calroria.workbench.i.notice.INoticesListener;
import com.calroria.workbench.i.notice.IPermissionorsListener;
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
 * Lazily created singleton for the notice (公告) requests: list, 20 a page, labels, create, delete,
 * the permission checks, and granting or revoking a member's permission. Listeners run on the main
 * thread.
 */
public class NoticeNetWork {
    /**
     * volatile is what makes the double-checked locking in getInstance sound: without it another
     * thread could see a non-null reference to a NoticeNetWork whose fields are not yet written.
     */
    private static volatile NoticeNetWork instance;
    /**
     * Holds every request that has subscribed and not yet ended. Each Observer adds itself in
     * onSubscribe and removes itself in onError or onComplete. Observers read this field when they
     * call back, so after dispose() swaps it, a late delete goes to the new, empty composite and
     * simply finds nothing.
     */
    private CompositeDisposable compositeDisposable;
    private INoticeNetApi mINoticeNetApi;

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each building an instance.
     */
    public static NoticeNetWork getInstance() {
        if( instance == null) {
            synchronized (NoticeNetWork.class) {
                if(instance == null) {
                    instance = new NoticeNetWork();
                }
            }
        }
        return instance;
    }
    /**
     * initNetWork runs before the composite is created. Both must finish before any request method
     * is called, which holds because the constructor is private and only getInstance calls it.
     */
    private NoticeNetWork() {
        this.initNetWork();
        this.compositeDisposable =new CompositeDisposable();
    }

    /**
     * The API proxy is created once, from the Retrofit that RetrofitCreator returns for the
     * context held by ApplicationContext. Every later request goes through this one proxy.
     */
    private void initNetWork() {
        Context appContext= ApplicationContext.getInstance().getContext();
        Retrofit retrofit= RetrofitCreator.getRetrofit(appContext);
        mINoticeNetApi = retrofit.create(INoticeNetApi.class);
    }

    /**
     * Whether the current user may manage the org's notices and their permissions.
     */
    public void verifyManagePermission(String orgId, final INoticePermissionListener listener) {
        // Building the Observable sends nothing; the request starts only when subscribe is called
        // on the next line.
        Observable<CalroriaResponse<Boolean>> manageObservable =mINoticeNetApi.verifyManagePermission(orgId);
        // subscribeOn(Schedulers.io()) keeps the network call off the main thread.
        // observeOn(AndroidSchedulers.mainThread()) makes every callback below, and so the
        // listener, run on the main thread.
        manageObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Boolean>>() {
            // Kept so that onError and onComplete can remove exactly this subscription from the
            // shared composite; otherwise finished requests would pile up there until dispose().
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                // Registering here, before any answer arrives, is what lets dispose() cancel a
                // request that is still in flight.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Boolean> manageResponse) {
                // Only the exact code string "success" counts as an answer; everything else is
                // treated as the server refusing.
                if(manageResponse.getCode().equals("success")) {
                    // Boolean.TRUE.equals maps a null data field to false instead of throwing
                    // while unboxing; data true gives true, and data false or null gives false.
                    listener.onVerifySuccess(Boolean.TRUE.equals(manageResponse.getData()));
                } else  {
                    // A non-success answer carries no usable flag, so the server's message is
                    // passed on.
                    listener.onFailure( manageResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The subscription is removed before the listener runs, so the composite is
                // already tidy even if the listener throws.
                compositeDisposable.delete(disposable);
                // HttpExceptionUtils turns the throwable into a message for onFailure, the same
                // callback that non-success codes use.
                String message= HttpExceptionUtils.HandleErrorException(e).message;
                listener.onFailure(message);
            }

            @Override
            public void onComplete() {
                // For a single answer, onComplete follows onNext, so this is where a successful
                // request leaves the composite.
                compositeDisposable.delete(disposable);
            }
        });
    }

    /**
     * Whether the current user may create notices.
     */
    public void verifyCreatePermission(String orgId, final INoticePermissionListener listener) {
        // Same flow as verifyManagePermission, only against the create-permission endpoint; the
        // two checks are independent and can be run in either order.
        Observable<CalroriaResponse<Boolean>> createObservable =mINoticeNetApi.verifyCreatePermission(orgId);
        createObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Boolean>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Boolean> createResponse) {
                if(createResponse.getCode().equals("success")) {
                    // A null data field again reads as false, so the listener only sees true when
                    // the server sends true.
                    listener.onVerifySuccess(Boolean.TRUE.equals(createResponse.getData()));
                } else  {
                    listener.onFailure( createResponse.getMessage());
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
     * One page (0-based) of the org's notices, 20 a page, newest first.
     */
    public void loadNoticeList(String orgId, int page, final INoticesListener listener) {
        // The page size is fixed at 20 here, and page counts from 0, so a screen that already
        // holds 40 notices asks for page 2.
        Observable<CalroriaResponse<List<Notice>>> noticeListObservable =mINoticeNetApi.getNoticeList(orgId, page, 20);
        noticeListObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<Notice>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<Notice>> noticeListResponse) {
                if(noticeListResponse.getCode().equals("success")) {
                    // getData() is handed over without a check, so the listener must cope with a
                    // null or empty page, which is how it can tell that nothing more is left.
                    listener.onNoticesSuccess(noticeListResponse.getData());
                } else  {
                    listener.onFailure( noticeListResponse.getMessage());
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
     * Deletes a notice; the listener gets the server's message.
     */
    public void deleteNotice(String orgId, String noticeId, final INoticeMessageListener listener) {
        // Both ids go to the server; the notice is not removed from any local list here.
        Observable<CalroriaResponse<Object>> deleteNoticeObservable =mINoticeNetApi.deleteNotice(orgId, noticeId);
        deleteNoticeObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Object>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Object> deleteNoticeResponse) {
                if(deleteNoticeResponse.getCode().equals("success")) {
                    // A successful delete carries no data, so the listener gets the server's
                    // message. The failure path also passes a message, so the two outcomes differ
                    // only in which callback runs.
                    listener.onNoticeSuccess(deleteNoticeResponse.getMessage());
                } else  {
                    listener.onFailure( deleteNoticeResponse.getMessage());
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
     * Fetches the whole label list at once, without paging; the result goes to onNoticeLabel.
     */
    public void loadLabelList(String orgId, final INoticeLabelListener listener) {
        Observable<CalroriaResponse<List<NoticeLabel>>> labelObservable =mINoticeNetApi.getLabelList(orgId);
        labelObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<NoticeLabel>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<NoticeLabel>> labelResponse) {
                if(labelResponse.getCode().equals("success")) {
                    // The list is passed on unchecked and may be null or empty.
                    listener.onNoticeLabel(labelResponse.getData());
                } else  {
                    listener.onFailure( labelResponse.getMessage());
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
     * Posts the notice as JSON.
     */
    public void createNewNotice(String orgId, Notice notice, final INoticeListener listener) {
        // fastjson serializes the notice through its getters and their @JSONField marks. The
        // creator id goes out under the key "creator", and getCreator() is skipped, so serializing
        // does not look up the cached member list.
        Observable<CalroriaResponse<Notice>> createNoticeObservable =mINoticeNetApi.uploadNotice(orgId, jsonBody(JSON.toJSONString(notice)));
        createNoticeObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Notice>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Notice> createNoticeResponse) {
                if(createNoticeResponse.getCode().equals("success")) {
                    // The listener gets the notice from the server's answer, not the object passed
                    // in, so any fields the server fills in arrive only through this argument.
                    listener.onNoticeSuccess(createNoticeResponse.getData());
                } else  {
                    listener.onFailure( createNoticeResponse.getMessage());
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
     * The ids of the members who hold the notice permission.
     */
    public void loadPermissionorsList(String orgId, final IPermissionorsListener listener) {
        // The answer holds member ids as strings, not User objects; matching them to members is
        // left to the listener.
        Observable<CalroriaResponse<List<String>>> permissionorsObservable =mINoticeNetApi.getPermissionorList(orgId);
        permissionorsObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<String>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<String>> permissionorsResponse) {
                if(permissionorsResponse.getCode().equals("success")) {
                    listener.onUserList(permissionorsResponse.getData());
                } else  {
                    listener.onFailure( permissionorsResponse.getMessage());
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
     * Grants the member the notice permission; the listener gets the server's message.
     */
    public void empower(String orgId, String userId, final INoticeMessageListener listener) {
        // Grants rights to one member per call; the success callback carries only the server's
        // message.
        Observable<CalroriaResponse<Object>> empowerObservable =mINoticeNetApi.empower(orgId, userId);
        empowerObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Object>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Object> empowerResponse) {
                if(empowerResponse.getCode().equals("success")) {
                    listener.onNoticeSuccess(empowerResponse.getMessage());
                } else  {
                    listener.onFailure( empowerResponse.getMessage());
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
     * The reverse of empower, on its own endpoint, with the same callbacks and the same
     * message-only success.
     */
    public void unEmpower(String orgId, String userId, final INoticeMessageListener listener) {
        Observable<CalroriaResponse<Object>> unEmpowerObservable =mINoticeNetApi.unEmpower(orgId, userId);
        unEmpowerObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Object>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Object> unEmpowerResponse) {
                if(unEmpowerResponse.getCode().equals("success")) {
                    listener.onNoticeSuccess(unEmpowerResponse.getMessage());
                } else  {
                    listener.onFailure( unEmpowerResponse.getMessage());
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
     * The charset in the media type makes OkHttp encode the string as UTF-8, so non-ASCII text in
     * a notice reaches the server intact.
     */
    private RequestBody jsonBody(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * Cancels every pending request, so their listeners are never called; a fresh
     * CompositeDisposable lets later requests run.
     */
    public void dispose() {
        this.compositeDisposable.dispose();
        this.compositeDisposable.clear();
        // The fresh composite lets requests started after dispose() run and be tracked as usual.
        this.compositeDisposable = new CompositeDisposable();
    }
}
