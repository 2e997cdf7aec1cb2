/*
 * Searches tasks by the text typed into a search field and shows the matches as a paged list,
 * handing all loading and task changes to a presenter. Every edit reloads page 0, and reaching the
 * bottom of the list asks for the next page when the list holds a whole number of 20-item pages.
 * The presenter answers through setupRecyclerView, which builds the adapter on its first call and
 * afterwards replaces or appends items. Taps on list items open dialogs, a bottom sheet or a
 * comment popup, and each of these calls the presenter and then updates the local list. The
 * adapter field stays null until the presenter first calls setupRecyclerView.
 */
package com.calroria.workbench.task;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.CommonDialog;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.single_click.SingleClick;
import com.calroria.pms_lib.utils.CalroriaUtils;
import com.calroria.pms_lib.utils.IMEUtils;
import com.calroria.workbench.R;
import com.calroria.workbench.core.note.NoteComment;
import com.calroria.workbench.core.task.Task;
import com.calroria.workbench.task.adapter.TaskAdapter;
import com.calroria.workbench.task.contract.TaskSearchContract;
import com.calroria.workbench.task.presenter.TaskSearchPresenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.io.Serializable;
import java.util.List;

/**
 * View side of TaskSearchContract; the presenter comes from onCreatePresenter and is reached
 * through getPresenter().
 */
