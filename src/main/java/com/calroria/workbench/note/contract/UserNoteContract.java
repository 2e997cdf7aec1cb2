/*
 * Declares the roles for a screen that lists the notes of one creator. The view names that creator
 * through getCreatorId, and results come back by list position. Unlike the feed contracts, there
 * is no refresh widget and no list type passed back to setupRecyclerView.
 */
package com.calroria.workbench.note.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.note.Note;
import com.calroria.workbench.core.note.NoteComment;

import java.util.List;

public interface UserNoteContract {
    interface View extends IBaseView {
        void setupRecyclerView(List<Note> notes);

        void notifyItemAddComment(List<NoteComment> comments, int position);

        void removeItem(int position);

        void notifyItemForLike(List<String> likedUsers, int position);

        String getCreatorId();
    }

    interface Presenter {
        /**
         * Despite the parameter name, the presenter forwards this value to the network call as the
         * page number.
         */
        void loadUserNoteList(int type);

        void deleteNote(int position, String noteId);

        void commitComment(int positio, Note note, String content, NoteComment comment);

        void likeNote(int position, Note note);

        void deleteNoteComment(int position, Note note, NoteComment noteComment);
    }
}
