/*
 * Shows a list of notes made by the creator whose id arrives in the "creatorId" extra, and passes
 * every user action on that list to UserNotePresenter. The presenter answers through the contract
 * callbacks (setupRecyclerView, removeItem, notifyItemForLike, notifyItemAddComment), which update
 * the NoteAdapter held in this activity. Paging is driven by the scroll listener set up in
 * initData: each time the bottom is reached with a full page boundary, the next 20-item page is
 * requested. Taps on images, delete, comment, expand and like are wired in initClickAction and
 * open photo review, dialogs, a comment popup or presenter calls.
 */
package com.calroria.workbench.note;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.CommonDialog;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.single_click.SingleClick;
import com.calroria.pms_lib.utils.IMEUtils;
import com.calroria.workbench.R;
import com.calroria.workbench.core.note.Note;
import com.calroria.workbench.core.note.NoteComment;
import com.calroria.workbench.note.adapter.NoteAdapter;
import com.calroria.workbench.note.contract.UserNoteContract;
import com.calroria.workbench.note.presenter.UserNotePresenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.io.Serializable;
import java.util.List;

/**
 * 用户笔记列表
 */
public class UserNoteActivity extends BaseActivity<UserNotePresenter, UserNoteContract.View> implements UserNoteContract.View {

    /**
     * Created on the first setupRecyclerView call and reused afterwards, so callbacks that run
     * before it exists check for null.
     */
    private NoteAdapter adapter;
    /**
     * Size of the list when the last page request was made; starting at -1 means the first
     * bottom-reach always differs, even with an empty list.
     */
    private int requestedSize = -1;

