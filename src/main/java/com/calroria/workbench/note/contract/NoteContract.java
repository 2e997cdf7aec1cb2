/*
 * Declares the view and presenter roles for an organization's note feed. The presenter loads pages
 * and handles delete, comment and like requests. It reports back by list position, so the view
 * must keep the same order as the list it was given. The view also exposes its pull-to-refresh
 * widget so the presenter can start and stop the spinner.
 */
package com.calroria.workbench.note.contract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.note.Note;
import com.calroria.workbench.core.note.NoteComment;

import java.util.List;

public interface NoteContract {
    interface View extends IBaseView {
        SwipeRefreshLayout getRefresh();

        /**
         * The type passed to loadNoteList is handed back here unchanged, so the view can tell
         * which kind of load produced the list.
         */
        void setupRecyclerView(List<Note> notes, int type);

        void notifyItemAddComment(List<NoteComment> comments, int position);

        void removeItem(int position);

        void notifyItemForLike(List<String> likedUsers, int position);
    }

    interface Presenter {
        void loadNoteList(int page, int type);

        void deleteNote(int position, String noteId);

        /**
         * A null comment means a top-level comment. Otherwise it is the comment being replied to,
         * and its creator becomes the reply target.
         */
        void commitComment(int positio, Note note, String content, NoteComment comment);

        void likeNote(int position, Note note);

        void deleteNoteComment(int position, Note note, NoteComment noteComment);
    }
}
