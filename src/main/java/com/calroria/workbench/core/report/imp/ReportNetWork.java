/*
 * Each public call builds a request on the IReportNetApi proxy and passes it, with an anonymous
 * ReportObserver, to subscribe. subscribe runs the call on the IO scheduler and delivers the
 * answer on the main thread. ReportObserver splits each CalroriaResponse by its code and calls the
 * subclass's onSuccess or onFailure, which forward to the listener. All subscriptions share one
 * CompositeDisposable. downloadReportFile subscribes its own Observer, because its answer is a raw
 * ResponseBody and not a CalroriaResponse.
 */
package com.calroria.workbench.core.report.imp;

import android.content.Context;

import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.workbench.core.report.CreateReport;
import com.calroria.workbench.core.report.ReportList;
import com.calroria.workbench.i.report.IApplyReportListener;
import com.calroria.workbench.i.report.IApproveReportListener;
import com.calroria.workbench.i.report.ICollectionReportListener;
import com.calroria.workbench.i.report.IReportEditListener;
import com.calroria.workbench.i.report.IReportFileDownListener;
import com.calroria.workbench.i.report.IReportListener;
import com.calroria.workbench.i.report.IReportNetApi;
import com.calroria.workbench.i.report.ISearchReportListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

import java.util.List;
import java.util.Map;

/**
 * Lazily created singleton for report requests: create, the lists (10 a page: mine, to me,
 * collected, search), comments, collection, delete and the files' download. Results reach the
 * listener on the main thread; edits hand over the server's message, which the screens toast.
 */
public class ReportNetWork {
    /**
     * The lists' page size; the screens ask for page = loaded count / 10.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * every thread.
     */
    private static volatile ReportNetWork instance;
    /**
     * Shared by every ReportObserver and by the download Observer; each adds its subscription here
     * on subscribe.
     */
    private CompositeDisposable compositeDisposable;
    private IReportNetApi mIReportNetApi;

    /**
     * The outer check avoids the lock after the first call; the inner check stops two racing
     * threads from creating two instances.
     */
    public static ReportNetWork getInstance() {
        if( instance == null) {
            synchronized (ReportNetWork.class) {
                if(instance == null) {
                    instance = new ReportNetWork();
                }
            }
        }
        return instance;
    }
    /**
     * The proxy is built before the composite; both exist before any request method can run,
     * because only getInstance calls this constructor.
     */
    private ReportNetWork() {
        this.initNetWork();
        this.compositeDisposable =new CompositeDisposable();
    }

    private void initNetWork() {
        Context appContext= ApplicationContext.getInstance().getContext();
        Retrofit retrofit= RetrofitCreator.getRetrofit(appContext);
        mIReportNetApi = retrofit.create(IReportNetApi.class);
    }

