/*
 * Creates a note, uploading any chosen photos first. commitNote shows a loading dialog and reads
 * the photo paths from the view. With photos, an UPLOAD_PHOTO message triggers the upload; its
 * returned remote paths fill ossPaths, and a COMMIT message then triggers createNewNote. With no
 * photos, createNewNote runs at once with an emptied ossPaths. Every finishing path, success or
 * failure of the upload or the create, dismisses the dialog.
 */
package com.calroria.workbench.note.presenter;

import android.os.Handler;
import android.os.Message;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.file.FileNetWork;
import com.calroria.pms_lib.file.IPhotoListListener;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.pms_lib.utils.LoadingUtils;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.core.note.Note;
import com.calroria.workbench.core.note.imp.NoteNetWork;
import com.calroria.workbench.core.note.parser.NoteParser;
import com.calroria.workbench.i.note.INoteListener;
import com.calroria.workbench.note.contract.CreateNoteContract;

import java.util.ArrayList;
import java.util.List;

public class CreateNotePresenter extends BasePresenter<CreateNoteContract.View> implements CreateNoteContract.Presenter {


    private List<String> photoPaths;
    /**
     * A copy of photoPaths that is passed to the upload. It is not altered here.
     */
    private List<String> compressPaths;
    /**
     * Remote paths returned by the photo upload. They are embedded in the note body, and each
     * commit replaces them.
     */
    private List<String> ossPaths=new ArrayList<>();

    /**
     * The two message codes below are sent through this handler and acted on in handleMessage.
     */
    private Handler handler=getHandler();

    private static final int UPLOAD_PHOTO=1000;
    private static final int COMMIT=2000;

    @Override
    protected void onStart() {

    }

    @Override
    public void commitNote() {
        LoadingUtils.showLoadingDialog(getView().getContext());
        photoPaths = getView().getPhotoPaths();
        // For example, two chosen photos lead to handlePhoto, the upload, then createNewNote; zero
        // photos skip straight to the create.
        if (photoPaths.size() > 0) {
            handlePhoto();
        } else {
            // Cleared so remote paths left from an earlier commit on this presenter are not
            // attached to a note that has no photos.
            ossPaths.clear();
            createNewNote();
        }
    }

    private void handlePhoto() {
        // A second emptiness check, so an empty list still ends in createNewNote instead of an
        // upload with nothing to send.
        if(!EmptyUtils.isEmpty(photoPaths)) {
            compressPaths = new ArrayList<>();
            compressPaths.addAll(photoPaths);
            handler.sendEmptyMessage(UPLOAD_PHOTO);
        }else{
            createNewNote();
        }
    }

    private void createNewNote() {
        // The body combines the current input text with whatever is in ossPaths at this moment, so
        // it must run after any upload has filled them.
        String createNoteBody = NoteParser.getCreateNoteBody(getView().getInputInfo(), ossPaths);
        String organizationId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        NoteNetWork.getInstance().createNewNote(organizationId, createNoteBody, new INoteListener() {
            @Override
            public void onNoteSuccess(Note note) {
                MessageUtils.shortToast("创建成功！！");
                // The view is told to go back before the dialog is dismissed. On failure the view
                // stays open, so the user can retry.
                getView().forBack(true);
                LoadingUtils.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String errorMessage) {
                MessageUtils.shortToast(errorMessage);
                LoadingUtils.dismissLoadingDialog();
            }
        });
    }

    private void uploadPhotoList() {
        FileNetWork.getInstance().uploadPhotoList(compressPaths, new IPhotoListListener() {
            @Override
            public void onUploadListOk(List<String> list) {
                // Replaced rather than appended to, so a retried upload does not double the photo
                // list.
                ossPaths.clear();
                ossPaths.addAll(list);
                handler.sendEmptyMessage(COMMIT);
            }

            @Override
            public void onFailure(String errorMessage) {
                // An upload failure ends the flow here, and no note is created.
                LoadingUtils.dismissLoadingDialog();
                MessageUtils.shortToast(errorMessage);
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case UPLOAD_PHOTO:
                uploadPhotoList();
                return  true;
            case COMMIT:
                createNewNote();
                return true;
            default:
                return false;
        }
    }
}
