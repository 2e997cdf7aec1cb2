/*
 * Drives the list of notes written by one creator, whose id the view supplies. It mirrors the feed
 * presenter in how it deletes, comments and likes: each request uses the captured list position,
 * and results go back to the view by that position. Failures appear as a toast. Unlike the feed
 * presenter, it shows no refresh spinner and does not call checkViewAttached before its first
 * load. Delete-comment results are not passed back to the view.
 */
package com.calroria.workbench.note.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.core.note.Note;
import com.calroria.workbench.core.note.NoteComment;
import com.calroria.workbench.core.note.imp.NoteNetWork;
import com.calroria.workbench.i.note.ILikeNoteListener;
import com.calroria.workbench.i.note.INoteCommnetsListener;
import com.calroria.workbench.i.note.INoteDeleteCommentListener;
import com.calroria.workbench.i.note.INoteListListener;
import com.calroria.workbench.i.note.INoteListener;
import com.calroria.workbench.note.contract.UserNoteContract;

import java.util.List;

public class UserNotePresenter extends BasePresenter<UserNoteContract.View> implements UserNoteContract.Presenter {


    @Override
    protected void onStart() {
        // The first page, passed on as the page number.
        loadUserNoteList(0);
    }


    @Override
    public void loadUserNoteList(int page) {
        String organizationId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        // The view decides whose notes are listed; the organization still comes from the saved
        // user preferences.
        String userId=getView().getCreatorId();
        NoteNetWork.getInstance().loadUserNoteList(organizationId, userId, page, new INoteListListener() {
            @Override
            public void onNoteList(List<Note> noteList) {
                // There is no list type here, so the view receives only the notes.
                getView().setupRecyclerView(noteList);
            }

            @Override
            public void onFailure(String errorMessage) {
                MessageUtils.shortToast(errorMessage);
            }
        });
    }

    @Override
    public void deleteNote(final int position, String noteId) {
        NoteNetWork.getInstance().deleteNote(noteId, new INoteListener() {
            @Override
            public void onNoteSuccess(Note note) {
                // The item is removed at the position captured when deletion was requested.
                getView().removeItem(position);
            }

            @Override
            public void onFailure(String errorMessage) {
                MessageUtils.shortToast(errorMessage);
            }
        });
    }

    @Override
    public void commitComment(final int position, Note note, String content, NoteComment replyComment) {
        NoteComment noteComment=new NoteComment();
        noteComment.setComment(content);
        // A null reply target leaves the reply user unset, which makes a plain comment on the
        // note.
        if(replyComment!=null){
            noteComment.setReplyUserId(replyComment.getCreatorId());
        }
        NoteNetWork.getInstance().createNoteComment(note.getId(), noteComment, new INoteCommnetsListener() {
            @Override
            public void onNoteCommentsSuccess(List<NoteComment> noteCommentList) {
                // The server's comment list is handed to the item at the captured position.
                getView().notifyItemAddComment(noteCommentList, position);
            }

            @Override
            public void onFailure(String errorMessage) {
                MessageUtils.shortToast(errorMessage);
            }
        });
    }

    @Override
    public void likeNote(final int position, Note note) {
        // The current liked flag picks the request, so repeated taps alternate between like and
        // cancel as the flag updates.
        if(note.isLiked()){
            //取消点赞
            cancelLikeNote(position, note);
        }else{
            //点赞
            uploadLikeNote(position, note);
        }
    }

    @Override
    public void deleteNoteComment(final int position, Note note, NoteComment noteComment) {
        // Both callbacks are empty, so a delete result reaches neither the view nor the user.
        NoteNetWork.getInstance().deleteNoteComment(noteComment.getId(), new INoteDeleteCommentListener() {
            @Override
            public void onDeleteComment(String message) {

            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    private void uploadLikeNote(final int position, Note note){
        NoteNetWork.getInstance().likeNote(note.getId(), new ILikeNoteListener() {
            @Override
            public void onLikeList(List<String> likedUsers) {
                // The view refreshes that item's likes from the returned user list.
                getView().notifyItemForLike(likedUsers, position);
            }

            @Override
            public void onFailure(String errorMessage) {
                MessageUtils.shortToast(errorMessage);
            }
        });
    }

    private void cancelLikeNote(final int position, Note note){
        NoteNetWork.getInstance().cancelLikeNote(note.getId(), new ILikeNoteListener() {
            @Override
            public void onLikeList(List<String> likedUsers) {
                // A cancel returns the same kind of list, so the view handles both directions
                // identically.
                getView().notifyItemForLike(likedUsers, position);
            }

            @Override
            public void onFailure(String errorMessage) {
                MessageUtils.shortToast(errorMessage);
            }
        });
    }
}
