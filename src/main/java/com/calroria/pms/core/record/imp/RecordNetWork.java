/*
 * Wraps the record calls of a Retrofit-made IRecordNetApi: record templates, a model's accumulated
 * progress, creating a record and three ways of listing records. Every method takes one path:
 * build the call's Observable, run it on the io scheduler, observe on the Android main thread,
 * then pass the reply data to the listener's success callback when the code is "success", or the
 * reply message to onFailure. Transport failures reach onFailure with text from
 * HttpExceptionUtils. One lazily created instance is shared, and every running subscription sits
 * in one CompositeDisposable that dispose() cancels for all callers.
 */
package com.calroria.pms.core.record.imp;

import android.content.Context;

import com.calroria.pms.core.record.CreateRecord;
import com.calroria.pms.core.record.Record;
import com.calroria.pms.core.record.RecordProgress;
import com.calroria.pms.core.record.RecordTemplate;
import com.calroria.pms.core.record.RecordWrapper;
import com.calroria.pms.i.record.IAccumulateProgressListener;
import com.calroria.pms.i.record.IRecordListListener;
import com.calroria.pms.i.record.IRecordListener;
import com.calroria.pms.i.record.IRecordNetApi;
import com.calroria.pms.i.record.IRecordTemplateListener;
import com.calroria.pms.i.record.IRecordWrapperListener;
import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;
import com.calroria.pms_lib.utils.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RecordNetWork {
    private static volatile RecordNetWork instance;
    private CompositeDisposable compositeDisposable;
    private IRecordNetApi mIRecordNetApi;

    /**
     * The volatile field plus the second null check inside the lock make concurrent first calls
     * build only one instance, and later calls return without locking.
     */
    public static RecordNetWork getInstance() {
        if( instance == null) {
            synchronized (RecordNetWork.class) {
                if(instance == null) {
                    instance = new RecordNetWork();
                }
            }
        }
        return instance;
    }
    /**
     * initNetWork runs first and reads the application Context, so ApplicationContext must already
     * hold one when getInstance first runs.
     */
    private RecordNetWork() {
        this.initNetWork();
        this.compositeDisposable =new CompositeDisposable();
    }

    private void initNetWork() {
        Context appContext= ApplicationContext.getInstance().getContext();
        Retrofit retrofit= RetrofitCreator.getRetrofit(appContext);
        mIRecordNetApi = retrofit.create(IRecordNetApi.class);
    }

    /**
     * Asks for all templates of a model and delivers the list to onRecordTemplateList; it shares
     * its listener type with loadRecordTemplateInfo, which answers through onRecordTemplate
     * instead, so one listener can tell the two replies apart by callback.
     */
    public void loadRecordTeamplateList(String modelId,final IRecordTemplateListener listener) {
        Observable<CalroriaResponse<List<RecordTemplate>>> accumulateProgressObservable =mIRecordNetApi.getRecordTemplates(modelId);
        accumulateProgressObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<RecordTemplate>>>() {
            private Disposable disposable;

            // Each observer keeps its own Disposable so that, when this request finishes, only its
            // entry leaves the shared set while other requests stay tracked.
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            // Runs on the Android main thread because of observeOn, so listener callbacks may
            // update views directly; the code check is case sensitive, so only exactly "success"
            // counts as success.
            @Override
            public void onNext(CalroriaResponse<List<RecordTemplate>> recordTemplateCalroriaResponse) {
                if(recordTemplateCalroriaResponse.getCode().equals("success")) {
                    listener.onRecordTemplateList(recordTemplateCalroriaResponse.getData());
                } else  {
                    listener.onFailure( recordTemplateCalroriaResponse.getMessage());
                }
            }

            // The subscription is dropped from the set without being disposed again, then the
            // throwable is turned into text for the same onFailure callback a refused reply uses.
            @Override
            public void onError(Throwable e) {
                compositeDisposable.delete(disposable);
                String message= HttpExceptionUtils.HandleErrorException(e).message;
                listener.onFailure(message);
            }

            // After a normal reply the entry is removed without disposing, so completed requests
            // do not pile up in the set.
            @Override
            public void onComplete() {
                compositeDisposable.delete(disposable);
            }
        });
    }

    /**
     * Fetches one template by templateId within a model; both ids go to the API unchanged.
     */
    public void loadRecordTemplateInfo(String templateId,String modelId,final IRecordTemplateListener listener) {
        Observable<CalroriaResponse<RecordTemplate>> recordTemplateObservable =mIRecordNetApi.getRecordTemplateInfo(templateId,modelId);
        recordTemplateObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<RecordTemplate>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<RecordTemplate> recordTemplateCalroriaResponse) {
                if(recordTemplateCalroriaResponse.getCode().equals("success")) {
                    listener.onRecordTemplate(recordTemplateCalroriaResponse.getData());
                } else  {
                    listener.onFailure( recordTemplateCalroriaResponse.getMessage());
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
     * Fetches the accumulated progress of a model as one RecordProgress and passes it to
     * onModelProgress, with the same onFailure paths as the other calls.
     */
    public void getModelAccumulateProgress(String modelId,final IAccumulateProgressListener listener) {
        Observable<CalroriaResponse<RecordProgress>> accumulateProgressObservable =mIRecordNetApi.getModelAccumulateProgress(modelId);
        accumulateProgressObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<RecordProgress>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<RecordProgress> recordProgressCalroriaResponse) {
                if(recordProgressCalroriaResponse.getCode().equals("success")) {
                    listener.onModelProgress(recordProgressCalroriaResponse.getData());
                } else  {
                    listener.onFailure( recordProgressCalroriaResponse.getMessage());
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
     * A null createRecord returns at once with no request and no listener callback, so a caller
     * waiting on the listener hears nothing. Otherwise the object is serialized to JSON by
     * JsonUtil and sent as the request body, and the created Record from a "success" reply goes to
     * onRecordInfo.
     */
    public void createRecord(String modelId, CreateRecord createRecord,final IRecordListener listener) {
        if(createRecord ==null) {
            return;
        }
        String data= JsonUtil.toJson(createRecord);
        // The media type tells the server the body is JSON in UTF-8; the string from JsonUtil is
        // sent as is, with no check on its content.
        RequestBody body =RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        Observable<CalroriaResponse<Record>> recordObservable =mIRecordNetApi.createRecord(modelId,body);
        recordObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Record>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Record> recordInfoCalroriaResponse) {
                if(recordInfoCalroriaResponse.getCode().equals("success")) {
                    listener.onRecordInfo(recordInfoCalroriaResponse.getData());
                } else  {
                    listener.onFailure( recordInfoCalroriaResponse.getMessage());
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
     * Lists the records of one structure within a model and delivers them to onRecordList; unlike
     * the two paged calls below, it sends no page and gets a plain list back.
     */
    public void loadModelRecordList(String modelId,String structureId,final IRecordListListener listener) {
        Observable<CalroriaResponse<List<Record>>> modelcordListObservable =mIRecordNetApi.getModelRecordList(modelId,structureId);
        modelcordListObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<Record>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<Record>> recordListCalroriaResponse) {
                if(recordListCalroriaResponse.getCode().equals("success")) {
                    listener.onRecordList(recordListCalroriaResponse.getData());
                } else  {
                    listener.onFailure( recordListCalroriaResponse.getMessage());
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
     * Asks for one page of a structure's records filtered by orgCode, with the page size fixed at
     * 20; the caller picks only the page number, so page 3 sends page 3 with size 20, and the
     * reply arrives wrapped in a RecordWrapper.
     */
    public void loadStructureRecordList(String structureId,String orgCode,int page,final IRecordWrapperListener listener) {
        Observable<CalroriaResponse<RecordWrapper>> modelcordListObservable =mIRecordNetApi.getStructureRecordList(structureId,orgCode,page,20);
        modelcordListObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<RecordWrapper>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<RecordWrapper> recordListCalroriaResponse) {
                if(recordListCalroriaResponse.getCode().equals("success")) {
                    listener.onRecordWrapper(recordListCalroriaResponse.getData());
                } else  {
                    listener.onFailure( recordListCalroriaResponse.getMessage());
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
     * Same paging as loadStructureRecordList but keyed only by structureCode; both answer through
     * onRecordWrapper, so a listener used for both cannot tell from the callback which request
     * replied.
     */
    public void loadOrgRecordList(String structureCode,int page,final IRecordWrapperListener listener) {
        Observable<CalroriaResponse<RecordWrapper>> modelcordListObservable =mIRecordNetApi.getOrgRecordList(structureCode,page,20);
        modelcordListObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<RecordWrapper>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<RecordWrapper> recordListCalroriaResponse) {
                if(recordListCalroriaResponse.getCode().equals("success")) {
                    listener.onRecordWrapper(recordListCalroriaResponse.getData());
                } else  {
                    listener.onFailure( recordListCalroriaResponse.getMessage());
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
     * Cancels every request still in flight, for every caller of this shared instance, then puts a
     * new set in place, since a disposed CompositeDisposable disposes each Disposable added
     * afterwards and would cancel every later request on subscription.
     */
    public void dispose() {
        this.compositeDisposable.dispose();
        this.compositeDisposable.clear();
        this.compositeDisposable = new CompositeDisposable();
    }
}
