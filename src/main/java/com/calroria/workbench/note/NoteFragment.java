package com.calroria.workbench.note;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calroria.middleware.fragment.BaseFragment;
import com.calroria.workbench.R;
import com.calroria.workbench.core.note.Note;
import com.calroria.workbench.core.note.NoteComment;
import com.calroria.workbench.note.contract.NoteFragmentContract;
import com.calroria.workbench.note.presenter.NoteFragmentPresenter;

import java.util.List;

/**
 * The view contract is implemented with empty bodies. The fragment only supplies its layout and
 * presenter, and every call on it does nothing; no screen hosts it.
 */
public class NoteFragment extends BaseFragment<NoteFragmentPresenter, NoteFragmentContract.View> implements NoteFragmentContract.View {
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
    public SwipeRefreshLayout getRefresh() {
        return null;
    }

    @Override
    public void setupRecyclerView(List<Note> notes, int type) {

    }

    @Override
    public void notifyItemAddComment(List<NoteComment> comments, int position) {

    }

    @Override
    public void removeItem(int position) {

    }

    @Override
    public void notifyItemForLike(List<String> likedUsers, int position) {

    }
}
