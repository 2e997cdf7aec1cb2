/*
 * Sends approval requests to the server through a Retrofit-made IApprovalNetApi and hands each
 * answer to a listener. A public method builds the call, often with a JSON body from JsonUtil or
 * ApprovalParser. It then passes the call to one of four shared subscribe helpers, chosen by the
 * answer's shape: a list of approvals, one approval, a list of names, or a message alone. Each
 * helper runs the call on the IO scheduler, delivers on the Android main thread, and keeps the
 * call's Disposable in one CompositeDisposable while it runs. A response whose code is "success"
 * reaches the listener's success method; any other code, or a thrown error, reaches onFailure as
 * text.
 */
package com.calroria.workbench.core.approval.imp;

import android.content.Context;

import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.network.RetrofitCreator;
import com.calroria.pms_lib.network.utils.HttpExceptionUtils;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.workbench.core.approval.Approval;
import com.calroria.workbench.core.approval.ApprovalNodeOpinion;
import com.calroria.workbench.core.approval.ConcreteNode;
import com.calroria.workbench.core.approval.SendConcreteForm;
import com.calroria.workbench.core.approval.parser.ApprovalParser;
import com.calroria.workbench.i.approval.IApprovalListener;
import com.calroria.workbench.i.approval.IApprovalMessageListener;
import com.calroria.workbench.i.approval.IApprovalNetApi;
import com.calroria.workbench.i.approval.IApprovalsListener;
import com.calroria.workbench.i.approval.IConcreteApprovalListener;
import com.calroria.workbench.i.approval.IConcreteDriverListener;
import com.calroria.workbench.i.approval.IConcreteGradeListener;
import com.calroria.workbench.i.approval.IConcretePouringListener;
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
 * approval's list, form, production, sending orders and drivers. Results reach the listener on
 * the main thread.
 */
public class ApprovalNetWork {
    /**
     * The fixed page size of both list requests; callers choose only the page number.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * volatile so that the second null check in getInstance sees a fully built instance written by
     * another thread.
     */
    private static volatile ApprovalNetWork instance;
    /**
     * Holds only the calls still running: each observer adds its Disposable on subscribe and
     * deletes it on error or completion.
     */
    private CompositeDisposable compositeDisposable;
    private IApprovalNetApi mIApprovalNetApi;

    /**
     * Double-checked locking: the first check skips the lock once the instance exists, and the
     * check inside the lock stops two threads from both building one.
     */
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

    /**
     * Building the instance creates the Retrofit service at once, so the context from
     * ApplicationContext must already be available before the first getInstance call.
     */
    private ApprovalNetWork() {
        this.initNetWork();
        this.compositeDisposable = new CompositeDisposable();
    }

    private void initNetWork() {
        Context appContext = ApplicationContext.getInstance().getContext();
        Retrofit retrofit = RetrofitCreator.getRetrofit(appContext);
        mIApprovalNetApi = retrofit.create(IApprovalNetApi.class);
    }

