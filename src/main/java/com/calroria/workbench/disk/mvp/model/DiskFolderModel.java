/*
 * Fetches folder lists and moves files on the disk server through a singleton. The singleton holds
 * one Retrofit IDiskNetApi proxy and one CompositeDisposable shared by all its requests.
 * diskMoveList and diskFileMove both subscribe on the IO scheduler and observe on the Android main
 * thread. Both report to an IDiskListener. On the code "success", diskMoveList calls
 * onDiskListSuccess with the returned beans and diskFileMove calls onDiskSuccess with a fixed
 * message. Otherwise either method calls onFailure with the server's message, or with one built by
 * HttpExceptionUtils from the error. The model does not enforce any order between listing and
 * moving. dispose cancels every pending request of either kind.
 */
package com.calroria.workbench.disk.mvp.model;

import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;
import com.calroria.workbench.disk.mvp.model.bean.DiskBean;
import com.calroria.workbench.i.disk.IDiskListener;
import com.calroria.workbench.i.disk.IDiskNetApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import java.util.List;
import java.util.Map;

/**
 * 文件夹
 */
public class DiskFolderModel {

    private IDiskNetApi mIDiskNetApi;

    private CompositeDisposable  compositeDisposable;

    private static volatile DiskFolderModel instance;

    /**
     * The instance is created on first use; the second null check inside the lock, together with
     * the volatile field, stops two threads from building separate instances.
     */
    public static DiskFolderModel getInstance() {
        if (instance == null) {
            synchronized (DiskFolderModel.class) {
                if (instance == null) {
                    instance = new DiskFolderModel();
                }
            }
        }
        return instance;
    }

    private DiskFolderModel() {
        initNetWork();

        compositeDisposable = new CompositeDisposable();
    }

    private void initNetWork() {
        Retrofit retrofit = RetrofitCreator.getRetrofit(ApplicationContext.getInstance().getContext());
        mIDiskNetApi = retrofit.create(IDiskNetApi.class);
    }



    /**
     * 文件夹列表
     */
    public void diskMoveList(String objectType, String objectId, String moveObjectId, IDiskListener iDiskListener){
        // The three ids go to the API unchanged; which objects they name is decided by
        // IDiskNetApi.
        mIDiskNetApi.diskMoveList(objectType,objectId,moveObjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalroriaResponse<List<DiskBean>>>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        // Because the composite is shared, dispose cancels this listing even while
                        // a move is also in flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CalroriaResponse<List<DiskBean>> diskCalroriaResponse) {
                        if(diskCalroriaResponse.getCode().equals("success")){
                            // getData is passed on unchanged, so the listener receives whatever
                            // list the server returned, including an empty or null one.
                            iDiskListener.onDiskListSuccess(diskCalroriaResponse.getData());
                        }else{
                            iDiskListener.onFailure(diskCalroriaResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Removing the finished subscription keeps the shared composite from
                        // growing by one entry for each completed request.
                        compositeDisposable.delete(disposable);
                        String message = HttpExceptionUtils.HandleErrorException(e).message;
                        iDiskListener.onFailure(message);
                    }

                    @Override
                    public void onComplete() {
                        compositeDisposable.delete(disposable);
                    }
                });
    }

    /**
     * 文件移动
     */
    public void diskFileMove(String objectId, String moveObjectId, Map<String,Object> obj, IDiskListener iDiskListener){
        mIDiskNetApi.diskFileMove(objectId,moveObjectId,obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalroriaResponse<Object>>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CalroriaResponse<Object> diskCalroriaResponse) {
                        if(diskCalroriaResponse.getCode().equals("success")){
                            // On success the response body is ignored and only the fixed message
                            // is reported.
                            iDiskListener.onDiskSuccess("移动成功");
                        }else{
                            iDiskListener.onFailure(diskCalroriaResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        compositeDisposable.delete(disposable);
                        String message = HttpExceptionUtils.HandleErrorException(e).message;
                        iDiskListener.onFailure(message);
                    }

                    @Override
                    public void onComplete() {
                        compositeDisposable.delete(disposable);
                    }
                });
    }



    public void dispose(){
        compositeDisposable.dispose();
        compositeDisposable.clear();
        // Replacing the disposed composite lets later calls on this singleton subscribe normally,
        // since a disposed one would cancel each new subscription at once.
        compositeDisposable = new CompositeDisposable();
    }
}
