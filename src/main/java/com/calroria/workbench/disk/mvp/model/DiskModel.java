/*
 * Wraps each disk-storage request of the shared network API in an RxJava chain that runs the call
 * on the IO scheduler and delivers the result on the Android main thread, then turns the response
 * into listener callbacks. One lazily created instance holds the Retrofit service and a
 * CompositeDisposable shared by every request. Each observer adds its subscription on subscribe
 * and removes it again on error or completion, so the composite holds only calls still in flight.
 * A response counts as success only when its code is exactly "success"; any other code, or a
 * thrown error, reaches the listener's onFailure with a message. dispose() cancels every pending
 * call at once.
 */
package com.calroria.workbench.disk.mvp.model;

import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.file.IFileListener;
import com.calroria.pms_lib.file.IFilePathListener;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.workbench.disk.mvp.model.bean.DiskBean;
import com.calroria.workbench.i.disk.IDiskListener;
import com.calroria.workbench.i.disk.IDiskNetApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DiskModel {
    /**
     * volatile is needed so that the double-checked lock in getInstance publishes a fully
     * constructed object to threads that skip the synchronized block.
     */
    private static volatile DiskModel instance;
    /**
     * Built once in the constructor; every request method goes through this one service.
     */
    private IDiskNetApi mIDiskNetApi;
    /**
     * Tracks the subscriptions of all requests still running. dispose() replaces it rather than
     * reusing it, so no other code should keep its own reference to it.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Double-checked locking: the outer check avoids taking the lock once the instance exists, and
     * the inner check stops two threads that both saw null from building two instances.
     */
    public static DiskModel getInstance() {
        if (instance == null) {
            synchronized (DiskModel.class) {
                if (instance == null) {
                    instance = new DiskModel();
                }
            }
        }
        return instance;
    }

    private DiskModel() {
        // Reads the context from ApplicationContext, so the first getInstance() call must come
        // after that context has been set.
        initNetWork();
        mCompositeDisposable = new CompositeDisposable();
    }

    private void initNetWork() {
        mIDiskNetApi = RetrofitCreator.getRetrofit(ApplicationContext.getInstance().getContext()).create(IDiskNetApi.class);
    }

    public void diskPermission(String orgId, IDiskListener listener) {
        // subscribeOn moves the HTTP call off the caller's thread, and observeOn makes every
        // listener callback run on the main thread, which lets presenters update views directly.
        // All the request methods below follow the same pattern.
        mIDiskNetApi.diskPermission(orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalroriaResponse<Boolean>>() {
                    // Kept per observer so that onError and onComplete can take this one
                    // subscription back out of the shared composite.
                    private Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        // Registering here is what lets dispose() cancel this call before it
                        // finishes.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CalroriaResponse<Boolean> response) {
                        // Only the exact code "success" counts. For example, a response with code
                        // "fail" and message "no access" calls onFailure("no access").
                        if (response.getCode().equals("success")) {
                            listener.onDiskPermissionSuccess(response.getData());
                        } else {
                            listener.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // delete removes the finished subscription without disposing it again, so
                        // the composite does not grow with every completed request.
                        mCompositeDisposable.delete(mDisposable);
                        // Turns the thrown error into a message through the shared HTTP error
                        // helper; the listener only ever sees this text, never the exception.
                        String message = HttpExceptionUtils.HandleErrorException(e).message;
                        listener.onFailure(message);
                    }

                    @Override
                    public void onComplete() {
                        // Reached after onNext on a normal finish, so both a success and a
                        // server-side failure end with the subscription removed.
                        mCompositeDisposable.delete(mDisposable);
                    }
                });
    }

    /**
     * Creates a folder. params are serialized to JSON and sent as the request body with a UTF-8
     * JSON media type; the server's data is ignored.
     */
    public void diskDir(String orgId, Map<String, Object> params, IDiskListener listener) {
        // Keys and values go into the body exactly as JsonUtil serializes them; this method adds
        // nothing of its own.
        String postBody = JsonUtil.toJson(params);
        mIDiskNetApi.diskDir(orgId, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalroriaResponse<Object>>() {
                    private Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CalroriaResponse<Object> response) {
                        if (response.getCode().equals("success")) {
                            // Fixed text rather than server data, so the caller only learns that
                            // the request succeeded.
                            listener.onDiskSuccess("创建成功");
                        } else {
                            listener.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCompositeDisposable.delete(mDisposable);
                        String message = HttpExceptionUtils.HandleErrorException(e).message;
                        listener.onFailure(message);
                    }

                    @Override
                    public void onComplete() {
                        mCompositeDisposable.delete(mDisposable);
                    }
                });
    }

    /**
     * Lists the items under dirId for the organisation. dirId is passed through unchanged,
     * including the null that DiskPresenter uses for its first load.
     */
    public void diskList(String orgId, String dirId, IDiskListener listener) {
        mIDiskNetApi.diskList(orgId, dirId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalroriaResponse<List<DiskBean>>>() {
                    private Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CalroriaResponse<List<DiskBean>> response) {
                        if (response.getCode().equals("success")) {
                            listener.onDiskListSuccess(response.getData());
                        } else {
                            listener.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCompositeDisposable.delete(mDisposable);
                        String message = HttpExceptionUtils.HandleErrorException(e).message;
                        listener.onFailure(message);
                    }

                    @Override
                    public void onComplete() {
                        mCompositeDisposable.delete(mDisposable);
                    }
                });
    }

    /**
     * Renames an item. It is keyed by the item id in the path rather than by orgId, and params are
     * sent as a JSON body the same way as in diskDir.
     */
    public void diskFileReName(String fileId, Map<String, Object> params, IDiskListener listener) {
        final String postBody = JsonUtil.toJson(params);
        mIDiskNetApi.diskFileReName(fileId, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalroriaResponse<Object>>() {
                    private Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CalroriaResponse<Object> response) {
                        if (response.getCode().equals("success")) {
                            listener.onDiskSuccess("修改成功");
                        } else {
                            listener.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCompositeDisposable.delete(mDisposable);
                        String message = HttpExceptionUtils.HandleErrorException(e).message;
                        listener.onFailure(message);
                    }

                    @Override
                    public void onComplete() {
                        mCompositeDisposable.delete(mDisposable);
                    }
                });
    }

    /**
     * Deletes several items in one request. The ids are wrapped under the key "itemIds", so ["a",
     * "b"] becomes {"itemIds": ["a", "b"]}, and an empty list is sent as it is. The map goes to
     * the API unserialized, so the API interface sets its encoding.
     */
    public void diskFileDel(String orgId, List<String> stringList, IDiskListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("itemIds", stringList);
        mIDiskNetApi.diskFileDel(orgId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalroriaResponse<Object>>() {
                    private Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CalroriaResponse<Object> response) {
                        if (response.getCode().equals("success")) {
                            listener.onDiskSuccess("删除成功");
                        } else {
                            listener.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCompositeDisposable.delete(mDisposable);
                        String message = HttpExceptionUtils.HandleErrorException(e).message;
                        listener.onFailure(message);
                    }

                    @Override
                    public void onComplete() {
                        mCompositeDisposable.delete(mDisposable);
                    }
                });
    }

    /**
     * Fetches the folder path for dirId. It reports through onDiskListSuccess just like diskList,
     * so a caller needs a separate listener to tell the two results apart.
     */
    public void diskBreadcrumbs(String dirId, IDiskListener listener) {
        mIDiskNetApi.diskBreadcrumbs(dirId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalroriaResponse<List<DiskBean>>>() {
                    private Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CalroriaResponse<List<DiskBean>> response) {
                        if (response.getCode().equals("success")) {
                            listener.onDiskListSuccess(response.getData());
                        } else {
                            listener.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCompositeDisposable.delete(mDisposable);
                        String message = HttpExceptionUtils.HandleErrorException(e).message;
                        listener.onFailure(message);
                    }

                    @Override
                    public void onComplete() {
                        mCompositeDisposable.delete(mDisposable);
                    }
                });
    }

    /**
     * Resolves a file id to a string that is handed as it is to IFilePathListener.onFileSuccess.
     * Unlike most requests here, it uses a listener type from the shared file library.
     */
    public void diskFileUrl(String fileId, IFilePathListener listener) {
        mIDiskNetApi.diskFileUrl(fileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalroriaResponse<String>>() {
                    private Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CalroriaResponse<String> response) {
                        if (response.getCode().equals("success")) {
                            listener.onFileSuccess(response.getData());
                        } else {
                            listener.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCompositeDisposable.delete(mDisposable);
                        String message = HttpExceptionUtils.HandleErrorException(e).message;
                        listener.onFailure(message);
                    }

                    @Override
                    public void onComplete() {
                        mCompositeDisposable.delete(mDisposable);
                    }
                });
    }

    /**
     * Uploads one local file into dirId as a multipart form with a single part named "file". The
     * file name is the last path segment, so "/sdcard/Download/plan.pdf" is sent as "plan.pdf".
     */
    public void diskFileUp(String dirId, String filePath, IFileListener listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The file is not checked here. OkHttp reads it only when the body is written on the IO
        // thread, so a missing or unreadable file shows up through onError as a failure message.
        File file = new File(filePath);
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        MultipartBody multipartBody = builder.build();

        mIDiskNetApi.diskFileUp(dirId, multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalroriaResponse<Object>>() {
                    private Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CalroriaResponse<Object> response) {
                        if (response.getCode().equals("success")) {
                            // Sends a fixed text, not the server's data, so the caller learns
                            // nothing about the stored file.
                            listener.onFileSuccess("上传成功");
                        } else {
                            listener.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCompositeDisposable.delete(mDisposable);
                        String message = HttpExceptionUtils.HandleErrorException(e).message;
                        listener.onFailure(message);
                    }

                    @Override
                    public void onComplete() {
                        mCompositeDisposable.delete(mDisposable);
                    }
                });
    }

    /**
     * Cancels every request still in flight; their listeners then get no callback at all.
     */
    public void dispose() {
        mCompositeDisposable.dispose();
        mCompositeDisposable.clear();
        // A disposed CompositeDisposable disposes anything added to it later, so without a fresh
        // one every request made after dispose() would be cancelled as soon as it subscribed.
        mCompositeDisposable = new CompositeDisposable();
    }
}
