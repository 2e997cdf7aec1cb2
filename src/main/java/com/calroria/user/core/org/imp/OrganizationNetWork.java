/*
 * Fetches the organisation's structure through a Retrofit IOrgNetApi built once from the
 * application context. loadOrgGroupUserWrapper returns the groups, with the members when withUser
 * is true, and loadOrgGroupUsers returns the members of one group. Both run on the io scheduler
 * and report on the main thread. They pass the data on when the code is "success", pass the
 * server's message on otherwise, and map transport errors through HttpExceptionUtils. Every
 * request is tracked in compositeDisposable from subscription until it ends, which lets dispose
 * cancel whatever is pending.
 */
package com.calroria.user.core.org.imp;

import android.content.Context;

import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;
import com.calroria.user.core.login.User;
import com.calroria.user.core.org.OrgWrapper;
import com.calroria.user.i.org.IGroupUserListener;
import com.calroria.user.i.org.IOrgNetApi;
import com.calroria.user.i.org.IOrgWrapperListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import java.util.List;

/**
 * Lazily created singleton for the organisation's groups and members; results reach the listener
 * on the main thread.
 */
public class OrganizationNetWork {
    /**
     * volatile, so the double-checked locking below publishes a fully built instance.
     */
    private static volatile OrganizationNetWork instance;
    /**
     * Shared by all requests of this singleton; dispose replaces it.
     */
    private CompositeDisposable compositeDisposable;
    private IOrgNetApi mIOrgNetApi;

    public static OrganizationNetWork getInstance() {
        if( instance == null) {
            synchronized (OrganizationNetWork.class) {
                if(instance == null) {
                    instance = new OrganizationNetWork();
                }
            }
        }
        return instance;
    }
    private OrganizationNetWork() {
        this.initNetWork();
        this.compositeDisposable =new CompositeDisposable();
    }

    /**
     * Application context, so the long-lived singleton keeps no screen alive.
     */
    private void initNetWork() {
        Context appContext= ApplicationContext.getInstance().getContext();
        Retrofit retrofit= RetrofitCreator.getRetrofit(appContext);
        mIOrgNetApi = retrofit.create(IOrgNetApi.class);
    }

    /**
     * The groups of the org; with withUser true also all its users (the member cache).
     */
    public void loadOrgGroupUserWrapper(String orgId, boolean withUser, final IOrgWrapperListener listener) {
        // ChooseUserActivity calls this with withUser true when its member cache is empty.
        Observable<CalroriaResponse<OrgWrapper>> wrapperObservable =mIOrgNetApi.getOrgGroupUserWrapper(orgId, withUser);
        wrapperObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<OrgWrapper>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<OrgWrapper> wrapperResponse) {
                if(wrapperResponse.getCode().equals("success")) {
                    // The data goes to the listener as received; ChooseUserActivity still checks
                    // its user list for null.
                    listener.onOrgGroupUserWrapper(wrapperResponse.getData());
                } else  {
                    listener.onFailure( wrapperResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Removed on error too, because an error ends the stream without onComplete.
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
     * Members of one group only, looked up by group id, with the same reply handling as
     * loadOrgGroupUserWrapper.
     */
    public void loadOrgGroupUsers(String groupId, final IGroupUserListener listener) {
        Observable<CalroriaResponse<List<User>>> usersObservable =mIOrgNetApi.getOrgGroupUsers(groupId);
        usersObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<User>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                // Tracked so dispose can cancel this request while it is pending.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<User>> usersResponse) {
                // Only the exact code "success" delivers the list; any other code reports the
                // server's message.
                if(usersResponse.getCode().equals("success")) {
                    listener.onGroupUserList(usersResponse.getData());
                } else  {
                    listener.onFailure( usersResponse.getMessage());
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
     * Cancels pending requests; a fresh CompositeDisposable lets later requests run.
     */
    public void dispose() {
        // Cancels every tracked request, so their listeners receive nothing more.
        this.compositeDisposable.dispose();
        this.compositeDisposable.clear();
        // Needed because adding to a disposed CompositeDisposable disposes the new request
        // immediately.
        this.compositeDisposable = new CompositeDisposable();
    }
}
