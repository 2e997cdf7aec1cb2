/*
 * Shows the current user's followed tasks in a pull-to-refresh list that loads more pages of 20
 * when scrolled to the bottom, and turns each row action into a dialog, popup or presenter call.
 * The presenter supplies data through the contract callbacks: setupRecyclerView builds the adapter
 * on its first call and afterwards replaces or appends rows, then attaches the row listeners. Row
 * actions call the presenter and, for deletes and follow toggles, also edit the adapter's list at
 * once without waiting for a result. The adapter and lastRequestedSize are the shared state, and
 * lastRequestedSize keeps the scroll listener from asking for the same page twice.
 */
package com.calroria.workbench.task.imp;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.CommonDialog;
import com.calroria.middleware.fragment.BaseFragment;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.single_click.SingleClick;
import com.calroria.pms_lib.utils.IMEUtils;
import com.calroria.workbench.R;
import com.calroria.workbench.core.note.NoteComment;
import com.calroria.workbench.core.task.Task;
import com.calroria.workbench.task.adapter.TaskAdapter;
import com.calroria.workbench.task.contract.TaskFollowContract;
import com.calroria.workbench.task.presenter.TaskFollowPresenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.io.Serializable;
import java.util.List;

public class TaskFollowFragment extends BaseFragment<TaskFollowPresenter, TaskFollowContract.View>
        implements TaskFollowContract.View {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout refresh;
    /**
     * Null until the presenter first calls setupRecyclerView; after that the same instance is
     * reused and only its data changes.
     */
    private TaskAdapter adapter;
    /**
     * List size at which the last next-page request was sent; -1 means none since the list was
     * last replaced.
     */
    private int lastRequestedSize = -1;

    @Override
    protected int setLayoutResID() {
        return R.layout.app_fragment_task_follow;
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.list_task_follow);
        refresh = findViewById(R.id.refresh_task_follow);
    }

    @Override
    protected void initData() {
        super.initData();
        // Pull-to-refresh below makes the same start call as this first load.
        getPresenter().start();
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().start();
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // onScrolled fires many times while the list sits at its end, so the checks below
                // run again on each call.
                super.onScrolled(recyclerView, dx, dy);

                // at the bottom and the last page was full: load the next page
                if (!mRecyclerView.canScrollVertically(1)) {
                    // A size that is not a multiple of 20 means the last page came back short, so
                    // there is nothing more to load; for example 45 rows stops here. An empty
                    // adapter (size 0) passes this check and asks for page 0.
                    if (!hasRemainder(adapter.getDataList().size())) {
                        // This is the index of the next page to fetch. For example, 40 loaded
                        // items gives 40 / 20 = 2, so page 2 is requested. Each list size is
                        // requested only once until the whole list is replaced.
                        int size = adapter.getDataList().size();
                        // Without this guard each scroll event at the bottom would send the same
                        // page request again.
                        if (size != lastRequestedSize) {
                            lastRequestedSize = size;
                            getPresenter().loadTaskFollowList(getQuotient(size), 1);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
    @Override
    public TaskFollowPresenter onCreatePresenter() {
        return new TaskFollowPresenter();
    }

    @Override
    protected void onStartLoadData() {
        getPresenter().start();
    }

    @Override
    public void setupRecyclerView(List<Task> tasks, int type) {

        if (adapter == null) {
            adapter = new TaskAdapter(tasks);
            adapter.setDisplayEmpty(true);
            // Empty-state title shown when the list holds no tasks.
            adapter.setEmptyTitle("还没有收藏任务哦～");

            CalroriaLinearLayoutManager linearLayoutManager = new CalroriaLinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setAdapter(adapter);
        } else {
            if (type == 0) {
                adapter.invalidate(tasks);
                // Reset so that after a full replace the bottom-scroll check can request a page at
                // a size it already used.
                lastRequestedSize = -1;
            } else {
                adapter.insertListData(tasks);
            }
        }

        // These view settings and a fresh view pool are applied on every call, not only when the
        // adapter is created.
        mRecyclerView.setNestedScrollingEnabled(false);
        //设置ViewCacheSize
        mRecyclerView.setItemViewCacheSize(200);
        //设置RecyclerView缓存
        mRecyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // Runs after each data delivery, so the row listeners are in place as soon as the adapter
        // first exists.
        initClickAction();
    }

    @Override
    public void setRefreshing(boolean run) {
        refresh.setRefreshing(run);
    }

    @Override
    public void notifyItemAddComment(List<NoteComment> noteComments, int position) {
        // Does nothing if the list has not been built yet; position must be a valid index into the
        // adapter's list.
        if (adapter != null) {
            List<Task> taskList = adapter.getDataList();
            Task task = taskList.get(position);
            task.setTaskComments(noteComments);

            // More than three comments opens the row; for example 4 comments sets expand to true,
            // while 3 leaves the flag as it was.
            if (noteComments != null && noteComments.size() > 3) {
                task.setExpand(true);
            }
            // The whole list is handed back to the adapter, so every row is rebound, not only the
            // one at position.
            adapter.invalidate(taskList);
        }
    }

    @Override
    public void notifyTask(int position, Task task) {
        if (adapter != null) {
            // Ignored until the adapter exists; the adapter rebinds the row at position with the
            // given task.
            adapter.notifyItem(task, position);
        }
    }


    /**
     * Wires every row action of the adapter to a dialog, popup or presenter call in this fragment.
     */
    private void initClickAction() {
        adapter.setOnItemImageClickListener(new TaskAdapter.OnItemImageClickListener() {
            @Override
            public void onItemImageClick(View view, int i, List<String> images) {
                // The photo viewer receives the index of the tapped image and the full image list;
                // the cast requires that list to be Serializable.
                Intent intent = new Intent(getContext(), PhotoReviewActivity.class);
                intent.putExtra("position", i);
                intent.putExtra("photos", (Serializable) images);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //共享元素动画Bundle
                    Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(getActivity(), view, "sharedView")
                            .toBundle();
                    // The tapped view is the shared element for the transition, under the name
                    // sharedView.
                    startActivity(intent, bundle);
                }
            }
        });
        adapter.setOnItemCommentClickListener(new TaskAdapter.OnItemCommentClickListener() {
            @Override
            public void onItemCommentClick(View view, int i, int k) {
                // Compared with each comment's creator to tell the user's own comments from
                // others'.
                final String userId = PreferenceManager.getInstance().getUserPreferences().getUserId();
                Task task = adapter.getDataList().get(i);
                // -1: comment on the task itself rather than on an existing comment
                if (k == -1) {
                    ((CalroriaLinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    // The row was scrolled to the top just above so it sits above the input popup;
                    // a null comment means a new comment on the task.
                    showCommentPopup(i, task, null);

                } else {
                    // k indexes the task's comment list; the user's own comment opens the delete
                    // sheet, any other comment opens a reply popup addressed to it.
                    NoteComment noteComment = task.getTaskComments().get(k);
                    if (noteComment != null && noteComment.getCreatorId().equals(userId)) {
                        showCommentDelete(i, task, k, noteComment);
                    } else {
                        ((CalroriaLinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        showCommentPopup(i, task, noteComment);
                    }
                }
            }
        });

        adapter.setOnItemExpendClickListener(new TaskAdapter.OnItemExpendClickListener() {
            @Override
            public void onItemExpendClick(View view, int i) {
                expand(i);
            }
        });

        adapter.setOnItemDeleteClickListener(new TaskAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int i, Task task) {
                // Deleting needs confirmation, so the dialog is shown first.
                showDeleteDialog(i, task);
            }
        });

        adapter.setOnItemReplyClickListener(new TaskAdapter.OnItemReplyClickListener() {
            @Override
            public void onItemReplyClick(int i, Task task) {
                // The reply dialog sends state 1 or 2 to the presenter.
                showReplyDialog(i, task);
            }
        });

        adapter.setOnItemCommitClickListener(new TaskAdapter.OnItemCommitClickListener() {
            @Override
            public void onItemCommitClick(int i, Task task) {
                // The commit dialog sends state 3 or 4 to the presenter.
                showCommitDialog(i, task);
            }
        });

        adapter.setOnItemFollowClickListener(new TaskAdapter.OnItemFollowClickListener() {
            @Override
            public void onItemFollowClick(int i, Task task) {
                if (task.isFollow()) {
                    getPresenter().unfollowTask(task);
                } else {
                    getPresenter().followTask(task);
                }
                // The row is removed at once whether the task was followed or unfollowed, without
                // waiting for the presenter's result.
                removeTask(i);
            }
        });
    }

    /**
     * Confirming sends state 3 and refusing sends state 4, each with the trimmed note text; an
     * empty note is sent as an empty string.
     */
    private void showCommitDialog(final int i, final Task task) {
        View view = View.inflate(getActivity(), R.layout.task_commit_dialog, null);
        TextView cancel = view.findViewById(R.id.cancel_task_commit_dialog);
        TextView refuse = view.findViewById(R.id.refuse_task_commit_dialog);
        TextView ok = view.findViewById(R.id.ok_task_commit_dialog);
        final EditText input = view.findViewById(R.id.input_task_commit_dialog);

        final CommonDialog dialog = new CommonDialog(getActivity(), view, R.style.view_dialog);
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog without calling the presenter.
                dialog.cancel();
            }
        });
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().updateTaskState(i, task, 4, input.getText().toString().trim());
                dialog.cancel();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getPresenter().updateTaskState(i, task, 3, input.getText().toString().trim());
                dialog.cancel();
            }
        });
    }

    /**
     * Confirming sends state 1 and refusing sends state 2, each with the trimmed opinion text; the
     * dialog closes after either choice.
     */
    private void showReplyDialog(final int i, final Task task) {
        View view = View.inflate(getActivity(), R.layout.task_reply_dialog, null);
        TextView cancel = view.findViewById(R.id.cancel_task_reply_dialog);
        TextView refuse = view.findViewById(R.id.refuse_task_reply_dialog);
        TextView ok = view.findViewById(R.id.ok_task_reply_dialog);
        final EditText idea = view.findViewById(R.id.input_task_reply_dialog);

        CommonDialog dialog = new CommonDialog(getActivity(), view, R.style.view_dialog);
        dialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().updateTaskState(i, task, 2, idea.getText().toString().trim());
                dialog.cancel();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().updateTaskState(i, task, 1, idea.getText().toString().trim());
                dialog.cancel();
            }
        });

    }

    /**
     * 删除dialog
     */
    private void showDeleteDialog(final int i, final Task task) {
        View view = View.inflate(getActivity(), R.layout.task_delete_dialog, null);
        TextView cancel = view.findViewById(R.id.cancel_delete_task_dialog);
        TextView ok = view.findViewById(R.id.ok_delete_task_dialog);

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
                // The presenter call comes before the local removal; the row at i is dropped
                // whether or not the delete later succeeds.
                getPresenter().deleteTask(task);
                dialog.cancel();
                removeTask(i);
            }
        });
    }

    @Override
    public void removeTask(int i) {
        adapter.removeData(i, 1);
    }

    /**
     * 展开/收起
     */
    @SingleClick
    private void expand(int i) {
        // Flips the task's expand flag and rebinds the rows from i onward so the row's new height
        // is drawn.
        Task task = adapter.getDataList().get(i);
        if (task.isExpand()) {
            task.setExpand(false);
        } else {
            task.setExpand(true);
        }
        adapter.notifyItemRangeChanged(i, adapter.getDataList().size());
    }

    @SingleClick
    private void showCommentPopup(final int i, final Task task, final NoteComment noteComment) {
        // The hint is the default comment text, or a reply prefix with the nickname when a comment
        // with a known creator is being answered.
        String text = "评论";
        if (noteComment != null && noteComment.getCreator() != null) {
            text = "回复 " + noteComment.getCreator().getNickname();
        }

        final View view = View.inflate(getActivity(), R.layout.app_popup_comment_input, null);
        final EditText input = view.findViewById(R.id.input_popup_comment);
        MaterialButton send = view.findViewById(R.id.send_popup_comment);
        FrameLayout clickView = view.findViewById(R.id.out_ly_popup_comment);

        input.setHint(text);
        // Stays disabled until CommentTextWatcher sees at least one character.
        send.setEnabled(false);
        input.addTextChangedListener(new CommentTextWatcher(send));
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        // The field must have focus before the soft keyboard is asked for, or the keyboard has no
        // target.
        input.requestFocus();

        IMEUtils.showIME(getContext(), input);
        final PopupWindow popupWindow = initCommentPopup(view);
        // The area around the input acts as the dismiss target, closing both the keyboard and the
        // popup.
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMEUtils.hideIME(view.getContext(), view);
                popupWindow.dismiss();
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // noteComment is passed as is, so null means a comment on the task itself and
                // non-null a reply to that comment.
                getPresenter().commitComment(i, task, input.getText().toString().trim(), noteComment);
                IMEUtils.hideIME(view.getContext(), view);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Offers deletion of comment k of the task at row i, shown in a bottom sheet.
     */
    private void showCommentDelete(final int i, final Task task, final int k, final NoteComment noteComment) {
        final View view = View.inflate(getActivity(), R.layout.app_note_comment_delete_dialog, null);
        BottomSheetDialog sheetDialog = new BottomSheetDialog(getContext());
        sheetDialog.setContentView(view);
        // The parent exists only after setContentView; making it transparent lets the layout's own
        // background show.
        View parent = (View) view.getParent();
        parent.setBackgroundColor(Color.TRANSPARENT);
        sheetDialog.show();

        TextView delete = view.findViewById(R.id.delete_note_comment_dialog);
        TextView cancel = view.findViewById(R.id.cancel_note_comment_dialog);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment is removed from the local list right after the presenter call,
                // without waiting for its result.
                getPresenter().deleteTaskComment(i, task, noteComment);
                sheetDialog.dismiss();
                notifyItem(task, k, i);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sheetDialog.dismiss();
            }
        });
    }

    private void notifyItem(final Task task, final int k, int i) {
        // Removes by index, so k must still point at the same comment as when the sheet was
        // opened.
        task.getTaskComments().remove(k);
        adapter.notifyItem(task, i);
    }

    private boolean hasRemainder(int size) {
        // 20 is the page size; paging assumes every full page holds exactly 20 tasks.
        return size % 20 != 0;
    }

    private int getQuotient(int size) {
        // Integer division gives the next page index; 60 rows gives page 3.
        return size / 20;
    }

    private PopupWindow initCommentPopup(View view) {
        // Full-screen, transparent and focusable so the input can take keyboard focus and the
        // outer area can catch taps.
        PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup is shown as part of building it, so the caller gets a window that is already
        // visible.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
        return popupWindow;
    }

    /**
     * 评论输入框文本监听
     */
    private class CommentTextWatcher implements TextWatcher {

        MaterialButton button;

        public CommentTextWatcher(MaterialButton button) {
            this.button = button;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Any character, even a space, enables the button; the send handler trims the text, so
            // blank input is sent as an empty string.
            if (charSequence != null && charSequence.length() > 0) {
                button.setEnabled(true);
            } else {
                button.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }
}
