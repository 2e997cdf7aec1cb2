/*
 * Sends file requests through the shared Retrofit from RetrofitCreator and passes each answer to a
 * listener. Each call builds an Observable, runs it on the IO scheduler and observes it on the
 * main thread. The observer adds its Disposable to one shared CompositeDisposable on subscribe and
 * removes it on error or completion, so dispose can cancel whatever is still in flight. Code
 * "success" passes the data on; any other code passes the server's message, and transport or
 * parsing errors pass the text from HttpExceptionUtils.
 */
package com.calroria.pms_lib.file;

import android.content.Context;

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
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

import java.io.File;
import java.util.List;

/**
 * Lazily created singleton for the file service: uploads photos and attachments from local paths
 * (one multipart request each call) and resolves a file id to its URL. Results reach the listener
 * on the main thread.
 */
public class FileNetWork {
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile FileNetWork instance;
    private CompositeDisposable compositeDisposable;
    private IFileNetApi mIFileNetApi;

    public static FileNetWork getInstance() {
        // The outer check skips the lock once the instance exists; the inner one stops two threads
        // that both saw null from building two instances.
        if( instance == null) {
            synchronized (FileNetWork.class) {
                if(instance == null) {
                    instance = new FileNetWork();
                }
            }
        }
        return instance;
    }
    private FileNetWork() {
        this.initNetWork();
        this.compositeDisposable =new CompositeDisposable();
    }

    private void initNetWork() {
        Context appContext= ApplicationContext.getInstance().getContext();
        // This Retrofit is shared with every other caller of RetrofitCreator, so this API gets the
        // same base URL, cookies and converters.
        Retrofit retrofit= RetrofitCreator.getRetrofit(appContext);
        mIFileNetApi = retrofit.create(IFileNetApi.class);
    }

    /**
     * Uploads the photos at the local paths; the listener gets their URLs in the same order.
     */
    public void uploadPhotoList(List<String> localPaths, final IPhotoListListener listener) {
        Observable<CalroriaResponse<List<String>>> photoObservable =mIFileNetApi.uploadImages(buildBody(localPaths));
        photoObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<String>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                // Tracked so that dispose can cancel the upload while it runs.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<String>> photoResponse) {
                // Success is signalled by the body's code, not by the HTTP status; a non-2xx
                // status arrives in onError instead.
                if(photoResponse.getCode().equals("success")) {
                    listener.onUploadListOk(photoResponse.getData());
                } else  {
                    listener.onFailure( photoResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Removed without being disposed, since the stream has already ended; this keeps
                // the composite from growing with finished requests.
                compositeDisposable.delete(disposable);
                // For example, an HttpException with status 500 gives a message naming code 500.
                String message= HttpExceptionUtils.HandleErrorException(e).message;
                listener.onFailure(message);
            }

            @Override
            public void onComplete() {
                // Reached after onNext for a normal answer, so the listener has already been
                // called.
                compositeDisposable.delete(disposable);
            }
        });
    }

    /**
     * Uploads the attachments at the local paths; the listener gets one CalroriaFile per file.
     */
    public void uploadFileList(List<String> localPaths, final IFileListListener listener) {
        Observable<CalroriaResponse<List<CalroriaFile>>> fileObservable =mIFileNetApi.uploadFiles(buildBody(localPaths));
        fileObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<CalroriaFile>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<CalroriaFile>> fileResponse) {
                // The same code check as the photo upload.
                if(fileResponse.getCode().equals("success")) {
                    listener.onFileSuccess(fileResponse.getData());
                } else  {
                    listener.onFailure( fileResponse.getMessage());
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

    public void getFilePath(String fileId, final IFilePathListener listener) {
        Observable<CalroriaResponse<String>> urlObservable =mIFileNetApi.getFileUrl(fileId);
        urlObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<String>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<String> urlResponse) {
                if(urlResponse.getCode().equals("success")) {
                    listener.onFileSuccess(urlResponse.getData());
                } else  {
                    listener.onFailure( urlResponse.getMessage());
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
     * One form part "files" per local file, named by the file's own name.
     */
    private MultipartBody buildBody(List<String> localPaths) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM gives the body the multipart/form-data type; without it OkHttp's builder defaults
        // to multipart/mixed.
        builder.setType(MultipartBody.FORM);
        for (String path : localPaths) {
            File file = new File(path);
            // The file is read from disk when the request is written, not here, so an unreadable
            // path fails inside the request and reaches onError.
            builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        // An empty list makes build() throw IllegalStateException, because OkHttp requires at
        // least one part. This happens on the caller's thread, before any request is sent.
        return builder.build();
    }

    /**
     * Cancels pending requests; a fresh CompositeDisposable lets later requests run.
     */
    public void dispose() {
        // This cancels every tracked request, and their observers get no further callbacks, so the
        // listeners of cancelled requests hear nothing.
        this.compositeDisposable.dispose();
        this.compositeDisposable.clear();
        this.compositeDisposable = new CompositeDisposable();
    }
}