    /**
     * Wraps a JSON string as a UTF-8 application/json body for each request here that carries one.
     */
    private static RequestBody jsonBody(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * One page (20) of my approvals; each filter is 1 (on) or 0, keyword empty for all.
     */
    public void loadApprovalList(String orgId, int page, int created, int approved, int cc, String keyword, final IApprovalsListener listener) {
        // PAGE_SIZE is slotted in after the page; the filter ints and keyword go out as given,
        // with no check that the filters are 0 or 1.
        subscribeApprovals(mIApprovalNetApi.loadApprovalList(orgId, page, PAGE_SIZE, created, approved, cc, keyword), listener);
    }

    /**
     * One page (20) of the org's concrete approvals, keyword empty for all.
     */
    public void loadConcreteList(String orgId, int page, String keyword, IApprovalsListener listener) {
        subscribeApprovals(mIApprovalNetApi.loadConcreteList(orgId, page, PAGE_SIZE, keyword), listener);
    }

    /**
     * Shared by both list loads: subscribeOn(io) keeps the network off the main thread and
     * observeOn(mainThread) lets the listener touch views; a completed call still goes to
     * onFailure when the server's code is not "success".
     */
    private void subscribeApprovals(Observable<CalroriaResponse<List<Approval>>> listObservable, final IApprovalsListener listener) {
        listObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<Approval>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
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
                // delete drops the Disposable without disposing it, since the stream has already
                // ended; HttpExceptionUtils turns the error into text before onFailure gets it.
                compositeDisposable.delete(disposable);
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {
                compositeDisposable.delete(disposable);
            }
        });
    }

    /**
     * Creates an approval of the type (Leave, Travel, Item or Expense) in the org.
     */
    public void createApproval(String orgId, String type, Approval approval, final ICreateApprovalListener listener) {
        // The whole Approval is serialized by JsonUtil, so the create fields (description,
        // nodeUserList, ccUserList, content) go in the body, while the type travels as a separate
        // argument.
        Observable<CalroriaResponse<Approval>> createObservable = mIApprovalNetApi.uploadApproval(orgId, type, jsonBody(JsonUtil.toJson(approval)));
        createObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Approval>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Approval> approvalResponse) {
                if (approvalResponse.getCode().equals("success")) {
                    // On success the listener gets the created approval as the server returns it.
                    listener.onCreateApprovalSuccess(approvalResponse.getData());
                } else {
                    listener.onFailure(approvalResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                compositeDisposable.delete(disposable);
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {
                compositeDisposable.delete(disposable);
            }
        });
    }

    /**
     * Loading, revoking and deciding all answer with the approval, so they share subscribeApproval
     * and its onApprovalSuccess callback.
     */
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
        // ApprovalParser builds the body from the state and opinion; the state is not checked
        // here, so a value other than 1 or 2 reaches the server unchanged.
        subscribeApproval(mIApprovalNetApi.approval(approvalId, jsonBody(ApprovalParser.getOperateBody(state, opinion))), listener);
    }

    /**
     * The requests that answer with the whole approval.
     */
    private void subscribeApproval(Observable<CalroriaResponse<Approval>> approvalObservable, final IApprovalListener listener) {
        // Serves the ordinary and the concrete detail, decision and edit calls alike, so the
        // listener cannot tell which call answered.
        approvalObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Approval>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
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
                compositeDisposable.delete(disposable);
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {
                compositeDisposable.delete(disposable);
            }
        });
    }

    /**
     * The driver names saved in the org.
     */
    public void loadConcreteDrivers(String orgId, IConcreteDriverListener listener) {
        subscribeNames(mIApprovalNetApi.loadConcreteDrivers(orgId), listener);
    }

    /**
     * The requests that answer with a list of names (drivers, grades, pouring methods).
     */
    private void subscribeNames(Observable<CalroriaResponse<List<String>>> driverObservable, final IConcreteDriverListener listener) {
        // Typed to IConcreteDriverListener; the grade and pouring loads reuse it by wrapping their
        // own listeners, so onLoadDriverOk fires for every list of names.
        driverObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<List<String>>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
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
                compositeDisposable.delete(disposable);
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {
                compositeDisposable.delete(disposable);
            }
        });
    }

    public void deleteDriver(String orgId, String driver, IApprovalMessageListener listener) {
        // The driver's name alone, within the org, addresses what to delete.
        subscribeMessage(mIApprovalNetApi.deleteDriver(orgId, driver), listener);
    }

    /**
     * A new sending order of the concrete approval.
     */
    public void sendConcreteForm(String approvalId, SendConcreteForm form, IApprovalMessageListener listener) {
        // The form is serialized whole, with its flags and any lists that are set.
        subscribeMessage(mIApprovalNetApi.sendConcreteForm(approvalId, jsonBody(JsonUtil.toJson(form))), listener);
    }

    public void updateSendConcreteForm(String approvalId, String orderId, SendConcreteForm form, IApprovalMessageListener listener) {
        // orderId addresses the order; the body is the full form, not only the changed fields.
        subscribeMessage(mIApprovalNetApi.updateSendConcreteForm(approvalId, orderId, jsonBody(JsonUtil.toJson(form))), listener);
    }

    /**
     * The requests whose answer is only told by the server's message.
     */
    private void subscribeMessage(Observable<CalroriaResponse<Object>> messageObservable, final IApprovalMessageListener listener) {
        messageObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Object>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Object> messageResponse) {
                if (messageResponse.getCode().equals("success")) {
                    // On success the listener gets only the server's message text; the data part
                    // of the response is ignored.
                    listener.onSuccess(messageResponse.getMessage());
                } else {
                    listener.onFailure(messageResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                compositeDisposable.delete(disposable);
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {
                compositeDisposable.delete(disposable);
            }
        });
    }

    public void loadConcreteInfo(String approvalId, IApprovalListener listener) {
        // Concrete detail takes the same subscribeApproval path and callback as ordinary detail.
        subscribeApproval(mIApprovalNetApi.loadConcreteInfo(approvalId), listener);
    }

    /**
     * The current node's decision on a concrete approval: 1 pass, 2 refuse, 3 return; opinion may be null.
     */
    public void concreteApproval(String approvalId, int state, ApprovalNodeOpinion opinion, IApprovalListener listener) {
        // A null opinion is handed straight to ApprovalParser, which decides how it appears in the
        // body.
        subscribeApproval(mIApprovalNetApi.concreteApproval(approvalId, jsonBody(ApprovalParser.getOperateBody(state, opinion))), listener);
    }

    /**
     * Edits the opinion of a node already decided.
     */
    public void updateApproval(String nodeId, ApprovalNodeOpinion opinion, IApprovalListener listener) {
        // Addressed by the node's id rather than the approval's, because it edits one node's
        // opinion.
        subscribeApproval(mIApprovalNetApi.updateApproval(nodeId, jsonBody(ApprovalParser.getUpdateOperateBody(opinion))), listener);
    }

    /**
     * Creates a concrete approval: the creator, one step per approver group, the form as JSON.
     */
    public void createConcreteApproval(String orgId, ConcreteNode creator, List<List<ConcreteNode>> nodes, String content, String description,
                                       final IConcreteApprovalListener listener) {
        // nodes holds one inner list per step, so [[a],[b,c]] gives two steps, the second with two
        // people; ApprovalParser joins them with the creator, content and description into the
        // body.
        Observable<CalroriaResponse<Object>> createObservable = mIApprovalNetApi.uploadConcreteApproval(orgId,
                jsonBody(ApprovalParser.getCreateConcreteBody(creator, nodes, content, description)));
        createObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CalroriaResponse<Object>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CalroriaResponse<Object> createResponse) {
                if (createResponse.getCode().equals("success")) {
                    // The data becomes text through String.valueOf, so a number or id arrives in
                    // its string form, and missing data arrives as the four letters null.
                    listener.onApprovalSuccess(String.valueOf(createResponse.getData()));
                } else {
                    listener.onFailure(createResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                compositeDisposable.delete(disposable);
                listener.onFailure(HttpExceptionUtils.HandleErrorException(e).message);
            }

            @Override
            public void onComplete() {
                compositeDisposable.delete(disposable);
            }
        });
    }

    /**
     * Launches production: the use time and one step per production approver group.
     */
    public void launchProduction(String approvalId, ConcreteNode creator, List<List<ConcreteNode>> nodes, String useTime, IApprovalMessageListener listener) {
        // This overload sends the production groups and the use time; the overload below calls the
        // same endpoint with only a productionId.
        subscribeMessage(mIApprovalNetApi.launchProduction(approvalId, jsonBody(ApprovalParser.getLaunchProductionBody(creator, nodes, useTime))), listener);
    }

    public void launchProduction(String approvalId, String productionId, IApprovalMessageListener listener) {
        // Same endpoint as the overload above, but the body is built from productionId alone.
        subscribeMessage(mIApprovalNetApi.launchProduction(approvalId, jsonBody(ApprovalParser.getLaunchProductionBody(productionId))), listener);
    }

    /**
     * A sending order's state: 0 in transit, 1 received, 2 returned.
     */
    public void updateSendConcreteState(String approvalId, String orderId, int sendState, IApprovalMessageListener listener) {
        // Only the state code goes in the body; the approval and order ids address the order.
        subscribeMessage(mIApprovalNetApi.updateSendConcreteState(approvalId, orderId, jsonBody(ApprovalParser.getSendConcreteStateBody(sendState))), listener);
    }

    /**
     * Resubmits a returned form.
     */
    public void restartApproval(String approvalId, String content, String description, IApprovalMessageListener listener) {
        // content is the form's JSON again and description its text; both are sent together to
        // resubmit the approval.
        subscribeMessage(mIApprovalNetApi.restartApproval(approvalId, jsonBody(ApprovalParser.getRestartApprovalBody(content, description))), listener);
    }

    /**
     * Adds a pour (restarts production) at the time given.
     */
    public void restartProduction(String processId, String content, IApprovalMessageListener listener) {
        // Addressed by a stage id, with content carrying the time as text.
        subscribeMessage(mIApprovalNetApi.restartProduction(processId, jsonBody(ApprovalParser.getRestartProductionBody(content))), listener);
    }

    public void loadConcreteGrades(final IConcreteGradeListener listener) {
        // Adapts the grade listener to IConcreteDriverListener so the names helper can serve it;
        // failures pass through unchanged.
        subscribeNames(mIApprovalNetApi.loadConcreteGrades(), new IConcreteDriverListener() {
            @Override
            public void onLoadDriverOk(List<String> grades) {
                listener.onLoadGradeOK(grades);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        });
    }

    public void loadConcretePourings(final IConcretePouringListener listener) {
        // The same adapter for pouring methods; this load and loadConcreteGrades take no org,
        // unlike loadConcreteDrivers.
        subscribeNames(mIApprovalNetApi.loadConcretePourings(), new IConcreteDriverListener() {
            @Override
            public void onLoadDriverOk(List<String> pourings) {
                listener.onLoadPouringOk(pourings);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }
        });
    }
}
