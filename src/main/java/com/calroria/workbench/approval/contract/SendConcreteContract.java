/*
 * Pairs a concrete delivery form view with a presenter. The view shows and returns a
 * SendConcreteForm, lists drivers, and supplies approval and order ids, a type code, and photo and
 * upload paths. The presenter deletes a driver by car licence or sends the form.
 */
package com.calroria.workbench.approval.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.approval.SendConcreteForm;

import java.util.List;

public interface SendConcreteContract {
    interface View extends IBaseView {
        void setupView(SendConcreteForm sct);
        SendConcreteForm getFormContent();
        void setupDriverView(List<String> driving);
        String getApprovalId();
        String getOrderId();
        void forBack();
        int getType();
        List<String> getPhotoPaths();
        List<String> getUploadPaths();
    }


    interface Presenter {
        void deleteDriver(String carLicense);
        void sendConcreteForm();
    }
}
