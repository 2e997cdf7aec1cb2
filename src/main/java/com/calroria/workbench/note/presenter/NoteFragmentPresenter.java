/*
 * Implements the fragment note contract, but every method body is empty. Starting it loads
 * nothing, and none of its calls reach the network or change the view.
 */
package com.calroria.workbench.note.presenter;

import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.workbench.core.note.Note;
import com.calroria.workbench.core.note.NoteComment;
import com.calroria.workbench.note.contract.NoteFragmentContract;

public class NoteFragmentPresenter extends BasePresenter<NoteFragmentContract.View> implements NoteFragmentContract.Presenter {

    @Override
    protected void onStart() {

    }

    @Override
    public void loadNoteList(int page, int type) {

    }

    @Override
    public void deleteNote(int position, String noteId) {

    }

    @Override
    public void commitComment(int positio, Note note, String content, NoteComment comment) {

    }

    @Override
    public void likeNote(int position, Note note) {

    }

    @Override
    public void deleteNoteComment(int position, Note note, NoteComment noteComment) {

    }
}
