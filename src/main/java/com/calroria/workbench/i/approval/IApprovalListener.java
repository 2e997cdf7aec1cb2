/*
 * Callback for a single approval result, or a failure message.
 */
package com.calroria.workbench.i.approval;

import com.calroria.workbench.core.approval.Approval;

public interface IApprovalListener {
    // 审批消息回调
    void onApprovalSuccess(Approval approval);

    void onFailure(String msg);
}
