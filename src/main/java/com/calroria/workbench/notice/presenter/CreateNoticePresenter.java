/*
 * Drives the create-notice screen. On start it fetches the organisation's notice labels for the
 * view. On commit it collects the view's photo paths, uploads them when there are any, then posts
 * a notice built from the view's title, content and label plus the uploaded paths. Upload and
 * posting are chained through handler messages: handleMessage routes UPLOAD_PHOTO to
 * uploadPhotoList and COMMIT to createNewNotice. ossPaths is the state shared by the two steps,
 * since the upload callback fills it and createNewNotice reads it. The loading dialog opened in
 * commitNotice is dismissed by whichever callback ends the flow.
 */
package com.calroria.workbench.notice.presenter;

import android.os.Handler;
import android.os.Message;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.file.FileNetWork;
import com.calroria.pms_lib.file.IPhotoListListener;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.pms_lib.utils.LoadingUtils;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.core.notice.Notice;
import com.calroria.workbench.core.notice.NoticeLabel;
import com.calroria.workbench.core.notice.imp.NoticeNetWork;
import com.calroria.workbench.i.notice.INoticeLabelListener;
import com.calroria.workbench.i.notice.INoticeListener;
import com.calroria.workbench.notice.contract.CreateNoticeContract;

import java.util.ArrayList;
import java.util.List;

public class CreateNoticePresenter extends BasePresenter<CreateNoticeContract.View>
        implements CreateNoticeContract.Presenter {

    /**
     * Handler from the base presenter; the messages sent through it here carry the UPLOAD_PHOTO
     * and COMMIT codes below.
     */
    private Handler handler = getHandler();

    private static final int UPLOAD_PHOTO = 1000;
    private static final int COMMIT = 2000;

    /**
     * Remote paths returned by the upload, attached as the notice's image list; it outlives one
     * commit, so each path through commitNotice clears it before refilling or posting.
     */
    private List<String> ossPaths = new ArrayList<>();

    private List<String> photoPaths;
    /**
     * Copy of photoPaths made in handlePhoto; this copy, not the view's list, is what
     * uploadPhotoList sends.
     */
    private List<String> compressPaths;


    @Override
    protected void onStart() {
        loadNoticeLabels();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returns true only for the two codes this presenter posts; any other message is reported
        // as unhandled.
        switch (msg.what){
            case UPLOAD_PHOTO:
                uploadPhotoList();
                return true;
            case COMMIT:
                createNewNotice();
                return true;
        }
        return false;
    }

    /**
     * 加载notice的labels
     */
    @Override
    public void loadNoticeLabels(){
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        NoticeNetWork.getInstance().loadLabelList(orgId, new INoticeLabelListener() {
            @Override
            public void onNoticeLabel(List<NoticeLabel> list) {
                getView().setupLabel(list);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    /**
     * 提交该条通知
     */
    @Override
    public void commitNotice() {
        LoadingUtils.showLoadingDialog(getView().getContext());
        photoPaths = getView().getPhotoPaths();
        // With no photos, ossPaths is emptied so paths kept from an earlier commit are not
        // attached, and the notice is posted at once.
        if (photoPaths.size() > 0){
            handlePhoto();
        } else {
            ossPaths.clear();
            createNewNotice();
        }
    }

    /**
     * 图片处理
     */
    private void handlePhoto(){
        if (!EmptyUtils.isEmpty(photoPaths)){
            compressPaths = new ArrayList<>();
            compressPaths.addAll(photoPaths);
            // The upload starts from the handler message rather than by a direct call here.
            handler.sendEmptyMessage(UPLOAD_PHOTO);
        } else {
            createNewNotice();
        }
    }

    /**
     * 提交新的通知内容
     */
    private void createNewNotice(){
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        Notice notice = new Notice();
        notice.setTitle(getView().getTitleInfo());
        notice.setContent(getView().getInputInfo());
        notice.setLabel(getView().getLabelInfo());
        // Empty when no photos were chosen; otherwise holds the paths from the latest successful
        // upload.
        notice.setImageList(ossPaths);
        NoticeNetWork.getInstance().createNewNotice(orgId, notice, new INoticeListener() {
            @Override
            public void onNoticeSuccess(Notice notice) {
                MessageUtils.shortToast("创建成功！！");
                // On success the view is told to go back with true, then the dialog is dismissed.
                getView().forBack(true);
                LoadingUtils.dismissLoadingDialog();
            }
            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
                LoadingUtils.dismissLoadingDialog();
            }
        });
    }

    /**
     * 云储存图片上传
     */
    private void uploadPhotoList(){
        FileNetWork.getInstance().uploadPhotoList(compressPaths, new IPhotoListListener() {
            @Override
            public void onUploadListOk(List<String> list) {
                // The list is replaced rather than appended to, so a repeated commit does not
                // carry duplicate paths; COMMIT then posts the notice.
                ossPaths.clear();
                ossPaths.addAll(list);
                handler.sendEmptyMessage(COMMIT);
            }

            @Override
            public void onFailure(String message) {
                // On upload failure no notice is posted; only the toast is shown and the dialog
                // closes.
                MessageUtils.shortToast(message);
                LoadingUtils.dismissLoadingDialog();
            }
        });
    }
}
