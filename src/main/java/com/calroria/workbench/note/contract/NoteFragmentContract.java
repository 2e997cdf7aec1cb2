/*
 * Declares the same view and presenter methods as NoteContract, for a fragment screen. Results
 * come back by list position, and the view exposes its refresh widget so the presenter can drive
 * the spinner. The view's list order must therefore match the positions passed to the presenter.
 */
package com.calroria.workbench.note.contract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.note.Note;
import com.calroria.workbench.core.note.NoteComment;

import java.util.List;

public interface NoteFragmentContract {
    interface View extends IBaseView {
        SwipeRefreshLayout getRefresh();
        void setupRecyclerView(List<Note> notes, int type);
        void notifyItemAddComment(List<NoteComment> comments, int position);
        void removeItem(int position);

        void notifyItemForLike(List<String> likedUsers, int position);
    }

    interface Presenter {
        void loadNoteList(int page, int type);
        void deleteNote(int position, String noteId);
        /**
         * As in NoteContract, the last argument is the comment being answered, or null for a plain
         * comment.
         */
        void commitComment(int positio, Note note, String content, NoteComment comment);

        void likeNote(int position, Note note);

        void deleteNoteComment(int position, Note note, NoteComment noteComment);
    }
}
