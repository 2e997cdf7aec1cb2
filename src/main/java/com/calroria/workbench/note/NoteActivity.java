/*
 * Shows notes in a pull-to-refresh feed and sends every action on them to NotePresenter. The
 * presenter fills or extends the list through setupRecyclerView. The activity answers later
 * callbacks (removeItem, notifyItemForLike, notifyItemAddComment) by changing Note objects held in
 * the adapter's data list. Paging starts from the scroll listener in steps of 20, and
 * requestedSize makes sure each list size is requested only once. Creating a note opens
 * CreateNoteActivity for result 107 and reloads when that screen reports a change; comments are
 * entered in a bottom popup and deleted from a bottom sheet.
 */
package com.calroria.workbench.note;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.common.CommonDialog;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.single_click.SingleClick;
import com.calroria.pms_lib.utils.IMEUtils;
import com.calroria.workbench.R;
import com.calroria.workbench.core.note.Note;
import com.calroria.workbench.core.note.NoteComment;
import com.calroria.workbench.core.note.imp.NoteNetWork;
import com.calroria.workbench.note.adapter.NoteAdapter;
import com.calroria.workbench.note.contract.NoteContract;
import com.calroria.workbench.note.presenter.NotePresenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.io.Serializable;
import java.util.List;

public class NoteActivity extends BaseActivity<NotePresenter, NoteContract.View> implements NoteContract.View {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout refresh;
    private NoteAdapter adapter;
    /**
     * Data-list size at which the last page request was made; -1 means no request since the last
     * reload, and setupRecyclerView resets it on page 0 so paging can start again.
     */
    private int requestedSize = -1;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_note;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_note).setOnClickListener(getOnClickListener());
        findViewById(R.id.create_note).setOnClickListener(getOnClickListener());
        mRecyclerView = findViewById(R.id.list_note);
        refresh = findViewById(R.id.refresh_note);
        setupTitle();
    }

    @Override
    protected void initData() {
        super.initData();
        // start is the shared entry point for the first load, swipe-refresh and a reported note
        // change.
        getPresenter().start();

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().start();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list has reached its bottom edge.
                if (!mRecyclerView.canScrollVertically(1)) {
                    // A size that is a multiple of 20 means every page came back full, so the next
                    // page index is size / 20; e.g. 40 notes request page 2, while 45 notes stop
                    // paging. requestedSize stops repeated scroll events at the same size from
                    // sending the same request twice.
                    if (!hasRemainder(adapter.getDataList().size())
                            && adapter.getDataList().size() != requestedSize) {
                        requestedSize = adapter.getDataList().size();
                        int page = getQuotient(adapter.getDataList().size());
                        getPresenter().loadNoteList(page, 1);
                    }
                }
            }
        });
    }

    private void setupTitle() {
        String picUrl = PreferenceManager.getInstance().getUserPreferences().getUserAvatar();
        String nickname = PreferenceManager.getInstance().getUserPreferences().getNickName();
        // The title avatar is filled and made clickable only when an avatar URL is stored; a tap
        // on it opens the current user's own notes.
        if (picUrl != null) {
            AvatarView titleImage = findViewById(R.id.title_note);
            AppImageLoader.displayAvatar(picUrl, nickname, titleImage);
            titleImage.setOnClickListener(getOnClickListener());
        }
        PreferenceManager.getInstance().getUserPreferences().getUserAvatar();
    }

    @Override
    public NotePresenter onCreatePresenter() {
        return new NotePresenter();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_note) {
            finish();
        } else if (view.getId() == R.id.create_note) {
            openCreateNoteView();
        } else if (view.getId() == R.id.title_note) {
            String userId = PreferenceManager.getInstance().getUserPreferences().getUserId();
            openUserNoteView(userId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the CreateNoteActivity result is handled: it is launched with 107 and finishes with
        // result code 107 carrying changeNote.
        if (requestCode == 107 && resultCode == 107 && data != null) {
            //是否创建或者删除了随笔，需要刷新信息
            boolean changeNote = data.getBooleanExtra("changeNote", false);
            if (changeNote) {
                getPresenter().start();
            }
        }
    }

    @Override
    public SwipeRefreshLayout getRefresh() {
        return this.refresh;
    }

    @Override
    public void setupRecyclerView(List<Note> notes, int page) {
        if (adapter == null) {
            adapter = new NoteAdapter(notes);
            adapter.setDisplayEmpty(true);
            adapter.setEmptyTitle("发一条随笔吧～");
            mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(this, CalroriaLinearLayoutManager.VERTICAL, false));
            mRecyclerView.setAdapter(adapter);
        } else {
            if (page == 0) {
                requestedSize = -1;
                adapter.invalidate(notes);
            } else {
                adapter.insertListData(notes);
            }
        }
        initClickAction();
    }

    private void initClickAction() {
        adapter.setOnItemImageClickListener(new NoteAdapter.OnItemImageClickListener() {
            @Override
            public void onItemImageClick(View view, int itemPosition, List<String> data) {
                Intent intent = new Intent(NoteActivity.this, PhotoReviewActivity.class);
                intent.putExtra("position", itemPosition);
                intent.putExtra("photos", (Serializable) data);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(NoteActivity.this, view, "sharedView").toBundle());
                }
            }
        });
        adapter.setOnItemDeleteClickListener(new NoteAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int position, Note data) {
                showDeleteDialog(position, data);
            }
        });
        adapter.setOnItemFollowClickListener(new NoteAdapter.OnItemFollowClickListener() {
            @Override
            public void onItemFollowClick(View view, int position, Note data) {
                Log.d("===", "follow");
            }
        });

        adapter.setOnItemCommentClickListener(new NoteAdapter.OnItemCommentClickListener() {
            @Override
            public void onItemCommentClick(View view, int notePosition, int commentPosition) {
                String userId = PreferenceManager.getInstance().getUserPreferences().getUserId();
                Note note = adapter.getDataList().get(notePosition);
                // -1 marks a tap on the note's own comment action rather than on an existing
                // comment: the note is scrolled to the top and a plain comment popup opens.
                if (commentPosition == -1) {
                    ((CalroriaLinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(notePosition, 0);
                    showCommentPopup(notePosition, note, null);
                } else {
                    NoteComment noteComment = note.getNoteComments().get(commentPosition);
                    // A comment created by the current user offers deletion; anyone else's comment
                    // opens a reply popup with its author's nickname as the hint.
                    if (noteComment != null && noteComment.getCreatorId().equals(userId)) {
                        showCommentDelete(notePosition, note, commentPosition, noteComment);
                    } else {
                        ((CalroriaLinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(notePosition, 0);
                        showCommentPopup(notePosition, note, noteComment);
                    }
                }
            }
        });
        adapter.setOnItemExpendClickListener(new NoteAdapter.OnItemExpendClickListener() {
            @Override
            public void onItemExpendClick(View view, int position) {
                expand(position);
            }
        });
        adapter.setOnItemLikeClickListener(new NoteAdapter.OnItemLikeClickListener() {
            @Override
            public void onItemLikeClick(View view, int position, Note note) {
                getPresenter().likeNote(position, note);
            }
        });
        adapter.setOnItemIconClickListener(new NoteAdapter.OnItemIconClickListener() {
            @Override
            public void onItemIconClickListener(View view, Note note) {
                openUserNoteView(note.getCreatorId());
            }
        });
        adapter.setOnEmptyClickListener(new BaseLibAdapter.OnEmptyClickListener() {
            @Override
            public void onEmptyClick() {
                openCreateNoteView();
            }
        });
    }

    private void showCommentDelete(int notePosition, Note note, int commentPosition, NoteComment noteComment) {
        View view = View.inflate(getActivity(), R.layout.app_note_comment_delete_dialog, null);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);
        bottomSheetDialog.show();
        TextView delete = view.findViewById(R.id.delete_note_comment_dialog);
        TextView cancel = view.findViewById(R.id.cancel_note_comment_dialog);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment is removed from the local Note and its row rebound right after the
                // presenter call, without waiting for the presenter's outcome.
                getPresenter().deleteNoteComment(notePosition, note, noteComment);
                bottomSheetDialog.dismiss();
                notifyItem(note, commentPosition, notePosition);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    private void notifyItem(Note note, int commentPosition, int itemPosition) {
        // Removes by index, so commentPosition must still point at the same comment in
        // note.getNoteComments().
        note.getNoteComments().remove(commentPosition);
        adapter.notifyItem(note, itemPosition);
    }

    @SingleClick
    private void expand(int position) {
        List<Note> data = adapter.getDataList();
        // Toggles the expanded state stored on the Note itself; the adapter reads that state when
        // it rebinds.
        if (data.get(position).isExpand()) {
            data.get(position).setExpand(false);
        } else {
            data.get(position).setExpand(true);
        }
        // Rebinds from position onwards, passing the full list size as the item count.
        adapter.notifyItemRangeChanged(position, adapter.getDataList().size());
    }

    @Override
    public void removeItem(int position) {
        if (adapter != null) {
            adapter.removeData(position, 1);
        }
    }

    @Override
    public void notifyItemForLike(List<String> likes, int position) {
        if (adapter != null) {
            Note note = adapter.getDataList().get(position);
            note.setNoteLikeList(likes);
            adapter.notifyItem(note, position);
        }
    }

    @Override
    public void notifyItemAddComment(List<NoteComment> noteComments, int position) {
        if (adapter != null) {
            List<Note> data = adapter.getDataList();
            Note note = data.get(position);
            note.setNoteComments(noteComments);
            // More than three comments forces the note open, e.g. a fourth comment arriving
            // expands the full list. The whole data list is then passed back to invalidate.
            if (noteComments != null && noteComments.size() > 3) {
                note.setExpand(true);
            }
            adapter.invalidate(data);
        }
    }

    @SingleClick
    private void showCommentPopup(int position, Note note, NoteComment comment) {
        String hint = "评论";
        if (comment != null && comment.getCreator() != null) {
            hint = "回复 " + comment.getCreator().getNickname();
        }
        View view = View.inflate(getActivity(), R.layout.app_popup_comment_input, null);
        EditText input = view.findViewById(R.id.input_popup_comment);
        MaterialButton button = view.findViewById(R.id.send_popup_comment);
        FrameLayout outView = view.findViewById(R.id.out_ly_popup_comment);
        input.setHint(hint);
        // Send starts disabled. CommentTextWatcher enables it whenever the field holds any
        // character, spaces included, and the content is trimmed when it is sent.
        button.setEnabled(false);
        input.addTextChangedListener(new CommentTextWatcher(button));
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        IMEUtils.showIME(this, input);
        // The popup is shown inside initCommentPopup, before the click handlers below are
        // attached.
        PopupWindow popupWindow = initCommentPopup(view);
        outView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                IMEUtils.hideIME(view.getContext(), view);
                popupWindow.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                String content = input.getText().toString().trim();
                // comment is null for a new comment and is the comment being replied to otherwise.
                getPresenter().commitComment(position, note, content, comment);
                IMEUtils.hideIME(view.getContext(), view);
                popupWindow.dismiss();
            }
        });
    }

    private class CommentTextWatcher implements TextWatcher {

        MaterialButton button;

        public CommentTextWatcher(MaterialButton button) {
            this.button = button;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The button state follows the raw text length on every change, so clearing the field
            // disables it again.
            if (s != null && s.length() > 0) {
                button.setEnabled(true);
            } else {
                button.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @SingleClick
    private void showDeleteDialog(int position, Note data) {
        View view = View.inflate(getActivity(), R.layout.delete_schedule_dialog, null);
        TextView cancel = view.findViewById(R.id.cancel_delete_schedule_info);
        final TextView ok = view.findViewById(R.id.ok_delete_schedule_info);
        CommonDialog dialog = new CommonDialog(getActivity(), view, R.style.view_dialog);
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter receives both the list position and the note id; the dialog closes
                // straight away.
                getPresenter().deleteNote(position, data.getId());
                dialog.cancel();
            }
        });
    }

    private void openCreateNoteView() {
        Intent intent = new Intent(NoteActivity.this, CreateNoteActivity.class);
        startActivityForResult(intent, 107);
    }

    private void openUserNoteView(String creatorId) {
        Intent intent = new Intent(this, UserNoteActivity.class);
        intent.putExtra("creatorId", creatorId);
        startActivity(intent);
    }

    private boolean hasRemainder(int size) {
        // Non-zero when size is not a multiple of 20, e.g. 45 % 20 = 5; both 0 and 40 give no
        // remainder.
        int res = size % 20;
        if (res != 0) {
            return true;
        } else {
            return false;
        }
    }

    private int getQuotient(int size) {
        // Integer division gives the next page index when every loaded page held 20, e.g. 60 / 20
        // = 3.
        return size / 20;
    }

    private PopupWindow initCommentPopup(View view) {
        PopupWindow popupWindow = new PopupWindow(getActivity());
        // A full-screen, transparent, focusable window, so the input can take the keyboard and the
        // outer frame can catch the taps that close it; ADJUST_RESIZE lets the window resize with
        // the soft keyboard.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
        return popupWindow;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the shared NoteNetWork instance when this screen is destroyed.
        NoteNetWork.getInstance().dispose();
    }
}
