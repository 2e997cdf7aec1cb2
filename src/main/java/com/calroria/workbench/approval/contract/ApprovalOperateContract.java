/*
 * Describes an approval action form whose View supplies approval and node ids, a state and type
 * code, input text, and local photo and upload paths. It also offers forBack, while the Presenter
 * exposes a single commit action.
 */
package com.calroria.workbench.approval.contract;

import com.calroria.pms_lib.i.framework.IBaseView;

import java.util.List;

public interface ApprovalOperateContract {
    interface View extends IBaseView{
        String getApprovalId();
        int getState();
        String getInputInfo();
        List<String> getPhotoPaths();
        List<String> getOssPaths();
        void forBack();
        String getNodeId();
        int getType();
    }


    interface Presenter {
        void commit();
    }
}
