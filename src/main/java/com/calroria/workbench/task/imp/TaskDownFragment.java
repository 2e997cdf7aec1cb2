/*
 * Shows a pull-to-refresh list of tasks that loads 20 at a time, and sends each row action to the
 * presenter. The first load and every refresh call the presenter's start(); reaching the bottom of
 * a list whose size is a nonzero multiple of 20 asks for the next page. Results come back through
 * setupRecyclerView: direction 0 replaces the list and any other value appends to it. Row
 * listeners are attached after each setupRecyclerView call and open dialogs or popups for state
 * changes, deletion and comments. Following, deleting a task and deleting a comment change the
 * adapter's data locally right after the presenter call; requestedSize, shared by the scroll
 * listener and setupRecyclerView, stops the same page from being requested twice.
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
import com.calroria.workbench.task.contract.TaskDownContract;
import com.calroria.workbench.task.presenter.TaskDownPresenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.io.Serializable;
import java.util.List;

/**
 * View side of the task-down contract: the presenter calls the public methods below, and the
 * private helpers build the dialogs and popups that feed user input back to it.
 */
public class TaskDownFragment extends BaseFragment<TaskDownPresenter, TaskDownContract.View> implements TaskDownContract.View {

    /**
     * Created by the first setupRecyclerView call; the scroll listener, removeTask and
     * initClickAction use it without a null check, so they assume that call has happened.
     */
    private TaskAdapter adapter;

    private SwipeRefreshLayout refresh;

    private RecyclerView mRecyclerView;

    /**
     * List size at which the last load-more request was sent, or -1 after a full reload; an equal
     * size means that page was already asked for.
     */
    private int requestedSize = -1;

    @Override
    protected int setLayoutResID() {
        return R.layout.app_fragment_task_down;
    }

