package com.calroria.user.comment.contract;

import com.calroria.pms_lib.i.framework.IBaseView;

import java.util.List;

/**
 * Contract of the comment screen: the view holds the text and the picked photos, the presenter
 * uploads the photos and builds the comment JSON.
 */
public interface CommentContract {

    interface View extends IBaseView {

        /**
         * Trimmed text; empty when nothing but whitespace was typed.
         */
        String getComment();

        /**
         * Local paths of the picked photos.
         */
        List<String> getPhotoPaths();

        /**
         * The comment is ready: {"description": text, "imageList": [photo URLs]}.
         */
        void onCommentReady(String commentJson);
    }

    interface Presenter {

        /**
         * Ends in View.onCommentReady or in a toast, never both.
         */
        void commitComment();
    }
}
