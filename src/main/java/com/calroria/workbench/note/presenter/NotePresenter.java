/*
 * Drives the organization note feed. Each action sends one NoteNetWork request using the list
 * position captured at call time, then passes the server's result back to the view by that
 * position. Failures are shown as a short toast. The organization id is read from the user
 * preferences on each load, so it follows the current user. Delete-comment results are not passed
 * back to the view.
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
import com.calroria.workbench.note.contract.NoteContract;

import java.util.List;

public class NotePresenter extends BasePresenter<NoteContract.View> implements NoteContract.Presenter {

    @Override
    protected void onStart() {
        // Runs before the first load, because loadNoteList calls getView at once.
        checkViewAttached();
        // The first page with type 0.
        loadNoteList(0, 0);
    }

    @Override
    public void loadNoteList(final int page, final int type) {
        // The spinner is turned on before the request, and both callbacks turn it off, so it never
        // stays spinning after a reply.
        getView().getRefresh().setRefreshing(true);
        String organizationId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        // Only page goes to the server; type is echoed back to the view in the success callback.
        NoteNetWork.getInstance().loadNoteList(organizationId, page, new INoteListListener() {
            @Override
            public void onNoteList(List<Note> noteList) {
                getView().setupRecyclerView(noteList, type);
                getView().getRefresh().setRefreshing(false);
            }

            @Override
            public void onFailure(String errorMessage) {
                MessageUtils.shortToast(errorMessage);
                getView().getRefresh().setRefreshing(false);
            }
        });
    }

    @Override
    public void deleteNote(final int position, String noteId) {
        NoteNetWork.getInstance().deleteNote(noteId, new INoteListener() {
            @Override
            public void onNoteSuccess(Note note) {
                // The position is the one captured when the delete was requested, not re-looked-up
                // from the note id.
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
        // With no reply target, no reply user is set and the comment is posted as a plain comment
        // on the note.
        if(replyComment!=null){
            noteComment.setReplyUserId(replyComment.getCreatorId());
        }
        NoteNetWork.getInstance().createNoteComment(note.getId(), noteComment, new INoteCommnetsListener() {
            @Override
            public void onNoteCommentsSuccess(List<NoteComment> noteCommentList) {
                // The server returns a comment list, and the view updates the item at the captured
                // position from it.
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
        // The like state is toggled from the note's current flag. For example, an already liked
        // note sends a cancel request. Both branches end with the server's updated liked-user
        // list.
        if(note.isLiked()){
            cancelLikeNote(position, note);
        }else{
            uploadLikeNote(position, note);
        }
    }

    @Override
    public void deleteNoteComment(final int position, Note note, NoteComment noteComment) {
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
                // The returned list of liking users replaces what the view shows for that item.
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
                getView().notifyItemForLike(likedUsers, position);
            }

            @Override
            public void onFailure(String errorMessage) {
                MessageUtils.shortToast(errorMessage);
            }
        });
    }
}
