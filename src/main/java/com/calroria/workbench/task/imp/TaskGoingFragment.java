/*
 * Displays a pull-to-refresh, page-by-page list of ongoing tasks and turns each row action into
 * dialogs and presenter calls. The presenter loads data on resume, on refresh and when the user
 * scrolls to the end of a full page. It pushes the results back through setupRecyclerView, where
 * type 0 replaces the list and any other type appends to it. Row clicks open image preview,
 * comment, reply, commit, delete and follow flows. Several of these change the adapter's list
 * right away instead of waiting for a reload. The adapter and the requestedSize guard are the
 * state that loading, paging and these row edits share.
 */
package com.calroria.workbench.task.imp;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.calroria.workbench.task.contract.TaskGoingContract;
import com.calroria.workbench.task.presenter.TaskGoingPresenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.io.Serializable;
import java.util.List;

public class TaskGoingFragment extends BaseFragment<TaskGoingPresenter, TaskGoingContract.View> implements TaskGoingContract.View {
    private SwipeRefreshLayout refresh;
    private RecyclerView mRecyclerView;

    private TaskAdapter adapter;
    /**
     * List size at which the last next-page request was sent. -1 means none since the last full
     * reload, so the first time the user reaches the end a request can go out.
     */
    private int requestedSize = -1;