public class TaskSearchActivity extends BaseActivity<TaskSearchPresenter, TaskSearchContract.View> implements TaskSearchContract.View {
    private EditText search;
    private RecyclerView mRecyclerView;
    private TaskAdapter adapter;
    /**
     * List size at which the last next-page request was sent; -1 means no request since the last
     * text change, and since a size is never -1 the first bottom reach after typing always passes
     * the check.
     */
    private int mLastRequestedSize = -1;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_task_search;
    }

    @Override
    protected void initContent() {
        // The cancel control is routed through onClick, which closes the screen.
        findViewById(R.id.cacle_search_task).setOnClickListener(getOnClickListener());
        search = findViewById(R.id.input_search_task);
        mRecyclerView = findViewById(R.id.list_search_task);
    }

    @Override
    protected void initData() {
        super.initData();
        // Each edit of the search text starts a fresh page 0 load through SearchTextWatcher.
        search.addTextChangedListener(new SearchTextWatcher());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false only when the list cannot move further down,
                // that is, when its bottom is visible.
                if (!mRecyclerView.canScrollVertically(1)) {
                    // Paging assumes pages of 20: a size that is not a multiple of 20 means the
                    // last page came back short, so nothing more is asked for. With 40 items a
                    // request goes out; with 45 none does. An empty list also passes, since 0 % 20
                    // is 0.
                    if (!hasRemainder(adapter.getDataList().size())
                            && adapter.getDataList().size() != mLastRequestedSize) {
                        // Zero-based index of the next page, e.g. 40 items give 40 / 20 = 2.
                        int pageIndex = getQuotient(adapter.getDataList().size());
                        // This fires on every scroll event at the bottom, so a page is requested
                        // only once for a given list size. The last argument is
                        // 1 for a next-page load, while typing sends 0.
                        mLastRequestedSize = adapter.getDataList().size();
                        getPresenter().loadTaskFollowList(pageIndex, search.getText().toString(), 1);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loads pause while the list moves and resume only once it is idle and the
                // activity is still running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (CalroriaUtils.isActivityRunning(TaskSearchActivity.this))
                        Glide.with(TaskSearchActivity.this).resumeRequests();
                } else {
                    Glide.with(TaskSearchActivity.this).pauseRequests();
                }
            }
        });
    }

    @Override
    public TaskSearchPresenter onCreatePresenter() {
        return new TaskSearchPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cacle_search_task) {
            finish();
        }
    }

    /**
     * Presenter callback with a page of results. A pageIndex of 0 marks a new search, so the whole
     * list is replaced; any other index appends the page after the items already shown.
     */
    @Override
    public void setupRecyclerView(List<Task> taskList, int pageIndex) {
        // On the first call the adapter is built from this list with an empty-state title, and the
        // layout manager is set; later calls reuse it.
        if (adapter == null) {
            adapter = new TaskAdapter(taskList);
            adapter.setDisplayEmpty(true);
            adapter.setEmptyTitle("无搜索数据～");
            mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(adapter);
        } else {
            if (pageIndex == 0)
                adapter.invalidate(taskList);
            else
                adapter.insertListData(taskList);
        }

        // These settings and the click listeners are applied again on every call, and each call
        // installs a new, empty recycled-view pool.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setItemViewCacheSize(200);
        mRecyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        initClickAction();
    }

    /**
     * Presenter callback after a task's comments change: it swaps in the new comment list, forces
     * the item open when there are more than three comments, and redraws the whole list. position
     * must be a valid index in the adapter's list.
     */
    @Override
    public void notifyItemAddComment(List<NoteComment> comments,
                                     int position) {
        if (adapter != null) {
            List<Task> taskList = adapter.getDataList();
            Task task = taskList.get(position);
            task.setTaskComments(comments);
            if (comments != null) {
                if (comments.size() > 3) {
                    task.setExpand(true);
                }
            }
            adapter.invalidate(taskList);
        }
    }

    @Override
    public void notifyTask(int pos, Task task) {
        if (adapter != null)
            adapter.notifyItem(task, pos);
    }

    /**
     * Connects each adapter callback to a dialog, popup or presenter call; it needs the adapter to
     * exist, which setupRecyclerView ensures before calling it.
     */
    private void initClickAction() {
        adapter.setOnItemImageClickListener(new TaskAdapter.OnItemImageClickListener() {
            @Override
            public void onItemImageClick(View view, int position, List<String> photos) {
                Intent intent = new Intent(getContext(), PhotoReviewActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("photos", (Serializable) photos);
                // The viewer is started only on Lollipop or later, where the shared-element
                // transition exists; on older versions the tap has no effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(TaskSearchActivity.this, view,
                            "sharedView");
                    startActivity(intent, options.toBundle());
                }
            }
        });

        adapter.setOnItemCommentClickListener(new TaskAdapter.OnItemCommentClickListener() {
            @Override
            public void onItemCommentClick(View view, int position, int commentPosition) {
                String userId = PreferenceManager.getInstance().getUserPreferences().getUserId();
                Task task = adapter.getDataList().get(position);
                // A commentPosition of -1 means the task's own comment action, which opens a new
                // top-level comment; any other value indexes the task's comments. The user's own
                // comment opens the delete sheet, and anyone else's opens a reply. Before a popup
                // opens, the item is scrolled to the top of the list.
                if (commentPosition == -1) {
                    ((CalroriaLinearLayoutManager) mRecyclerView.getLayoutManager())
                            .scrollToPositionWithOffset(position, 0);
                    showCommentPopup(position, task, null);
                } else {
                    NoteComment comment = task.getTaskComments().get(commentPosition);
                    if (comment != null && comment.getCreatorId().equals(userId)) {
                        showCommentDelete(position, task, commentPosition, comment);
                    } else {
                        ((CalroriaLinearLayoutManager) mRecyclerView.getLayoutManager())
                                .scrollToPositionWithOffset(position, 0);
                        showCommentPopup(position, task, comment);
                    }
                }
            }
        });

        adapter.setOnItemExpendClickListener(new TaskAdapter.OnItemExpendClickListener() {
            @Override
            public void onItemExpendClick(View view, int position) {
                expand(position);
            }
        });

        adapter.setOnItemDeleteClickListener(new TaskAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position, Task task) {
                showDeleteDialog(position, task);
            }
        });

        adapter.setOnItemReplyClickListener(new TaskAdapter.OnItemReplyClickListener() {
            @Override
            public void onItemReplyClick(final int position,
                                         final Task task) {
                showReplyDialog(position, task);
            }
        });

        adapter.setOnItemCommitClickListener(new TaskAdapter.OnItemCommitClickListener() {
            @Override
            public void onItemCommitClick(final int position,
                                          final Task task) {
                showCommitDialog(position, task);
            }
        });

        adapter.setOnItemFollowClickListener(new TaskAdapter.OnItemFollowClickListener() {
            @Override
            public void onItemFollowClick(int position, Task task) {
                // The presenter call is chosen from the flag's value before it is flipped below.
                if (task.isFollow()) {
                    getPresenter().unfollowTask(task);
                } else {
                    getPresenter().followTask(task);
                }
                // The follow flag is flipped locally right away; the task still matches the search.
                task.setFollow(!task.isFollow());
                adapter.notifyItem(task, position);
            }
        });
    }

    /**
     * Shows the commit dialog: refuse sends state code 4 and ok sends 3 to the presenter, each
     * with the trimmed text from the dialog, and then closes the dialog; cancel only closes it.
     */
    private void showCommitDialog(final int position,
                                  final Task task) {
        View view = View.inflate(getActivity(), R.layout.task_commit_dialog, null);
        TextView cancel = view.findViewById(R.id.cancel_task_commit_dialog);
        TextView refuse = view.findViewById(R.id.refuse_task_commit_dialog);
        TextView ok = view.findViewById(R.id.ok_task_commit_dialog);
        EditText content = view.findViewById(R.id.input_task_commit_dialog);
        CommonDialog dialog = new CommonDialog(getActivity(), view, R.style.view_dialog);
        dialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().updateTaskState(position, task, 4,
                        content.getText().toString().trim());
                dialog.cancel();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().updateTaskState(position, task, 3,
                        content.getText().toString().trim());
                dialog.cancel();
            }
        });

    }

    /**
     * Same shape as showCommitDialog, but refuse sends state code 2 and ok sends 1.
     */
    private void showReplyDialog(final int position, final Task task) {
        View view = View.inflate(getActivity(), R.layout.task_reply_dialog, null);
        TextView cancel = view.findViewById(R.id.cancel_task_reply_dialog);
        TextView refuse = view.findViewById(R.id.refuse_task_reply_dialog);
        TextView ok = view.findViewById(R.id.ok_task_reply_dialog);
        EditText content = view.findViewById(R.id.input_task_reply_dialog);
        CommonDialog dialog = new CommonDialog(getActivity(), view, R.style.view_dialog);
        dialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().updateTaskState(position, task, 2,
                        content.getText().toString().trim());
                dialog.cancel();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().updateTaskState(position, task, 1,
                        content.getText().toString().trim());
                dialog.cancel();
            }
        });

    }

    /**
     * After confirmation it asks the presenter to delete the task and removes the row at once,
     * without waiting for a result; position is the index captured when the dialog opened.
     */
    private void showDeleteDialog(final int position, final Task task) {
        View view = View.inflate(getActivity(), R.layout.task_delete_dialog, null);
        TextView cancel = view.findViewById(R.id.cancel_delete_task_dialog);
        TextView ok = view.findViewById(R.id.ok_delete_task_dialog);
        CommonDialog dialog = new CommonDialog(getActivity(), view, R.style.view_dialog);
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
                getPresenter().deleteTask(task);
                dialog.cancel();
                removeTask(position);
            }
        });
    }

    /**
     * Also part of the view contract, so the presenter can remove a row too; exactly one item is
     * removed at position.
     */
    @Override
    public void removeTask(int position) {
        adapter.removeData(position, 1);
    }

    @Override
    public String getSearchInfo() {
        return search.getText().toString();
    }

    /**
     * Toggles the task's expanded flag and refreshes the adapter rows starting at position.
     */
    @SingleClick
    private void expand(final int position) {
        Task task = adapter.getDataList().get(position);
        if (task.isExpand()) {
            task.setExpand(false);
        } else {
            task.setExpand(true);
        }
        adapter.notifyItemRangeChanged(position, adapter.getDataList().size());
    }

    @SingleClick
    private void showCommentPopup(final int position,
                                  final Task task,
                                  final NoteComment noteComment) {

        // The hint defaults to a plain comment prompt; when replying to a comment that has a
        // creator it names that creator's nickname instead.
        String placeholder = "评论";
        if (noteComment != null && noteComment.getCreator() != null) {
            placeholder = "回复 " + noteComment.getCreator().getNickname();
        }

        View contentView = View.inflate(getActivity(), R.layout.app_popup_comment_input, null);

        final EditText input = contentView.findViewById(R.id.input_popup_comment);
        MaterialButton send = contentView.findViewById(R.id.send_popup_comment);
        FrameLayout outLayout = contentView.findViewById(R.id.out_ly_popup_comment);
        input.setHint(placeholder);
        // Send starts disabled; CommentTextWatcher enables it only while the input is not empty.
        send.setEnabled(false);
        input.addTextChangedListener(new CommentTextWatcher(send));
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        IMEUtils.showIME(getContext(), input);
        // initCommentPopup shows the popup at once, so it is on screen when the listeners below
        // are attached.
        final PopupWindow popupWindow = initCommentPopup(contentView);

        // outLayout is the area around the input; tapping it hides the keyboard and closes the
        // popup without sending.
        outLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMEUtils.hideIME(contentView.getContext(), contentView);
                popupWindow.dismiss();
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null noteComment sends a top-level comment; otherwise the text is sent as a
                // reply to that comment.
                getPresenter().commitComment(position, task, input.getText().toString().trim(), noteComment);
                IMEUtils.hideIME(contentView.getContext(), contentView);
                popupWindow.dismiss();
            }
        });

    }

    private void showCommentDelete(final int position,
                                   final Task task,
                                   final int commentPosition,
                                   final NoteComment comment) {

        View view = View.inflate(getActivity(), R.layout.app_note_comment_delete_dialog, null);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.setContentView(view);
        // The bottom sheet wraps the layout in a parent view, which exists only after
        // setContentView; making it transparent lets the layout's own background show.
        View parent = (View) view.getParent();
        parent.setBackgroundColor(Color.TRANSPARENT);
        dialog.show();

        TextView delete = view.findViewById(R.id.delete_note_comment_dialog);
        TextView cancel = view.findViewById(R.id.cancel_note_comment_dialog);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().deleteTaskComment(position, task, comment);
                dialog.dismiss();
                // The comment is removed locally right after the delete request, using the index
                // captured when the sheet opened.
                notifyItem(task, commentPosition, position);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * pos is the comment's index within the task, and position is the task's row in the adapter.
     */
    private void notifyItem(Task task, int pos, int position) {
        task.getTaskComments().remove(pos);
        adapter.notifyItem(task, position);
    }

    /**
     * True when dividend is not a multiple of 20, e.g. 45 gives true and 40 gives false.
     */
    private boolean hasRemainder(int dividend) {
        if (dividend % 20 != 0)
            return true;
        else
            return false;
    }

    private int getQuotient(int dividend) {
        return dividend / 20;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    /**
     * After the activity is marked finishing, this hides the keyboard if it is up, pauses image
     * loading and replaces the exit animation with anim_time_no.
     */
    @Override
    public void finish() {
        super.finish();
        if (IMEUtils.isIMEAlive(this)) {
            IMEUtils.hideIME(this, search);
        }
        Glide.with(this).pauseRequests();
        overridePendingTransition(R.anim.anim_time_no, R.anim.anim_time_no);
    }

    public class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A new query starts a new result list, so next-page requests are allowed again.
            mLastRequestedSize = -1;
            // Page 0 makes setupRecyclerView replace the list; the last argument is 0 for typing,
            // as opposed to 1 for paging.
            getPresenter().loadTaskFollowList(0, search.getText().toString(), 0);
        }

    }

    /**
     * Builds and shows a full-screen popup with a transparent background. It is focusable, so the
     * EditText inside can take keyboard input. setSoftInputMode is called twice, and the second
     * value, ADJUST_RESIZE, is the one kept.
     */
    private PopupWindow initCommentPopup(View contentView) {
        PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        //获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //显示
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
        return popupWindow;
    }

    /**
     * Keeps the send button's enabled state tied to whether the comment input holds any text.
     */
    private class CommentTextWatcher implements TextWatcher {
        MaterialButton button;

        public CommentTextWatcher(MaterialButton send) {
            this.button = send;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Whitespace-only text still enables the button, even though the text is trimmed
            // before it is sent.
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
}