    @Override
    protected void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.list_task_down);
        refresh = (SwipeRefreshLayout) findViewById(R.id.refresh_task_down);
    }

    @Override
    protected void initData() {
        super.initData();
        // Pull-to-refresh runs the same presenter start() that onStartLoadData uses for the
        // initial load.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().start();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads more only when the list is non-empty, is at the bottom, holds whole pages
                // and was not already requested at this size. With 40 items and requestedSize -1,
                // page 2 is requested. With 45 items the last page was short, so nothing is
                // loaded. If 40 items remain after a request, requestedSize equals 40 and blocks a
                // repeat.
                if (adapter.getDataList().size() > 0 && adapter.getDataList().size() != requestedSize
                        && !mRecyclerView.canScrollVertically(1) && !hasRemainder(adapter.getDataList().size())) {
                    // The next page index is the count of full pages already held: 40 items gives
                    // page 2. An empty list is skipped above.
                    int currentPage = getQuotient(adapter.getDataList().size());
                    // Recorded before the request so the further scroll callbacks that arrive
                    // while the page is loading do not send it again.
                    requestedSize = adapter.getDataList().size();
                    getPresenter().loadTaskDownList(currentPage, 1);
                }
            }
        });
    }

    @Override
    public TaskDownPresenter onCreatePresenter() {
        return new TaskDownPresenter();
    }

    @Override
    protected void onStartLoadData() {
        getPresenter().start();
    }

    /**
     * 设置列表数据
     *
     * @param tasks     任务列表
     * @param direction 加载方向
     */
    @Override
    public void setupRecyclerView(List<Task> tasks, int direction) {
        // A full reload clears the load-more guard; otherwise a reloaded list that reached the
        // same size as before could never page again.
        if (direction == 0) {
            requestedSize = -1;
        }
        // The first call creates the adapter from these tasks whatever the direction, and it also
        // sets the layout manager that the comment listener later casts to
        // CalroriaLinearLayoutManager.
        if (adapter == null) {
            adapter = new TaskAdapter(tasks);
            adapter.setDisplayEmpty(true);
            adapter.setEmptyTitle("暂无'已结束'任务");
            mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(adapter);
        } else {
            // Direction 0 swaps the whole data set; any other value appends the new page after the
            // existing items.
            if (direction == 0) {
                adapter.invalidate(tasks);
            } else {
                adapter.insertListData(tasks);
            }
        }

        mRecyclerView.setNestedScrollingEnabled(false);
        // Keeps up to 200 off-screen rows bound instead of rebinding them on scroll, and a fresh
        // pool keeps this list from sharing recycled views.
        mRecyclerView.setItemViewCacheSize(200);
        mRecyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // Runs after the adapter is known to exist, so the listeners are attached on every data
        // delivery.
        initClickAction();
    }

    /**
     * 刷新
     *
     * @param refreshing
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        refresh.setRefreshing(refreshing);
    }

    /**
     * 新增评论成功
     *
     * @param comments 评论列表
     * @param position 评论的任务index
     */
    @Override
    public void notifyItemAddComment(List<NoteComment> comments, int position) {
        if (null != adapter) {
            List<Task> tasks = adapter.getDataList();
            // position must be a valid index into the adapter's current list.
            Task task = tasks.get(position);
            task.setTaskComments(comments);
            // More than three comments switches the item to expanded; three or fewer leaves its
            // expand flag as it was.
            if (null != comments && comments.size() > 3) {
                task.setExpand(true);
            }
            // Passing the same list back redraws every row, not only the one that changed.
            this.adapter.invalidate(tasks);
        }
    }

    @Override
    public void notifyTask(int position, Task task) {
        if (this.adapter != null) {
            this.adapter.notifyItem(task, position);
        }
    }

    /**
     * 注册事件
     */
    private void initClickAction() {
        adapter.setOnItemImageClickListener(new TaskAdapter.OnItemImageClickListener() {
            @Override
            public void onItemImageClick(View view, int position, List<String> photos) {
                Intent intent = new Intent(getContext(), PhotoReviewActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("photos", (Serializable) photos);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), view, "sharedView");
                    startActivity(intent, options.toBundle());
                }
            }
        });

        adapter.setOnItemCommentClickListener(new TaskAdapter.OnItemCommentClickListener() {
            @Override
            public void onItemCommentClick(View view, int postion, int index) {
                // The current user's id decides below whether a tapped comment can be deleted.
                String userId = PreferenceManager.getInstance().getUserPreferences().getUserId();
                Task task = adapter.getDataList().get(postion);
                // index -1 marks a tap on the row's own comment action, which starts a new
                // comment; any other value indexes the task's comment list.
                if (index == -1) {
                    ((CalroriaLinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(postion, 0);
                    showCommentPopup(postion, task, null);
                } else {
                    NoteComment comment = task.getTaskComments().get(index);
                    // The user's own comment opens the delete sheet; anyone else's opens a reply
                    // popup aimed at that comment. getCreatorId() must be non-null here.
                    if (null != comment && comment.getCreatorId().equals(userId)) {
                        showCommentDelete(postion, task, index, comment);
                    } else {
                        ((CalroriaLinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(postion, 0);
                        showCommentPopup(postion, task, comment);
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
                // The presenter call and the local flip are independent: the flag and row change
                // at once, without waiting for the request's outcome.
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
     * 提交任务对话框
     */
    private void showCommitDialog(int postion, Task task) {
        View view = View.inflate(getActivity(), R.layout.task_commit_dialog, null);
        TextView cancel = (TextView) view.findViewById(R.id.cancel_task_commit_dialog);
        TextView refuse = (TextView) view.findViewById(R.id.refuse_task_commit_dialog);
        TextView ok = (TextView) view.findViewById(R.id.ok_task_commit_dialog);
        EditText input = (EditText) view.findViewById(R.id.input_task_commit_dialog);

        CommonDialog commonDialog = new CommonDialog(getActivity(), view, R.style.view_dialog);
        commonDialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.cancel();
            }
        });

        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refuse button sends state code 4 and the ok button below sends 3, each with
                // the trimmed input text, possibly empty.
                getPresenter().updateTaskState(postion, task, 4, input.getText().toString().trim());
                commonDialog.cancel();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().updateTaskState(postion, task, 3, input.getText().toString().trim());
                commonDialog.cancel();
            }
        });
    }

    /**
     * 回复提交的任务
     *
     * @param postion
     * @param task
     */
    private void showReplyDialog(int postion, Task task) {
        View view = View.inflate(getActivity(), R.layout.task_reply_dialog, null);
        TextView cancel = (TextView) view.findViewById(R.id.cancel_task_reply_dialog);
        TextView refuse = (TextView) view.findViewById(R.id.refuse_task_reply_dialog);
        TextView ok = (TextView) view.findViewById(R.id.ok_task_reply_dialog);
        EditText input = (EditText) view.findViewById(R.id.input_task_reply_dialog);

        CommonDialog commonDialog = new CommonDialog(getActivity(), view, R.style.view_dialog);
        commonDialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.cancel();
            }
        });

        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this dialog refuse sends state code 2 and ok sends 1, again with the trimmed
                // input text.
                getPresenter().updateTaskState(postion, task, 2, input.getText().toString().trim());
                commonDialog.cancel();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().updateTaskState(postion, task, 1, input.getText().toString().trim());
                commonDialog.cancel();
            }
        });
    }

    /**
     * 删除任务
     *
     * @param postion
     * @param task
     */
    private void showDeleteDialog(int postion, Task task) {
        View view = View.inflate(getActivity(), R.layout.task_delete_dialog, null);
        TextView cancel = (TextView) view.findViewById(R.id.cancel_delete_task_dialog);
        TextView ok = (TextView) view.findViewById(R.id.ok_delete_task_dialog);

        CommonDialog commonDialog = new CommonDialog(getActivity(), view, R.style.view_dialog);
        commonDialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.cancel();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is removed from the adapter right after the request is started, not
                // after a presenter callback.
                getPresenter().deleteTask(task);
                commonDialog.cancel();
                removeTask(postion);
            }
        });
    }

    /**
     * 移除任务
     *
     * @param postion
     */
    @Override
    public void removeTask(int postion) {
        adapter.removeData(postion, 1);
    }

    /**
     * 刷新
     *
     * @param b
     */
    @Override
    public void setRefresh(boolean b) {
        refresh.setRefreshing(b);
    }

    @Override
    public void onClick(View view) {

    }

    /**************************        以下上拉加载相关代码           *******************************/

    private boolean hasRemainder(int listSize) {
        // Page size is 20: 45 items gives 45 % 20 = 5, so a remainder exists and the list counts
        // as complete.
        return listSize % 20 != 0;
    }

    private int getQuotient(int listSize) {
        // Whole pages held: 45 / 20 = 2, 40 / 20 = 2.
        return listSize / 20;
    }

    /***********************        以下是展开动画           **********************/

    /**
     * 展开
     *
     * @param postion
     */
    @SingleClick
    private void expand(int postion) {
        Task task = adapter.getDataList().get(postion);
        if (task.isExpand()) {
            task.setExpand(false);
        } else {
            task.setExpand(true);
        }
        // Notifies from the tapped row for a count equal to the full list size, so the tapped row
        // and every row after it are rebound.
        adapter.notifyItemRangeChanged(postion, adapter.getDataList().size());
    }

    /***********************        以下是评论相关代码           **********************/

    /**
     * @param postion
     * @param task
     * @param comment
     */
    @SingleClick
    private void showCommentPopup(int postion, Task task, NoteComment comment) {
        String hint;
        // Replying to a comment shows the author's nickname in the hint; a new comment, or a
        // comment without a creator, gets the plain hint.
        if (comment != null && comment.getCreator() != null) {
            hint = "回复 " + comment.getCreator().getNickname();
        } else {
            hint = "评论";
        }

        View rootView = View.inflate(getActivity(), R.layout.app_popup_comment_input, null);
        EditText input = rootView.findViewById(R.id.input_popup_comment);
        MaterialButton send = rootView.findViewById(R.id.send_popup_comment);
        FrameLayout outLy = rootView.findViewById(R.id.out_ly_popup_comment);

        input.setHint(hint);
        // Send starts disabled, and CommentTextWatcher enables it only while the field is
        // non-empty.
        send.setEnabled(false);
        input.addTextChangedListener(new CommentTextWatcher(send));
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        IMEUtils.showIME(getContext(), input);// 显示输入法

        PopupWindow ppComment = initCommentPopup(rootView);

        // Taps on the area outside the input close both the keyboard and the popup without
        // sending.
        outLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMEUtils.hideIME(rootView.getContext(), rootView);
                ppComment.dismiss();
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // comment is null for a new top-level comment and the replied-to comment
                // otherwise; the keyboard is hidden before the popup goes away.
                getPresenter().commitComment(postion, task, input.getText().toString().trim(), comment);
                IMEUtils.hideIME(rootView.getContext(), rootView);
                ppComment.dismiss();
            }
        });
    }

    /**
     * 删除评论
     *
     * @param postion
     * @param task
     * @param index
     * @param comment
     */
    private void showCommentDelete(int postion, Task task, int index, NoteComment comment) {
        final View rootView = View.inflate(getActivity(), R.layout.app_note_comment_delete_dialog, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.setContentView(rootView);
        ((View) rootView.getParent()).setBackgroundColor(Color.TRANSPARENT);
        dialog.show();

        TextView delete = rootView.findViewById(R.id.delete_note_comment_dialog);
        TextView cancel = rootView.findViewById(R.id.cancel_note_comment_dialog);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().deleteTaskComment(postion, task, comment);
                dialog.dismiss();
                // Removes the comment locally at the same index the click reported, without
                // waiting for the delete request to finish.
                notifyItem(task, index, postion);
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
     * 删除评论后更新UI
     *
     * @param task
     * @param index
     * @param postion
     */
    private void notifyItem(Task task, int index, int postion) {
        // index is into this task's comment list and must still match it; removal shifts later
        // comments down by one.
        task.getTaskComments().remove(index);
        adapter.notifyItem(task, postion);
    }

    /**
     * Ties the send button's enabled state to whether the input holds any characters; whitespace
     * alone still counts as text.
     */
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

    /**
     * 初始化
     *
     * @param popupView
     */
    private PopupWindow initCommentPopup(View popupView) {
        // 创建弹出框实例
        PopupWindow popupWindow = new PopupWindow(getActivity());
        // A full-screen window lets the outer layout catch every tap outside the input row.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setContentView(popupView);
        // 设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 点击外部是否可以取消
        popupWindow.setOutsideTouchable(false);
        // 可获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // setSoftInputMode sets the whole mode, so this later call is the one in effect;
        // adjust-resize lets the input row sit above the keyboard.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置popupwindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        // 刷新popupview视图的大小
        popupWindow.update();
        // Returned so the outside-tap and send handlers can dismiss this window.
        return popupWindow;
    }
}
