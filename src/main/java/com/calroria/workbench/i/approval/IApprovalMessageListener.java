/*
 * Callback that reports an approval action as a success or failure message.
 */
package com.calroria.workbench.i.approval;

public interface IApprovalMessageListener {
    // 审批消息回调
    void onSuccess(String msg);

    void onFailure(String msg);
}
