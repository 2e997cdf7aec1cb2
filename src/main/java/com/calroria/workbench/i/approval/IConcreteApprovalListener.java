/*
 * Callback that receives the id of a concrete approval, or a failure message.
 */
package com.calroria.workbench.i.approval;

public interface IConcreteApprovalListener {
    void onApprovalSuccess(String approvalId);

    void onFailure(String msg);
}
