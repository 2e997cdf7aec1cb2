/*
 * Fragment tied to NoteFragmentPresenter that inflates app_fragment_note and otherwise does
 * nothing: its view setup, data loading, click handling and every note operation it implements
 * have empty bodies.
 */
package com.calroria.workbench.note;

import android.view.View;

import com.calroria.middleware.fragment.BaseFragment;
import com.calroria.workbench.R;
import com.calroria.workbench.core.note.Note;
import com.calroria.workbench.core.note.NoteComment;
import com.calroria.workbench.note.contract.NoteFragmentContract;
import com.calroria.workbench.note.presenter.NoteFragmentPresenter;

/**
 * The base class is given NoteFragmentContract.View as its view type, but the fragment implements
 * the contract's Presenter interface, so calls to these note methods return without any effect.
 */
public class NoteFragment extends BaseFragment<NoteFragmentPresenter, NoteFragmentContract.View> implements NoteFragmentContract.Presenter {
    @Override
    protected int setLayoutResID() {
        return R.layout.app_fragment_note;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onStartLoadData() {

    }

    @Override
    public NoteFragmentPresenter onCreatePresenter() {
        return new NoteFragmentPresenter();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void loadNoteList(int size, int page) {

    }

    @Override
    public void likeNote(int position, Note note) {

    }

    @Override
    public void commitComment(int position, Note note, String content, NoteComment comment) {

    }

    @Override
    public void deleteNote(int position, String noteId) {

    }

    @Override
    public void deleteNoteComment(int position, Note note, NoteComment noteComment) {

    }
}
