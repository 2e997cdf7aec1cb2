/*
 * Loads the details of a concrete approval for its view through a chain of steps: grades, then
 * pourings, then the approval itself. Handler messages sequence the steps: 101 follows a grade
 * load, and 102 triggers the detail load. The grade and pouring lists are held in fields and
 * passed to `setupView` together with the approval. A failed grade or pouring step skips ahead to
 * the details, leaving its list as it was. Each action method (launch, send state, approve,
 * restart) calls the network layer, toasts the server message, and reloads the details only on
 * success.
 */
package com.calroria.workbench.approval.presenter;

import android.os.Handler;
import android.os.Message;

import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.approval.contract.ApprovalConreteInfoContract;
import com.calroria.workbench.core.approval.Approval;
import com.calroria.workbench.core.approval.imp.ApprovalNetWork;
import com.calroria.workbench.i.approval.IApprovalListener;
import com.calroria.workbench.i.approval.IApprovalMessageListener;
import com.calroria.workbench.i.approval.IConcreteGradeListener;
import com.calroria.workbench.i.approval.IConcretePouringListener;

import java.util.List;

public class ApprovalConreteInfoPresenter extends BasePresenter<ApprovalConreteInfoContract.View>
        implements ApprovalConreteInfoContract.Presenter {
    /**
     * Filled by the grade step and read when the details arrive. It stays null if the grade load
     * failed or was skipped.
     */
    private List<String> gradeList;
    private List<String> pouringList;
    /**
     * Messages 101 and 102 posted to this handler are dispatched to `handleMessage` below.
     */
    private Handler handler = getHandler();

    @Override
    public boolean handleMessage(Message message) {
        // 101: grades loaded, load pourings next; 102: load the approval details
        switch (message.what) {
            case 101:
                loadPourings();
                break;
            case 102:
                loadConcreteApprovalInfo();
                break;
        }
        // Each message is also passed on to the base presenter after the switch, whatever its
        // code.
        return super.handleMessage(message);
    }

    @Override
    protected void onStart() {
        // The refresh indicator is switched on before the chain starts and cleared by whichever
        // callback ends it.
        getView().setRefresh(true);
        loadGrades();
    }

    private void loadGrades() {
        ApprovalNetWork.getInstance().loadConcreteGrades(new IConcreteGradeListener() {
            @Override
            public void onLoadGradeOK(List<String> list) {
                gradeList = list;
                handler.sendEmptyMessage(101);
            }

            @Override
            public void onFailure(String message) {
                // A grade failure skips the pouring step and goes straight to the details, so both
                // lists stay as they were. The refresh indicator is cleared here and again once
                // the details load finishes.
                handler.sendEmptyMessage(102);
                getView().setRefresh(false);
            }
        });
    }

    private void loadPourings() {
        ApprovalNetWork.getInstance().loadConcretePourings(new IConcretePouringListener() {
            @Override
            public void onLoadPouringOk(List<String> list) {
                pouringList = list;
                handler.sendEmptyMessage(102);
            }

            @Override
            public void onFailure(String message) {
                // As with grades, a pouring failure still loads the details, with `pouringList`
                // unchanged.
                handler.sendEmptyMessage(102);
                getView().setRefresh(false);
            }
        });
    }

    @Override
    public void loadConcreteApprovalInfo() {
        String approvalId = getView().getApprovalId();
        ApprovalNetWork.getInstance().loadConcreteInfo(approvalId, new IApprovalListener() {
            @Override
            public void onApprovalSuccess(Approval approval) {
                // Either list may still be null here if its step failed before this point.
                getView().setupView(approval, gradeList, pouringList);
                getView().setRefresh(false);
            }

            @Override
            public void onFailure(String message) {
                // On a failed load the view keeps whatever it showed before; only a toast and the
                // cleared refresh indicator signal the error.
                MessageUtils.shortToast(message);
                getView().setRefresh(false);
            }
        });
    }

    @Override
    public void launchProduction(String productionId) {
        String approvalId = getView().getApprovalId();
        ApprovalNetWork.getInstance().launchProduction(approvalId, productionId, new IApprovalMessageListener() {
            @Override
            public void onSuccess(String message) {
                MessageUtils.shortToast(message);
                // Reloading after success makes the view show the state the server now holds.
                // Failures only toast and leave the view untouched.
                loadConcreteApprovalInfo();
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void updateSendConcreteState(String productionId, int sendState) {
        String approvalId = getView().getApprovalId();
        ApprovalNetWork.getInstance().updateSendConcreteState(approvalId, productionId, sendState, new IApprovalMessageListener() {
            @Override
            public void onSuccess(String message) {
                MessageUtils.shortToast(message);
                loadConcreteApprovalInfo();
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void toApproval(int state) {
        String approvalId = getView().getApprovalId();
        // Passes a null opinion, so this action carries no text or attachments; on success it
        // shows a fixed toast rather than a server message.
        ApprovalNetWork.getInstance().concreteApproval(approvalId, state, null, new IApprovalListener() {
            @Override
            public void onApprovalSuccess(Approval approval) {
                MessageUtils.shortToast("发料完成！！");
                loadConcreteApprovalInfo();
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void restartApproval() {
        String approvalId = getView().getApprovalId();
        // The view's content is sent as the grade id and its description as the worker.
        String gradeId = getView().getContent();
        String worker = getView().getDescription();

        ApprovalNetWork.getInstance().restartApproval(approvalId, gradeId, worker, new IApprovalMessageListener() {
            @Override
            public void onSuccess(String message) {
                MessageUtils.shortToast(message);
                loadConcreteApprovalInfo();
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void restartProduction(String productionId, String reason) {
        // Addresses the production record directly, without the approval id.
        ApprovalNetWork.getInstance().restartProduction(productionId, reason, new IApprovalMessageListener() {
            @Override
            public void onSuccess(String message) {
                MessageUtils.shortToast(message);
                loadConcreteApprovalInfo();
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }
}