    private RecyclerView mRecyclerView;
    /**
     * Creator whose notes are shown; read from the intent and handed out through getCreatorId.
     */
    private String userId;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_user_note;
    }

    @Override
    protected boolean handleIntent() {
        // handleIntent reports false when the "creatorId" extra is absent.
        userId = getIntent().getStringExtra("creatorId");
        return userId != null;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_user_note).setOnClickListener(getOnClickListener());
        mRecyclerView = findViewById(R.id.list_user_note);
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().start();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires on every scroll event at the bottom, not once, so each list size asks for
                // its page only once. A list of 0 items has no
                // remainder and would ask for page 0.
                if (!mRecyclerView.canScrollVertically(1)) {
                    // Only a size that is an exact multiple of 20 asks for more; with 45 items the
                    // last page was partial, so nothing more is loaded.
                    if (!hasRemainder(adapter.getDataList().size())
                            && adapter.getDataList().size() != requestedSize) {
                        requestedSize = adapter.getDataList().size();
                        // Page numbers count from 0, so 40 loaded items ask for page 2, the third
                        // page.
                        int page = getQuotient(adapter.getDataList().size());
                        getPresenter().loadUserNoteList(page);
                    }
                }
            }
        });
    }

    @Override
    public UserNotePresenter onCreatePresenter() {
        return new UserNotePresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_user_note) {
            finish();
        }
    }

    @Override
    public void setupRecyclerView(List<Note> noteList) {
        // The first result builds the adapter and layout manager; later results are appended to
        // the existing list.
        if (adapter == null) {
            adapter = new NoteAdapter(noteList);
            mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(this));
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.insertListData(noteList);
        }
        // Runs on every result, setting all item listeners again on the current adapter.
        initClickAction();
    }

    // 初始化列表项点击监听器
    private void initClickAction() {
        adapter.setOnItemImageClickListener(new NoteAdapter.OnItemImageClickListener() {
            @Override
            public void onItemImageClick(View v, int position, List<String> photoAddress) {
                Intent intent = new Intent(UserNoteActivity.this, PhotoReviewActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("photos", (Serializable) photoAddress);
                // The photo review screen is opened only on Lollipop and later, since it needs the
                // shared-element transition; on older versions the tap does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // 1、aty :跳转的源Activity或Fragment，使用Fragment跳转时需要将上述方法修改为参数为v4包下的fragment即可。
                    // 2、v ：做为变换起始的view,新的Activity中的内容将展示在这个View之上。
                    // 3、sharedElementName : 新的Activity中共享动画element通过android:transitionName属性标识，需要两个Activity中标志相同。
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(UserNoteActivity.this, v, "sharedView").toBundle());
                }
            }
        });
        adapter.setOnItemDeleteClickListener(new NoteAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View v, int position, Note note) {
                showDeleteDialog(position, note);
            }
        });
        adapter.setOnItemCommentClickListener(new NoteAdapter.OnItemCommentClickListener() {
            @Override
            public void onItemCommentClick(View v, int position, int commentPosition) {
                String userId = PreferenceManager.getInstance().getUserPreferences().getUserId();
                Note note = adapter.getDataList().get(position);
                // -1 means the note's own comment button was tapped, so a new top-level comment is
                // written.
                if (commentPosition == -1) {
                    ((CalroriaLinearLayoutManager) (mRecyclerView.getLayoutManager())).scrollToPositionWithOffset(position, 0);
                    showCommentPopup(position, note, null);
                } else {
                    List<NoteComment> comments = note.getNoteComments();
                    NoteComment comment = comments.get(commentPosition);
                    // A comment by someone else opens a reply popup; a comment by the signed-in
                    // user opens the delete sheet.
                    if (comment == null || !comment.getCreatorId().equals(userId)) {
                        ((CalroriaLinearLayoutManager) (mRecyclerView.getLayoutManager())).scrollToPositionWithOffset(position, 0);
                        showCommentPopup(position, note, comment);
                    } else {
                        showCommentDelete(position, note, commentPosition, comment);
                    }
                }
            }
        });
        adapter.setOnItemExpendClickListener(new NoteAdapter.OnItemExpendClickListener() {
            @Override
            public void onItemExpendClick(View v, int position) {
                expand(position);
            }
        });
        adapter.setOnItemLikeClickListener(new NoteAdapter.OnItemLikeClickListener() {
            @Override
            public void onItemLikeClick(View v, int position, Note note) {
                getPresenter().likeNote(position, note);
            }
        });
    }

    private void showCommentDelete(int position, Note note, int commentPosition, NoteComment comment) {
        View view = View.inflate(getActivity(), R.layout.app_note_comment_delete_dialog, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        // The sheet's container gets a transparent background so the inflated layout's own shape
        // shows through.
        View parent = (View) view.getParent();
        parent.setBackgroundColor(Color.TRANSPARENT);
        bottomSheetDialog.show();

        TextView delete = view.findViewById(R.id.delete_note_comment_dialog);
        TextView cancel = view.findViewById(R.id.cancel_note_comment_dialog);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment is removed from the list right away and does not wait for the
                // presenter's result.
                getPresenter().deleteNoteComment(position, note, comment);
                bottomSheetDialog.dismiss();
                // Removes by index, so commentPosition must still match the comment's place in the
                // note's list.
                notifyItem(note, commentPosition, position);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    private void notifyItem(Note note, int commentPosition, int position) {
        List<NoteComment> noteComments = note.getNoteComments();
        // Mutates the note's own comment list, and the adapter then redraws that one row.
        noteComments.remove(commentPosition);
        adapter.notifyItem(note, position);
    }

    // 展开 收起 评论
    @SingleClick
    private void expand(int position) {
        Note note = adapter.getDataList().get(position);
        // Toggles whether all comments of the note are shown.
        if (note.isExpand()) {
            note.setExpand(false);
        } else {
            note.setExpand(true);
        }
        // Refreshes rows starting at the tapped position, passing the whole list size as the item
        // count.
        adapter.notifyItemRangeChanged(position, adapter.getDataList().size());
    }

    @Override
    public void removeItem(int position) {
        if (adapter != null) {
            // Removes exactly one row at the position the presenter reports after a delete.
            adapter.removeData(position, 1);
        }
    }

    @Override
    public void notifyItemForLike(List<String> likeList, int position) {
        if (adapter != null) {
            Note note = adapter.getDataList().get(position);
            // Replaces the like list with the one the presenter returns, then redraws only that
            // row.
            note.setNoteLikeList(likeList);
            adapter.notifyItem(note, position);
        }
    }

    @Override
    public void notifyItemAddComment(List<NoteComment> comments, int position) {
        if (adapter != null) {
            List<Note> dataList = adapter.getDataList();
            Note note = dataList.get(position);
            note.setNoteComments(comments);
            // More than three comments, e.g. four, forces the note open so the new comment is not
            // hidden.
            if (comments != null && comments.size() > 3) {
                note.setExpand(true);
            }
            // Redraws the whole list, not just the changed row.
            adapter.invalidate(dataList);
        }
    }

    // 评论弹出框
    @SingleClick
    private void showCommentPopup(int position, Note note, NoteComment noteComment) {
        String hint;
        // Replying to a comment shows the author's nickname in the hint; otherwise a plain comment
        // hint is used.
        if (noteComment != null && noteComment.getCreator() != null) {
            hint = "回复 " + noteComment.getCreator().getNickname();
        } else {
            hint = "评论";
        }
        View view = View.inflate(getActivity(), R.layout.app_popup_comment_input, null);

        EditText input = view.findViewById(R.id.input_popup_comment);
        MaterialButton sent = view.findViewById(R.id.send_popup_comment);
        FrameLayout outLayout = view.findViewById(R.id.out_ly_popup_comment);
        input.setHint(hint);
        // Send starts disabled; CommentTextWatcher enables it once the box has any text.
        sent.setEnabled(false);
        input.addTextChangedListener(new CommentTextWatcher(sent));
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        // Focus is requested and the keyboard shown before the popup opens, so typing can start at
        // once.
        IMEUtils.showIME(input.getContext(), input);
        PopupWindow popupWindow = initCommentPopup(view);
        // The popup fills the screen, so this outer layout acts as the area outside the input;
        // tapping it closes the keyboard and the popup.
        outLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMEUtils.hideIME(view.getContext(), view);
                popupWindow.dismiss();
            }
        });
        sent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is sent with the replied-to comment, which is null for a
                // top-level comment.
                getPresenter().commitComment(position, note, input.getText().toString().trim(),
                        noteComment);
                IMEUtils.hideIME(view.getContext(), view);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 弹出删除提醒对话框
     */
    @SuppressLint("NonConstantResourceId")
    @SingleClick
    private void showDeleteDialog(int position, Note item) {
        @SuppressLint("InflateParams") View deleteView = View.inflate(getActivity(), R.layout.delete_schedule_dialog, null);
        TextView cancel = deleteView.findViewById(R.id.cancel_delete_schedule_info);
        TextView ok = deleteView.findViewById(R.id.ok_delete_schedule_info);
        final CommonDialog dialog = new CommonDialog(getActivity(), deleteView, R.style.view_dialog);
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the note id and row position go to the presenter; the row is removed later
                // through removeItem.
                getPresenter().deleteNote(position, item.getId());
                dialog.cancel();
            }
        });
    }

    /**
     * Returns the creator id taken from the intent in handleIntent.
     */
    @Override
    public String getCreatorId() {
        return userId;
    }

    private PopupWindow initCommentPopup(View view) {
        // Full-screen popup with a transparent background, so only the inflated layout is visible.
        PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        // Focusable so the EditText inside the popup can receive keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // This call replaces the mode set on the line before, so ADJUST_RESIZE is the one in
        // effect and the popup resizes above the keyboard.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Shown at the bottom of the window; the popup is returned already visible.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.update();

        return popupWindow;
    }


    /**
     * The page size is 20: 40 has no remainder, 41 has one.
     */
    private boolean hasRemainder(int itemSize) {
        int remainder = 20;
        return itemSize % remainder != 0;
    }

    /**
     * Integer division by the page size, so 59 items give 2 and 60 give 3.
     */
    private int getQuotient(int itemSize) {
        return itemSize / 20;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    /**
     * Keeps the send button enabled only while the input holds at least one character.
     */
    private class CommentTextWatcher implements TextWatcher {
        MaterialButton sent;

        public CommentTextWatcher(MaterialButton sent) {
            this.sent = sent;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A null or empty text turns the button off again, for example after everything is
            // deleted.
            if (s != null && s.length() > 0) {
                sent.setEnabled(true);
            } else {
                sent.setEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
