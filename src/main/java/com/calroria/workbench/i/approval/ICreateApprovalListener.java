/*
 * Callback that receives the approval returned after creation, or a failure message.
 */
package com.calroria.workbench.i.approval;

import com.calroria.workbench.core.approval.Approval;

public interface ICreateApprovalListener {
    // 上传审批
    void onCreateApprovalSuccess(Approval approval);

    void onFailure(String msg);
}
