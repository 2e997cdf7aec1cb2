/*
 * On start it fetches the current org's driver names for the view. Deleting a driver fetches the
 * whole list again instead of editing it locally. Sending shows a loading dialog and splits the
 * view's photo paths into already-uploaded URLs and local files. It uploads only the local ones,
 * then commits the form with the combined list. Every path that ends a send dismisses the dialog,
 * and only success tells the view to go back.
 */
package com.calroria.workbench.approval.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.file.FileNetWork;
import com.calroria.pms_lib.file.IPhotoListListener;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.LoadingUtils;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.approval.contract.SendConcreteContract;
import com.calroria.workbench.core.approval.SendConcreteForm;
import com.calroria.workbench.core.approval.imp.ApprovalNetWork;
import com.calroria.workbench.i.approval.IApprovalMessageListener;
import com.calroria.workbench.i.approval.IConcreteDriverListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The sending (delivery) order form: loads the org's saved drivers, deletes one, and sends the
 * order, new (type 1) or edited (type 2), after uploading the photos not yet uploaded.
 */
public class SendConcretePresenter extends BasePresenter<SendConcreteContract.View>
        implements SendConcreteContract.Presenter {

    @Override
    protected void onStart() {
        loadDrivers();
    }

    /**
     * Read on each call, so a change of current org takes effect on the next request.
     */
    private String getOrgId() {
        return PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
    }

    private void loadDrivers() {
        ApprovalNetWork.getInstance().loadConcreteDrivers(getOrgId(), new IConcreteDriverListener() {
            @Override
            public void onLoadDriverOk(List<String> drivers) {
                getView().setupDriverView(drivers);
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    @Override
    public void deleteDriver(String driver) {
        ApprovalNetWork.getInstance().deleteDriver(getOrgId(), driver, new IApprovalMessageListener() {
            @Override
            public void onSuccess(String msg) {
                // The list is refreshed from the server after the delete.
                loadDrivers();
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * The view's photos start with the already uploaded ones (getUploadPaths); the rest are local
     * files, uploaded first.
     */
    @Override
    public void sendConcreteForm() {
        LoadingUtils.showLoadingDialog(getView().getContext());
        List<String> photoPaths = getView().getPhotoPaths();
        final List<String> uploaded = new ArrayList<>();
        // A null upload list counts as none uploaded, so every photo is treated as local.
        if (getView().getUploadPaths() != null) {
            uploaded.addAll(getView().getUploadPaths());
        }
        // With 3 photos of which 3 are uploaded, it commits at once. With 5 photos and 2 uploaded,
        // photos at positions 2 to 4 are uploaded first.
        if (photoPaths.size() <= uploaded.size()) {
            commit(uploaded);
            return;
        }
        // Copied, because subList is a view backed by photoPaths.
        List<String> local = new ArrayList<>(photoPaths.subList(uploaded.size(), photoPaths.size()));
        FileNetWork.getInstance().uploadPhotoList(local, new IPhotoListListener() {
            @Override
            public void onUploadListOk(List<String> urls) {
                // New URLs go after the already-uploaded ones, the same split the view's photo
                // list was cut at.
                uploaded.addAll(urls);
                commit(uploaded);
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
                // Upload failure ends the send without committing; the view stays open so the user
                // can retry.
                LoadingUtils.dismissLoadingDialog();
            }
        });
    }

    private void commit(List<String> filePaths) {
        SendConcreteForm form = getView().getFormContent();
        form.setFilePathList(filePaths);
        IApprovalMessageListener listener = new IApprovalMessageListener() {
            @Override
            public void onSuccess(String msg) {
                LoadingUtils.dismissLoadingDialog();
                MessageUtils.shortToast(msg);
                getView().forBack();
            }

            @Override
            public void onFailure(String msg) {
                LoadingUtils.dismissLoadingDialog();
                MessageUtils.shortToast(msg);
            }
        };
        // Type 2 updates an existing order, identified by approval id and order id. Any other type
        // sends a new order under the approval.
        if (getView().getType() == 2) {
            ApprovalNetWork.getInstance().updateSendConcreteForm(getView().getApprovalId(), getView().getOrderId(), form, listener);
        } else {
            ApprovalNetWork.getInstance().sendConcreteForm(getView().getApprovalId(), form, listener);
        }
    }
}
