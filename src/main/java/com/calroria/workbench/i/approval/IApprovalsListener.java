/*
 * Callback that receives a loaded list of approvals, or a failure message.
 */
package com.calroria.workbench.i.approval;

import com.calroria.workbench.core.approval.Approval;

import java.util.List;

public interface IApprovalsListener {
    void onApprovalList(List<Approval> approvalList);

    void onFailure(String msg);
}
