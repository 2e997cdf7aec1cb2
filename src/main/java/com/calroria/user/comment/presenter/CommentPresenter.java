/*
 * Works only through the view's getters and onCommentReady. The upload is asynchronous, and a
 * loading dialog stays up until either of its callbacks runs.
 */
package com.calroria.user.comment.presenter;

import com.alibaba.fastjson.JSONObject;
import com.calroria.pms_lib.file.FileNetWork;
import com.calroria.pms_lib.file.IPhotoListListener;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.LoadingUtils;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.comment.contract.CommentContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the comment screen: a comment needs text or a photo; the photos are uploaded first,
 * then the comment JSON goes back to the view.
 */
public class CommentPresenter extends BasePresenter<CommentContract.View> implements CommentContract.Presenter {

    /**
     * Nothing is loaded up front; all work starts from commitComment.
     */
    @Override
    protected void onStart() {
    }

    @Override
    public void commitComment() {
        List<String> photoPaths = getView().getPhotoPaths();
        if (getView().getComment().isEmpty() && photoPaths.isEmpty()) {
            MessageUtils.shortToast("请输入评论内容");
            return;
        }
        // Text only: the JSON is built at once with an empty imageList, without a dialog or an
        // upload.
        if (photoPaths.isEmpty()) {
            getView().onCommentReady(buildComment(new ArrayList<String>()));
            return;
        }
        LoadingUtils.showLoadingDialog(getView().getContext());
        // A copy is uploaded, so photos added or removed while the upload runs do not change it.
        FileNetWork.getInstance().uploadPhotoList(new ArrayList<>(photoPaths), new IPhotoListListener() {
            @Override
            public void onUploadListOk(List<String> ossPaths) {
                LoadingUtils.dismissLoadingDialog();
                // The paths returned by the upload become imageList. Both callbacks dismiss the
                // dialog first.
                getView().onCommentReady(buildComment(ossPaths));
            }

            @Override
            public void onFailure(String message) {
                LoadingUtils.dismissLoadingDialog();
                MessageUtils.shortToast(message);
            }
        });
    }

    private String buildComment(List<String> imageList) {
        JSONObject comment = new JSONObject();
        // The text is read when the JSON is built, so after an upload it is the text as it stands
        // at that moment.
        comment.put("description", getView().getComment());
        comment.put("imageList", imageList);
        return comment.toJSONString();
    }
}
