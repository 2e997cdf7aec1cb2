package com.calroria.workbench.core.approval.imp;

import android.content.Context;

import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.workbench.core.approval.Approval;
import com.calroria.workbench.core.approval.SendConcreteForm;
import com.calroria.workbench.core.approval.parser.ApprovalParser;
import com.calroria.workbench.i.approval.IApprovalListener;
import com.calroria.workbench.i.approval.IApprovalMessageListener;
import com.calroria.workbench.i.approval.IApprovalNetApi;
import com.calroria.workbench.i.approval.IApprovalsListener;
import com.calroria.workbench.i.approval.IConcreteDriverListener;
import com.calroria.workbench.i.approval.ICreateApprovalListener;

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
 * Lazily created singleton for the approval requests (leave, travel, item, expense): create, the
 * filtered list of my approvals, one approval, revoke, pass or refuse; and of a concrete
 * approval's drivers and sending orders. Results reach the listener on the main thread.
 */
public class ApprovalNetWork {
    private static final int PAGE_SIZE = 20;

    private static volatile ApprovalNetWork instance;
    private CompositeDisposable compositeDisposable;
    private IApprovalNetApi mIApprovalNetApi;

    public static ApprovalNetWork getInstance() {
        if (instance == null) {
            synchronized (ApprovalNetWork.class) {
                if (instance == null) {
                    instance = new ApprovalNetWork();
                }
            }
        }
        return instance;
    }

    private ApprovalNetWork() {
        this.initNetWork();
        this.compositeDisposable = new CompositeDisposable();
    }

    private void initNetWork() {
        Context appContext = ApplicationContext.getInstance().getContext();
        Retrofit retrofit = RetrofitCreator.getRetrofit(appContext);
        mIApprovalNetApi = retrofit.create(IApprovalNetApi.class);
    }

    private static RequestBody jsonBody(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * One page (20) of my approvals; each filter is 1 (on) or 0, keyword empty for all.
     */
    public void loadApprovalList(String orgId, int page, int created, int approved, int cc, String keyword, final IApprovalsListener listener) {
        Observable<CalroriaResponse<List<Approval>>> listObservable = mIApprovalNetApi.loadApprovalList(orgId, page, PAGE_SIZE, created, approved, cc, keyword);
        listObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<Approval>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<Approval>> listResponse) {
                if (listResponse.getCode().equals("success")) {
                    listener.onApprovalList(listResponse.getData());
                } else {
                    listener.onFailure(listResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Creates an approval of the type (Leave, Travel, Item or Expense) in the org.
     */
    public void createApproval(String orgId, String type, Approval approval, final ICreateApprovalListener listener) {
        Observable<CalroriaResponse<Approval>> createObservable = mIApprovalNetApi.uploadApproval(orgId, type, jsonBody(JsonUtil.toJson(approval)));
        createObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Approval>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Approval> approvalResponse) {
                if (approvalResponse.getCode().equals("success")) {
                    listener.onCreateApprovalSuccess(approvalResponse.getData());
                } else {
                    listener.onFailure(approvalResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadApprovalInfo(String approvalId, IApprovalListener listener) {
        subscribeApproval(mIApprovalNetApi.loadApprovalInfo(approvalId), listener);
    }

    public void toRevoke(String approvalId, IApprovalListener listener) {
        subscribeApproval(mIApprovalNetApi.revoke(approvalId), listener);
    }

    /**
     * The current approver's decision: state 1 pass, 2 refuse, with the opinion.
     */
    public void toApproval(String approvalId, int state, String opinion, IApprovalListener listener) {
        subscribeApproval(mIApprovalNetApi.approval(approvalId, jsonBody(ApprovalParser.getOperateBody(state, opinion))), listener);
    }

    /**
     * The requests that answer with the whole approval.
     */
    private void subscribeApproval(Observable<CalroriaResponse<Approval>> approvalObservable, final IApprovalListener listener) {
        approvalObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Approval>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Approval> approvalResponse) {
                if (approvalResponse.getCode().equals("success")) {
                    listener.onApprovalSuccess(approvalResponse.getData());
                } else {
                    listener.onFailure(approvalResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The driver names saved in the org.
     */
    public void loadConcreteDrivers(String orgId, final IConcreteDriverListener listener) {
        Observable<CalroriaResponse<List<String>>> driverObservable = mIApprovalNetApi.loadConcreteDrivers(orgId);
        driverObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<String>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<List<String>> driverResponse) {
                if (driverResponse.getCode().equals("success")) {
                    listener.onLoadDriverOk(driverResponse.getData());
                } else {
                    listener.onFailure(driverResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void deleteDriver(String orgId, String driver, IApprovalMessageListener listener) {
        subscribeMessage(mIApprovalNetApi.deleteDriver(orgId, driver), listener);
    }

    /**
     * A new sending order of the concrete approval.
     */
    public void sendConcreteForm(String approvalId, SendConcreteForm form, IApprovalMessageListener listener) {
        subscribeMessage(mIApprovalNetApi.sendConcreteForm(approvalId, jsonBody(JsonUtil.toJson(form))), listener);
    }

    public void updateSendConcreteForm(String approvalId, String orderId, SendConcreteForm form, IApprovalMessageListener listener) {
        subscribeMessage(mIApprovalNetApi.updateSendConcreteForm(approvalId, orderId, jsonBody(JsonUtil.toJson(form))), listener);
    }

    /**
     * The requests whose answer is only told by the server's message.
     */
    private void subscribeMessage(Observable<CalroriaResponse<Object>> messageObservable, final IApprovalMessageListener listener) {
        messageObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Object> messageResponse) {
                if (messageResponse.getCode().equals("success")) {
                    listener.onSuccess(messageResponse.getMessage());
                } else {
                    listener.onFailure(messageResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