    /**
     * Success hands the listener only the server's message; the data part of the answer is
     * ignored.
     */
    public void createNewReport(String orgId, CreateReport report, final IReportListener listener) {
        subscribe(mIReportNetApi.uploadReport(orgId, jsonBody(report)), new ReportObserver<Object>() {
            @Override
            void onSuccess(Object data, String message) {
                listener.onReportSuccess(message);
            }

            @Override
            void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    public void applyReport(String orgId, int page, final IApplyReportListener listener) {
        // page goes to the server as given, alongside PAGE_SIZE. By the rule at PAGE_SIZE, a
        // screen holding 30 reports asks for page 3.
        subscribe(mIReportNetApi.applyReport(orgId, page, PAGE_SIZE), new ReportObserver<List<ReportList>>() {
            @Override
            void onSuccess(List<ReportList> data, String message) {
                listener.onApplyReportSuccess(data);
            }

            @Override
            void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    public void approveReport(String orgId, int page, final IApproveReportListener listener) {
        subscribe(mIReportNetApi.approveReport(orgId, page, PAGE_SIZE), new ReportObserver<List<ReportList>>() {
            @Override
            void onSuccess(List<ReportList> data, String message) {
                listener.onApproveReportSuccess(data);
            }

            @Override
            void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    public void collectionReport(String orgId, int page, final ICollectionReportListener listener) {
        // Same paging as the other lists, so the next page index again comes from the loaded count
        // divided by 10.
        subscribe(mIReportNetApi.collectionReport(orgId, page, PAGE_SIZE), new ReportObserver<List<ReportList>>() {
            @Override
            void onSuccess(List<ReportList> data, String message) {
                listener.onCollectionReportSuccess(data);
            }

            @Override
            void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    public void loadReportSearchList(String orgId, int page, String keyWord, final ISearchReportListener listener) {
        // keyWord is passed through without a check; it is paged like the other lists, so a new
        // search starts again from page 0.
        subscribe(mIReportNetApi.loadReportSearchList(orgId, page, PAGE_SIZE, keyWord),
                new ReportObserver<List<ReportList>>() {
            @Override
            void onSuccess(List<ReportList> data, String message) {
                listener.onSearchReportSuccess(data);
            }

            @Override
            void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    /**
     * Unlike the list calls, this takes only the report id, with no org id.
     */
    public void delReport(String reportId, final IReportEditListener listener) {
        subscribe(mIReportNetApi.delReport(reportId), new ReportObserver<Object>() {
            @Override
            void onSuccess(Object data, String message) {
                listener.onReportDelSuccess(message);
            }

            @Override
            void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    /**
     * params: {"content", "reportId"}; the listener gets the stored comment.
     */
    public void commentReport(Map<String, Object> params, final IReportEditListener listener) {
        // The map goes through JsonUtil, so its keys become the JSON keys. The answer's data is
        // decoded as a CommentsBean and handed to the listener as the stored comment.
        subscribe(mIReportNetApi.commentReport(jsonBody(params)), new ReportObserver<ReportList.CommentsBean>() {
            @Override
            void onSuccess(ReportList.CommentsBean data, String message) {
                listener.onReportCommentSuccess(data);
            }

            @Override
            void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    public void delReportComment(String commentId, final IReportEditListener listener) {
        subscribe(mIReportNetApi.delReportComment(commentId), new ReportObserver<Object>() {
            @Override
            void onSuccess(Object data, String message) {
                listener.onReportCommentDelSuccess(message);
            }

            @Override
            void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    public void reportCollection(String orgId, String reportId, final IReportEditListener listener) {
        // Marking a report as collected changes nothing locally; updating the collected flag of a
        // shown ReportList is left to the listener.
        subscribe(mIReportNetApi.reportCollection(orgId, reportId), new ReportObserver<Object>() {
            @Override
            void onSuccess(Object data, String message) {
                listener.onReportCollectionSuccess(message);
            }

            @Override
            void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    public void delReportCollection(String orgId, String reportId, final IReportEditListener listener) {
        // The reverse of reportCollection, with the same argument order of org id, then report id.
        subscribe(mIReportNetApi.delReportCollection(orgId, reportId), new ReportObserver<Object>() {
            @Override
            void onSuccess(Object data, String message) {
                listener.onDelReportCollectionSuccess(message);
            }

            @Override
            void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    /**
     * The report's files as one zip, unwrapped; the listener owns the body.
     */
    public void downloadReportFile(String reportId, final IReportFileDownListener listener) {
        // The body is delivered on the main thread because of observeOn, so a listener that reads
        // a large stream should move that work elsewhere.
        mIReportNetApi.downloadReportFile(reportId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Added so the request can be cancelled through the shared composite like any
                // other.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(ResponseBody body) {
                listener.onReportFileDownSuccess(body);
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors pass through the same HttpExceptionUtils mapping as
                // ReportObserver uses, so the listener gets a message either way.
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Accepts any object, whether a bean such as CreateReport or a Map, and serializes it with
     * JsonUtil as a UTF-8 JSON body.
     */
    private static RequestBody jsonBody(Object body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(body));
    }

    /**
     * The shared type T ties the response's data type to the observer, so each onSuccess receives
     * typed data without a cast.
     */
    private <T> void subscribe(Observable<CalroriaResponse<T>> observable, final ReportObserver<T> observer) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Answers "success" go to onSuccess with the data and message; other codes and transport
     * errors go to onFailure with a message.
     */
    private abstract class ReportObserver<T> implements Observer<CalroriaResponse<T>> {

        /**
         * For the edit calls T is Object, and the data may be null; those subclasses use only the
         * message.
         */
        abstract void onSuccess(T data, String message);

        abstract void onFailure(String message);

        /**
         * Kept so this subscription can be removed from the composite when the request ends.
         */
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
            // Registered before any answer arrives, so the request can be cancelled while it is
            // still pending.
            compositeDisposable.add(d);
        }

        @Override
        public void onNext(CalroriaResponse<T> response) {
            // Only the exact code "success" is a success; any other code goes to onFailure, even
            // if the answer carries data.
            if (response.getCode().equals("success")) {
                onSuccess(response.getData(), response.getMessage());
            } else {
                onFailure(response.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            // Removed from the composite before onFailure runs, so cleanup happens even if the
            // listener throws.
            compositeDisposable.delete(disposable);
            onFailure(HttpExceptionUtils.HandleErrorException(e).message);
        }

        @Override
        public void onComplete() {
            // For a single answer this runs after onNext, ending the subscription's stay in the
            // composite.
            compositeDisposable.delete(disposable);
        }
    }
}
