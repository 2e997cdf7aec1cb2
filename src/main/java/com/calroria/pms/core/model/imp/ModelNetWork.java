/*
 * Sends the model requests through one Retrofit interface and hands each reply to a listener.
 * Every loader builds its call, wraps the caller's listener in a small Result adapter and passes
 * both to request. request subscribes on the IO scheduler, delivers on the main thread, and turns
 * each reply into either the listener's data callback or onFailure. Running subscriptions are
 * tracked in one shared CompositeDisposable so that dispose can cancel them all.
 */
package com.calroria.pms.core.model.imp;

import android.content.Context;

import com.calroria.pms.core.model.Model;
import com.calroria.pms.core.model.ModelTree;
import com.calroria.pms.core.model.Procedure;
import com.calroria.pms.core.model.Quantity;
import com.calroria.pms.i.model.IModelInfoListener;
import com.calroria.pms.i.model.IModelMaterialListener;
import com.calroria.pms.i.model.IModelNetApi;
import com.calroria.pms.i.model.IModelProcedureListener;
import com.calroria.pms.i.model.IModelQuantityListener;
import com.calroria.pms.i.model.IModelTreeListener;
import com.calroria.pms.i.model.IRecentModelsListener;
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
 * Lazily created singleton for model requests: a structure's model tree and recent models, a
 * model's details, quantities, materials and procedures; results go to the listener on the main
 * thread.
 */
public class ModelNetWork {
    /**
     * volatile makes the fully built instance visible to other threads once the double check in
     * getInstance assigns it.
     */
    private static volatile ModelNetWork instance;
    /**
     * request adds to it, the callbacks remove their own entries, and dispose replaces it.
     */
    private CompositeDisposable compositeDisposable;
    private IModelNetApi mIModelNetApi;

    public static ModelNetWork getInstance() {
        // The first check skips the lock once the object exists; the second, under the lock, stops
        // two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (ModelNetWork.class) {
                if (instance == null) {
                    instance = new ModelNetWork();
                }
            }
        }
        return instance;
    }

    private ModelNetWork() {
        // The API is built before the composite; both steps finish before getInstance assigns the
        // object.
        this.initNetWork();
        this.compositeDisposable = new CompositeDisposable();
    }

    private void initNetWork() {
        Context appContext = ApplicationContext.getInstance().getContext();
        Retrofit retrofit = RetrofitCreator.getRetrofit(appContext);
        // Retrofit generates the IModelNetApi implementation here; each of its methods returns the
        // Observable that a loader hands to request.
        mIModelNetApi = retrofit.create(IModelNetApi.class);
    }

    /**
     * The root nodes of the structure's tree, each with its children.
     */
    public void loadModelTree(String structureId, final IModelTreeListener listener) {
        request(mIModelNetApi.getModelTree(structureId), new Result<List<ModelTree>>() {
            @Override
            public void onOk(List<ModelTree> data) {
                listener.onLoadModelTrees(data);
            }

            @Override
            public void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    /**
     * The models recorded in the structure lately, by anyone (myOnly false).
     */
    public void loadRecentModels(String orgId, String structureId, final IRecentModelsListener listener) {
        request(mIModelNetApi.getRecentModels(orgId, structureId, false), new Result<List<Model>>() {
            @Override
            public void onOk(List<Model> data) {
                listener.onRecentModels(data);
            }

            @Override
            public void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    public void loadModelInfo(String modelId, final IModelInfoListener listener) {
        request(mIModelNetApi.getModelInfo(modelId), new Result<ModelTree>() {
            @Override
            public void onOk(ModelTree data) {
                listener.onModelInfo(data);
            }

            @Override
            public void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    /**
     * The reply is a ModelTree and goes to onModelInfo, the same callback as loadModelInfo, so one
     * listener can handle both calls.
     */
    public void updateModelState(String modelId, int state, final IModelInfoListener listener) {
        request(mIModelNetApi.updateModelState(modelId, state), new Result<ModelTree>() {
            @Override
            public void onOk(ModelTree data) {
                listener.onModelInfo(data);
            }

            @Override
            public void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    public void loadModelQuantity(String modelId, final IModelQuantityListener listener) {
        request(mIModelNetApi.getModelQuantities(modelId), new Result<List<Quantity>>() {
            @Override
            public void onOk(List<Quantity> data) {
                listener.onModelQuantity(data);
            }

            @Override
            public void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    public void loadModelMaterials(String modelId, final IModelMaterialListener listener) {
        // Materials come back typed as Quantity, so the listener receives a List of Quantity
        // rather than of Material.
        request(mIModelNetApi.getModelMaterials(modelId), new Result<List<Quantity>>() {
            @Override
            public void onOk(List<Quantity> data) {
                listener.onModelMaterials(data);
            }

            @Override
            public void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    public void loadModelProcedures(String modelId, final IModelProcedureListener listener) {
        request(mIModelNetApi.getModelProcedures(modelId), new Result<List<Procedure>>() {
            @Override
            public void onOk(List<Procedure> data) {
                listener.onModelProcedures(data);
            }

            @Override
            public void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }

    /**
     * Cancels every pending request; a fresh CompositeDisposable lets later requests run.
     */
    public void dispose() {
        // Disposing cancels each tracked subscription, so their listeners get no further
        // callbacks. A disposed composite would at once dispose anything added later, which is why
        // a fresh one is made afterwards.
        this.compositeDisposable.dispose();
        this.compositeDisposable.clear();
        this.compositeDisposable = new CompositeDisposable();
    }

    /** Where one request's outcome goes. */
    private interface Result<T> {
        /**
         * Called with the reply's data when the code is success; the data is passed on without a
         * null check.
         */
        void onOk(T data);

        /**
         * Called with the server's message or with the message derived from a thrown error.
         */
        void onFailure(String message);
    }

    /**
     * Runs the request on the IO scheduler and reports on the main thread: the data when the code
     * is "success", else the server's message; transport and HTTP errors become a message too.
     */
    private <T> void request(Observable<CalroriaResponse<T>> observable, final Result<T> result) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<T>>() {
            // Kept so the callbacks below can remove this one subscription from the composite
            // without touching the others.
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                // compositeDisposable is read when this runs, so a request subscribed after
                // dispose joins the new composite.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<T> response) {
                // Example: code "success" with a list passes that list to onOk, while any other
                // code, such as "error", passes getMessage() to onFailure. The comparison is exact
                // and case-sensitive.
                if (response.getCode().equals("success")) {
                    result.onOk(response.getData());
                } else {
                    result.onFailure(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // delete only drops the entry and does not dispose it, since the stream has
                // already ended.
                compositeDisposable.delete(disposable);
                // HttpExceptionUtils maps the Throwable to an object whose message field is the
                // text the listener sees.
                result.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {
                // A normal finish also removes the entry, so the composite holds only live
                // requests.
                compositeDisposable.delete(disposable);
            }
        });
    }
}
