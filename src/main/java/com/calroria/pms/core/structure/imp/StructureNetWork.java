/*
 * Sends structure requests and month-based statistics requests through one Retrofit-built
 * IStructureNetApi and returns the results to listener callbacks. The single-object and list
 * loaders each wrap their listener in a Result adapter, while the four stat loaders share
 * requestStat, which routes a Stat to onStatInfo. Every call ends in request, which runs it on the
 * IO scheduler, delivers on the main thread, and splits replies by their code. The class keeps its
 * own CompositeDisposable, separate from the one the model requests use.
 */
package com.calroria.pms.core.structure.imp;

import android.content.Context;

import com.calroria.pms.core.stat.Stat;
import com.calroria.pms.core.structure.Structure;
import com.calroria.pms.core.structure.StructureFigureProgress;
import com.calroria.pms.core.structure.StructureGroup;
import com.calroria.pms.core.structure.StructureProgress;
import com.calroria.pms.i.structure.IStructureFigureProgressListener;
import com.calroria.pms.i.structure.IStructureListListener;
import com.calroria.pms.i.structure.IStructureListener;
import com.calroria.pms.i.structure.IStructureNetApi;
import com.calroria.pms.i.structure.IStructureProgressListener;
import com.calroria.pms.i.structure.IStructureStatListener;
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
import retrofit2.Retrofit;

import java.util.List;

/**
 * Lazily created singleton for structure requests and the org's aggregate statistics; results go
 * to the listener on the main thread.
 */
public class StructureNetWork {
    /**
     * Assigned once under the class lock; volatile lets a thread that skips the lock see the
     * finished object.
     */
    private static volatile StructureNetWork instance;
    /**
     * Entries leave it only through the delete calls in request's onError and onComplete; this
     * class has no method that disposes it.
     */
    private CompositeDisposable compositeDisposable;
    private IStructureNetApi mIStructureNetApi;

    public static StructureNetWork getInstance() {
        // Checked twice: once without the lock, which is quick after creation, and again inside it
        // so that concurrent first calls create only one object.
        if (instance == null) {
            synchronized (StructureNetWork.class) {
                if (instance == null) {
                    instance = new StructureNetWork();
                }
            }
        }
        return instance;
    }

    private StructureNetWork() {
        this.initNetWork();
        this.compositeDisposable = new CompositeDisposable();
    }

    private void initNetWork() {
        Context appContext = ApplicationContext.getInstance().getContext();
        // RetrofitCreator supplies the Retrofit instance for the application context, and create
        // then generates the IStructureNetApi calls.
        Retrofit retrofit = RetrofitCreator.getRetrofit(appContext);
        mIStructureNetApi = retrofit.create(IStructureNetApi.class);
    }

    public void loadStructureList(String orgId, final IStructureListListener listener) {
        // The reply arrives as the org's structures grouped into StructureGroup lists.
        request(mIStructureNetApi.getStructureList(orgId), new Result<List<StructureGroup>>() {
            @Override
            public void onOk(List<StructureGroup> data) {
                listener.onLoadStructureList(data);
            }

            @Override
            public void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    public void loadStructureInfo(String orgId, String structureId, final IStructureListener listener) {
        // Both the org id and the structure id go to the server, and the reply is one Structure.
        request(mIStructureNetApi.getStructureInfo(orgId, structureId), new Result<Structure>() {
            @Override
            public void onOk(Structure data) {
                listener.onStructureInfo(data);
            }

            @Override
            public void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    /**
     * time is any instant of the month asked for, in epoch milliseconds.
     */
    public void loadStructureProgresses(String orgId, String structureId, long time, final IStructureProgressListener listener) {
        // time is passed through unchanged; nothing here rounds it to the start of the month.
        request(mIStructureNetApi.getStructureProgress(orgId, structureId, time), new Result<List<StructureProgress>>() {
            @Override
            public void onOk(List<StructureProgress> data) {
                listener.onStructureProgress(data);
            }

            @Override
            public void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    public void loadStructureFigureProgress(String orgId, String structureId, final IStructureFigureProgressListener listener) {
        // The reply is a list of StructureFigureProgress, each carrying the counts for one type.
        request(mIStructureNetApi.getStructureFigureProgress(orgId, structureId), new Result<List<StructureFigureProgress>>() {
            @Override
            public void onOk(List<StructureFigureProgress> data) {
                listener.onStructureFigureProgress(data);
            }

            @Override
            public void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    /**
     * The stat loaders below take the month as epoch milliseconds (its first instant).
     */
    public void loadLaborStat(String orgId, long time, IStructureStatListener listener) {
        // Each stat loader only picks its API call and shares requestStat, so a successful Stat
        // reaches onStatInfo.
        requestStat(mIStructureNetApi.getLaborStat(orgId, time), listener);
    }

    public void loadMaterialStat(String orgId, long time, IStructureStatListener listener) {
        requestStat(mIStructureNetApi.getMaterialStat(orgId, time), listener);
    }

    public void loadOutputStat(String orgId, long time, IStructureStatListener listener) {
        requestStat(mIStructureNetApi.getOutputStat(orgId, time), listener);
    }

    /**
     * A null structureId leaves the query out, so the stat covers the whole org.
     */
    public void loadStructureQuantityStat(String orgId, String structureId, long time, IStructureStatListener listener) {
        requestStat(mIStructureNetApi.getStructureQuantityStat(orgId, structureId, time), listener);
    }

    /**
     * Shared adapter for the four stat loaders: one Result maps success to onStatInfo and failure
     * to onFailure, so adding a new stat needs only its API call.
     */
    private void requestStat(Observable<CalroriaResponse<Stat>> observable, final IStructureStatListener listener) {
        request(observable, new Result<Stat>() {
            @Override
            public void onOk(Stat data) {
                listener.onStatInfo(data);
            }

            @Override
            public void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    /** Where one request's outcome goes. */
    private interface Result<T> {
        void onOk(T data);

        void onFailure(String message);
    }

    /**
     * Runs the request on the IO scheduler and reports on the main thread: the data when the code
     * is "success", else the server's message; transport and HTTP errors become a message too.
     */
    private <T> void request(Observable<CalroriaResponse<T>> observable, final Result<T> result) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<T>>() {
            // Remembered per subscription so that each request removes only its own entry.
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                // Adds to whichever composite the field holds at subscription time.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<T> response) {
                // getCode() is compared to "success" exactly. For example, a reply with code
                // "success" and a Stat calls onOk with that Stat, while any other code sends
                // getMessage() to onFailure.
                if (response.getCode().equals("success")) {
                    result.onOk(response.getData());
                } else {
                    result.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // delete removes the finished entry without disposing it, because the stream is
                // already over.
                compositeDisposable.delete(disposable);
                // Network and HTTP errors reach the listener as the message field of whatever
                // HttpExceptionUtils returns, so onFailure receives text on either path.
                result.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {
                // Completion removes the entry too, which keeps the composite from filling up with
                // finished requests.
                compositeDisposable.delete(disposable);
            }
        });
    }
}