    @Override
    protected int setLayoutResID() {
        return R.layout.app_fragment_task_going;
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.list_task_going);
        refresh = findViewById(R.id.refresh_task_going);
    }

    @Override
    protected void initData() {
        super.initData();
        // A pull gesture reloads through the presenter's start, the same entry point used on
        // resume and on first load.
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
                // A next page is fetched only when three things hold: the list can't scroll
                // further down, its size is an exact multiple of the page size 20, and no request
                // was already sent at this size. A shorter last page stops paging. Example:
                // reaching the end with 40 rows requests page 40 / 20 = 2 with type 1 (append);
                // with 45 rows nothing is requested.
                if (!mRecyclerView.canScrollVertically(1) && !hasRemainder(adapter.getDataList().size())
                        && adapter.getDataList().size() != requestedSize) {
                    // Recorded before the request so that further scroll events at the same size
                    // don't send duplicates while the page is still loading.
                    requestedSize = adapter.getDataList().size();
                    int page = getQuotient(adapter.getDataList().size());
                    getPresenter().loadTaskGoingList(page, 1);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so changes made elsewhere show up.
        getPresenter().start();
    }

    @Override
    public TaskGoingPresenter onCreatePresenter() {
        return new TaskGoingPresenter();
    }

    @Override
    protected void onStartLoadData() {
        getPresenter().start();
    }

    @Override
    public void setupRecyclerView(List<Task> tasks, int type) {
        // The first result creates and attaches the adapter whatever its type. Later results
        // replace the whole list when type is 0 and append otherwise.
        if (adapter == null) {
            adapter = new TaskAdapter(tasks);
            adapter.setDisplayEmpty(true);
            adapter.setEmptyTitle("暂无'进行中'任务");
            mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(adapter);
        } else {
            if (type == 0) {
                // A full reload starts paging over, so the duplicate-request guard is cleared.
                requestedSize = -1;
                adapter.invalidate(tasks);
            } else {
                adapter.insertListData(tasks);
            }
        }
        mRecyclerView.setNestedScrollingEnabled(false);
        // Keeps up to 200 off-screen rows bound instead of recycling them. A fresh recycled pool
        // is set on every call.
        mRecyclerView.setItemViewCacheSize(200);
        mRecyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // Row listeners are registered on every call, including appends, and rely on adapter
        // having been created just above.
        initClickAction();
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        refresh.setRefreshing(isRefreshing);
    }

    @Override
    public void notifyItemAddComment(List<NoteComment> noteComments, int position) {
        if (adapter != null) {
            List<Task> list = adapter.getDataList();
            // Stores the refreshed comment list on the task at position. More than three comments
            // also marks the row expanded, and then the whole list is redrawn.
            Task task = list.get(position);
            task.setTaskComments(noteComments);
            if (noteComments != null && noteComments.size() > 3) {
                task.setExpand(true);
            }
            adapter.invalidate(list);
        }
    }

    @Override
    public void notifyTask(int position, Task task) {
        if (adapter != null) {
            adapter.notifyItem(task, position);
        }
    }

    private void initClickAction() {
        adapter.setOnItemImageClickListener(new TaskAdapter.OnItemImageClickListener() {
            @Override
            public void onItemImageClick(View view, int imgIndex, List<String> urlList) {
                //启动预览
                Intent intent = new Intent(getContext(), PhotoReviewActivity.class);
                intent.putExtra("position", imgIndex);
                // The URL list is passed as Serializable, so the list the adapter hands over must
                // implement it.
                intent.putExtra("photos", (Serializable) urlList);
                // The preview opens with a shared-element transition named sharedView, which needs
                // API 21 or higher.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), view, "sharedView").toBundle());
                }
            }
        });

        adapter.setOnItemCommentClickListener(new TaskAdapter.OnItemCommentClickListener() {
            @Override
            public void onItemCommentClick(View view, int position, int commentIndex) {
                String userId = PreferenceManager.getInstance().getUserPreferences().getUserId();
                final Task task = adapter.getDataList().get(position);
                // commentIndex -1 means the row's own comment action: the row is scrolled to the
                // top and a comment popup with no target opens. Otherwise a comment written by the
                // current user offers deletion, and anyone else's comment opens a reply popup
                // aimed at it.
                if (commentIndex == -1) {
                    ((CalroriaLinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    showCommentPopup(position, task, null);
                } else {
                    final NoteComment comment = task.getTaskComments().get(commentIndex);
                    if (comment != null && comment.getCreatorId().equals(userId)) {
                        showCommentDelete(position, task, commentIndex, comment);
                    } else {
                        ((CalroriaLinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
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
            public void onItemReplyClick(int position, Task task) {
                showReplyDialog(position, task);
            }
        });

        adapter.setOnItemCommitClickListener(new TaskAdapter.OnItemCommitClickListener() {
            @Override
            public void onItemCommitClick(int position, Task task) {
                showCommitDialog(position, task);
            }
        });

        adapter.setOnItemFollowClickListener(new TaskAdapter.OnItemFollowClickListener() {
            @Override
            public void onItemFollowClick(int position, Task task) {
                // The presenter call is chosen by the current flag. The flag is then flipped and
                // the row redrawn at once, without waiting for the server result.
                if (task.isFollow()) {
                    getPresenter().unfollowTask(task);
                } else {
                    getPresenter().followTask(task);
                }

                task.setFollow(!task.isFollow());
                adapter.notifyItem(task, position);
            }
        });

    }

    /**
     * Commit dialog: its two action buttons send state 4 or 3 along with the trimmed input text,
     * and cancel only closes it.
     */
    private void showCommitDialog(final int position, final Task task) {
        View layout = View.inflate(getActivity(), R.layout.task_commit_dialog, null);
        TextView cancel = layout.findViewById(R.id.cancel_task_commit_dialog);
        TextView refuse = layout.findViewById(R.id.refuse_task_commit_dialog);
        TextView ok = layout.findViewById(R.id.ok_task_commit_dialog);
        final EditText input = layout.findViewById(R.id.input_task_commit_dialog);
        final CommonDialog dialog = new CommonDialog(getActivity(), layout, R.style.view_dialog);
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
                getPresenter().updateTaskState(position, task, 4, input.getText().toString().trim());
                dialog.cancel();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().updateTaskState(position, task, 3, input.getText().toString().trim());
                dialog.cancel();
            }
        });
    }

    /**
     * Reply dialog: same shape as the commit dialog, but its buttons send state 2 or 1.
     */
    private void showReplyDialog(final int position, final Task task) {
        View layout = View.inflate(getActivity(), R.layout.task_reply_dialog, null);
        TextView cancel = layout.findViewById(R.id.cancel_task_reply_dialog);
        TextView refuse = layout.findViewById(R.id.refuse_task_reply_dialog);
        TextView ok = layout.findViewById(R.id.ok_task_reply_dialog);
        final EditText input = layout.findViewById(R.id.input_task_reply_dialog);
        final CommonDialog dialog = new CommonDialog(getActivity(), layout, R.style.view_dialog);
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
                getPresenter().updateTaskState(position, task, 2, input.getText().toString().trim());
                dialog.cancel();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().updateTaskState(position, task, 1, input.getText().toString().trim());
                dialog.cancel();
            }
        });
    }

    private void showDeleteDialog(final int position, final Task task) {
        View layout = View.inflate(getActivity(), R.layout.task_delete_dialog, null);
        TextView cancel = layout.findViewById(R.id.cancel_delete_task_dialog);
        TextView ok = layout.findViewById(R.id.ok_delete_task_dialog);
        final CommonDialog dialog = new CommonDialog(getActivity(), layout, R.style.view_dialog);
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
                // The row is removed right after the delete request is sent, not after it
                // completes. So position must still be this task's index when the user confirms.
                getPresenter().deleteTask(task);
                dialog.cancel();
                removeTask(position);
            }
        });
    }

    @Override
    public void removeTask(int position) {
        // Part of the view contract, so code outside this class can also call it. It removes
        // exactly one row.
        adapter.removeData(position,1);
    }

    @Override
    public void setRefresh(boolean isRefresh) {
        refresh.setRefreshing(isRefresh);
    }


    @SingleClick
    private void expand(int position) {
        // Toggles the row's expanded flag and redraws from that row onward, because its height
        // change shifts the rows below it.
        final Task task = adapter.getDataList().get(position);
        if (task.isExpand()) {
            task.setExpand(false);
        } else {
            task.setExpand(true);
        }
        adapter.notifyItemRangeChanged(position, adapter.getDataList().size());
    }

    @SingleClick
    private void showCommentPopup(int position, final Task task, final NoteComment noteComment) {
        String hint;
        // The hint names the author when replying to a comment that has a creator; otherwise it is
        // the plain comment hint.
        if (noteComment == null || noteComment.getCreator() == null) {
            hint = "评论";
        } else {
            hint = "回复 " + noteComment.getCreator().getNickname();
        }
        View view = View.inflate(getActivity(), R.layout.app_popup_comment_input, null);
        final EditText input = view.findViewById(R.id.input_popup_comment);
        final MaterialButton send = view.findViewById(R.id.send_popup_comment);
        FrameLayout outLayout = view.findViewById(R.id.out_ly_popup_comment);

        input.setHint(hint);
        // Send stays disabled until the watcher sees at least one character.
        send.setEnabled(false);


        input.addTextChangedListener(new CommentTextWatcher(send));
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        // Focus is requested before the keyboard is shown so that the keyboard opens for this
        // field.
        input.requestFocus();
        IMEUtils.showIME(getContext(), input);
        // The popup is shown inside initCommentPopup, after the input is fully set up.
        final PopupWindow popupWindow = initCommentPopup(view);

        // Outside touches are disabled on the full-screen popup, so its outer layout is the way to
        // close it without sending.
        outLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMEUtils.hideIME(view.getContext(), view);
                popupWindow.dismiss();
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // noteComment is null for a new comment and is the target comment for a reply.
                getPresenter().commitComment(position, task, input.getText().toString().trim(), noteComment);
                IMEUtils.hideIME(view.getContext(), view);
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Bottom-sheet menu offered only for the current user's own comments.
     */
    private void showCommentDelete(final int position, final Task task, final int commentIndex, final NoteComment comment) {
        View view = View.inflate(getActivity(), R.layout.app_note_comment_delete_dialog, null);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);
        bottomSheetDialog.show();
        TextView delete = view.findViewById(R.id.delete_note_comment_dialog);
        TextView cancel = view.findViewById(R.id.cancel_note_comment_dialog);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().deleteTaskComment(position, task, comment);
                bottomSheetDialog.dismiss();
                // The comment is removed locally by index right after the delete request is sent.
                notifyItem(task, commentIndex, position);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    private void notifyItem(Task task, int commentIndex, int position) {
        // commentIndex must still point at that comment in the task's list; the row is then
        // redrawn with the shorter list.
        task.getTaskComments().remove(commentIndex);
        adapter.notifyItem(task, position);
    }

    /**
     * Enables the bound send button whenever the text is non-empty and disables it when the text
     * is cleared.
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
            if (null != charSequence && charSequence.length() > 0) {
                button.setEnabled(true);
            } else {
                button.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    private boolean hasRemainder(int num) {
        // True when num isn't a multiple of the page size 20: 45 gives true, 40 gives false.
        return num % 20 != 0;
    }

    private int getQuotient(int num) {
        // Page index requested next for num rows at 20 per page: 40 rows gives 2.
        return num / 20;
    }

    private PopupWindow initCommentPopup(View view) {
        // Covers the whole screen with a transparent background. It is focusable so the EditText
        // can take typing, and outside touches are off so it closes only through the outer layout
        // or send.
        PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // ADJUST_RESIZE lets the popup shrink above the soft keyboard so the input stays visible.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
        return popupWindow;
    }
}
