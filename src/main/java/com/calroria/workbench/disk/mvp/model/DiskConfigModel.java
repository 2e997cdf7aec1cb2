/*
 * Sends disk permission settings to the server through a singleton that holds a Retrofit
 * IDiskNetApi proxy and a CompositeDisposable of requests still in flight. diskManager runs the
 * call on the IO scheduler and delivers the result on the Android main thread. It reports to the
 * IDiskConfigListener with a fixed success message when the code is "success". Otherwise it passes
 * on the server's message, or a message built from the thrown error. Each subscription adds itself
 * to the composite and removes itself when it ends, so dispose cancels only pending requests and
 * then puts in a fresh composite for later calls.
 */
package com.calroria.workbench.disk.mvp.model;

import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;
import com.calroria.workbench.i.disk.IDiskConfigListener;
import com.calroria.workbench.i.disk.IDiskNetApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import java.util.Map;

/**
 * 配置
 */
public class DiskConfigModel {

    private IDiskNetApi mIDiskNetApi;

    private CompositeDisposable  compositeDisposable;

    private static volatile DiskConfigModel instance;

    /**
     * This is double-checked locking: because the field is volatile, an instance built under the
     * lock is visible to threads that skip the synchronized block.
     */
    public static DiskConfigModel getInstance() {
        if (instance == null) {
            synchronized (DiskConfigModel.class) {
                if (instance == null) {
                    instance = new DiskConfigModel();
                }
            }
        }
        return instance;
    }

    private DiskConfigModel() {
        initNetWork();

        compositeDisposable = new CompositeDisposable();
    }

    private void initNetWork() {
        Retrofit retrofit = RetrofitCreator.getRetrofit(ApplicationContext.getInstance().getContext());
        mIDiskNetApi = retrofit.create(IDiskNetApi.class);
    }

    /**
     * 文件权限设置
     */
    public void diskManager(String objectId, Map<String,Object> map, IDiskConfigListener iDiskListener){
        mIDiskNetApi.diskManager(objectId,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalroriaResponse<Object>>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        // Registering the subscription here lets dispose cancel this request while
                        // it is still pending.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CalroriaResponse<Object> diskCalroriaResponse) {
                        if(diskCalroriaResponse.getCode().equals("success")){
                            iDiskListener.onDiskConfigSuccess("配置成功");
                        }else{
                            iDiskListener.onFailure(diskCalroriaResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Removing the finished subscription stops the composite from keeping one
                        // entry for every request that has ended.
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
        // A disposed composite at once disposes anything added to it later, so without this
        // replacement every later request would be cancelled as soon as it subscribed.
        compositeDisposable = new CompositeDisposable();
    }

}
