/*
 * Submits an approval opinion made of text plus attached photos. `commit` shows a loading dialog,
 * resets `ossPaths` and works out which photos still need uploading. `handlePhoto` copies those
 * into `compressPaths` and posts `UPLOAD_PHOTO`. A successful upload rebuilds `ossPaths` from the
 * earlier uploads plus the new ones and posts `COMMIT`. `toApproval` then sends the opinion:
 * through `concreteApproval` for type 1, or `updateApproval` by node id otherwise. Every path that
 * ends the flow dismisses the loading dialog.
 */
package com.calroria.workbench.approval.presenter;

import android.os.Handler;
import android.os.Message;

import com.calroria.pms_lib.file.FileNetWork;
import com.calroria.pms_lib.file.IPhotoListListener;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.pms_lib.utils.LoadingUtils;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.approval.contract.ApprovalOperateContract;
import com.calroria.workbench.core.approval.Approval;
import com.calroria.workbench.core.approval.ApprovalNodeOpinion;
import com.calroria.workbench.core.approval.imp.ApprovalNetWork;
import com.calroria.workbench.i.approval.IApprovalListener;

import java.util.ArrayList;
import java.util.List;

public class ApprovalOperatePresenter extends BasePresenter<ApprovalOperateContract.View>
        implements ApprovalOperateContract.Presenter {
    private static final int UPLOAD_PHOTO = 1000;
    private static final int COMMIT = 2000;

    /**
     * Local photo paths from the view. In the non-concrete branch it may be narrowed to a
     * `subList` of the view's list.
     */
    private List<String> photoPaths;
    private List<String> compressPaths;

    /**
     * Hosted paths from an earlier upload, read from the view only in the non-concrete branch of
     * `commit`.
     */
    private List<String> uploadedPaths;
    /**
     * Holds the hosted paths attached to the opinion; it is reset at the start of each commit.
     */
    private List<String> ossPaths = new ArrayList<>();

    private Handler handler = getHandler();

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case UPLOAD_PHOTO:
                uploadPhotoList();
                // Returning true marks the message as handled; any other code falls through to
                // false.
                return true;
            case COMMIT:
                toApproval();
                return true;
        }
        return false;
    }

    @Override
    protected void onStart() {

    }

    @Override
    public void commit() {
        // The dialog is dismissed only in the `toApproval` callbacks or on an upload failure.
        LoadingUtils.showLoadingDialog(getView().getContext());
        ossPaths.clear();
        photoPaths = getView().getPhotoPaths();
        // type 1 is a concrete approval
        if (getView().getType() == 1) {
            // For type 1, every local photo is uploaded; earlier uploads are not consulted here.
            if (photoPaths.size() > 0) {
                handlePhoto();
            } else {
                toApproval();
            }
        } else {
            uploadedPaths = getView().getOssPaths();
            if (photoPaths.size() > 0) {
                if (!EmptyUtils.isEmpty(uploadedPaths)) {
                    // only the photos beyond the already uploaded ones still need uploading
                    if (photoPaths.size() > uploadedPaths.size()) {
                        // The first `uploadedPaths.size()` entries must be the already-uploaded
                        // photos. For example, with 5 photos and 3 already uploaded, indices 3 to
                        // 4 (two photos) are uploaded. `subList` is a view of the original list,
                        // which `handlePhoto` then copies.
                        photoPaths = photoPaths.subList(uploadedPaths.size(), photoPaths.size());
                        handlePhoto();
                    } else {
                        // If there are no more photos than earlier uploads, nothing is uploaded
                        // and the earlier hosted paths are attached as they are.
                        ossPaths.addAll(uploadedPaths);
                        toApproval();
                    }
                } else {
                    handlePhoto();
                }
            } else {
                if (!EmptyUtils.isEmpty(uploadedPaths)) {
                    ossPaths.addAll(uploadedPaths);
                }
                toApproval();
            }
        }
    }

    private void handlePhoto() {
        // Covers an empty list that reaches here: the opinion is submitted with no new photos.
        if (!EmptyUtils.isEmpty(photoPaths)) {
            compressPaths = new ArrayList<>();
            compressPaths.addAll(photoPaths);
            handler.sendEmptyMessage(UPLOAD_PHOTO);
        } else {
            toApproval();
        }
    }

    private void toApproval() {
        String approvalId = getView().getApprovalId();
        ApprovalNodeOpinion opinion = new ApprovalNodeOpinion();
        opinion.setText(getView().getInputInfo());
        // Whatever `ossPaths` holds at this moment becomes the attachment list, so it must be
        // complete before this runs.
        opinion.setFilePathList(ossPaths);

        if (getView().getType() == 1) {
            int state = getView().getState();
            ApprovalNetWork.getInstance().concreteApproval(approvalId, state, opinion, new IApprovalListener() {
                @Override
                public void onApprovalSuccess(Approval approval) {
                    MessageUtils.shortToast("审批成功！！");
                    getView().forBack();
                    LoadingUtils.dismissLoadingDialog();
                }

                @Override
                public void onFailure(String message) {
                    MessageUtils.shortToast(message);
                    LoadingUtils.dismissLoadingDialog();
                }
            });
        } else {
            String nodeId = getView().getNodeId();
            ApprovalNetWork.getInstance().updateApproval(nodeId, opinion, new IApprovalListener() {
                @Override
                public void onApprovalSuccess(Approval approval) {
                    MessageUtils.shortToast("修改成功！！");
                    getView().forBack();
                    LoadingUtils.dismissLoadingDialog();
                }

                @Override
                public void onFailure(String message) {
                    MessageUtils.shortToast(message);
                    LoadingUtils.dismissLoadingDialog();
                }
            });
        }
    }

    private void uploadPhotoList() {
        FileNetWork.getInstance().uploadPhotoList(compressPaths, new IPhotoListListener() {
            @Override
            public void onUploadListOk(List<String> list) {
                // Rebuilt in order, earlier uploads first and then new ones. For example, uploaded
                // [u1, u2] plus new [n1] gives [u1, u2, n1].
                ossPaths.clear();
                if (!EmptyUtils.isEmpty(uploadedPaths)) {
                    ossPaths.addAll(uploadedPaths);
                }
                ossPaths.addAll(list);
                // The submission is handed to the handler and runs as `toApproval` in
                // `handleMessage`.
                handler.sendEmptyMessage(COMMIT);
            }

            @Override
            public void onFailure(String message) {
                // An upload failure ends the flow without submitting the opinion.
                MessageUtils.shortToast(message);
                LoadingUtils.dismissLoadingDialog();
            }
        });
    }
}
