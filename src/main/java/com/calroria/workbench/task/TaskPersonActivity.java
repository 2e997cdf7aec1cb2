/*
 * Shows the current user's tasks in a pull-to-refresh list, filtered by four checkboxes and loaded
 * in pages of 20, with per-task actions. initContent binds the views, then initData asks the
 * presenter for the first load and wires the refresh, scroll and filter listeners. The presenter
 * answers through the contract view methods: setupRecyclerView fills or extends the list, and the
 * notify and remove methods patch single rows. Item taps open dialogs or a comment popup that pass
 * the user's choice to the presenter. Delete, comment removal and follow toggles also update the
 * adapter at once, without waiting for a reload.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.CommonDialog;
import com.calroria.middleware.utils.AnimUtils;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.single_click.SingleClick;
import com.calroria.pms_lib.utils.IMEUtils;
import com.calroria.workbench.R;
import com.calroria.workbench.core.note.NoteComment;
import com.calroria.workbench.core.task.Task;
import com.calroria.workbench.task.adapter.TaskAdapter;
import com.calroria.workbench.task.contract.TaskPersonContract;
import com.calroria.workbench.task.presenter.TaskPersonPresenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.io.Serializable;
import java.util.List;

public class TaskPersonActivity extends BaseActivity<TaskPersonPresenter, TaskPersonContract.View> implements TaskPersonContract.View {
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout refresh;
    private TaskAdapter adapter;
    /**
     * List size at which the last next-page request was sent, or -1 when none is pending. It stops
     * repeated scroll events at the bottom from requesting the same page twice, and is reset when
     * page 0 arrives.
     */
    private int requestedSize = -1;
    private ImageView back;

    /**
     * Filter toggles. Their checked states are exposed through the getters below, and each change
     * triggers a full reload from the presenter.
     */
    private CheckBox created;
    private CheckBox received;
    private CheckBox ongoing;
    private CheckBox finished;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_task_person;
    }

    @Override
    protected void initContent() {
        mRecyclerView = findViewById(R.id.list_task_person);
        refresh = findViewById(R.id.refresh_task_person);

        back = findViewById(R.id.back_task_person);
        back.setOnClickListener(getOnClickListener());

        created = findViewById(R.id.from_me_task_person);
        received = findViewById(R.id.to_me_task_person);
        ongoing = findViewById(R.id.on_going_task_person);
        finished = findViewById(R.id.on_finish_task_person);
    }

    @Override
    protected void initData() {
        super.initData();
        // Initial load, started before the listeners below are attached.
        getPresenter().start();

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reruns the same full load as the initial one, rather than
                // loading a further page.
                getPresenter().start();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The list can no longer scroll down, so the user has reached the bottom. This
                // fires on every scroll event at the bottom, so each list size asks for its page
                // only once.
                if (!mRecyclerView.canScrollVertically(1)) {
                    // Example: with 40 rows, 40 % 20 == 0, so more data may exist; if 40 was not
                    // already requested, page 40 / 20 = 2 is asked for. With 45 rows the last page
                    // was short and nothing is requested. The scroll listener reads the adapter,
                    // so it relies on setupRecyclerView having run first.
                    if (!hasRemainder(adapter.getDataList().size())
                            && adapter.getDataList().size() != requestedSize) {
                        requestedSize = adapter.getDataList().size();
                        int page = getQuotient(adapter.getDataList().size());
                        getPresenter().loadTaskList(page, 1);
                    }
                }
            }
        });

        initCheck();
    }

    /**
     * Gives every filter checkbox the same behaviour: recolor its text (blue-ish when checked,
     * black when not) and reload the list from the first page.
     */
    private void initCheck() {
        created.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    created.setTextColor(Color.parseColor("#298EFF"));
                } else {
                    created.setTextColor(Color.parseColor("#000000"));
                }
                // Any toggle restarts the load, so paging continues from the newly filtered list.
                getPresenter().start();
            }
        });
        received.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    received.setTextColor(Color.parseColor("#298EFF"));
                } else {
                    received.setTextColor(Color.parseColor("#000000"));
                }
                getPresenter().start();
            }
        });
        ongoing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ongoing.setTextColor(Color.parseColor("#298EFF"));
                } else {
                    ongoing.setTextColor(Color.parseColor("#000000"));
                }
                getPresenter().start();
            }
        });
        finished.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    finished.setTextColor(Color.parseColor("#298EFF"));
                } else {
                    finished.setTextColor(Color.parseColor("#000000"));
                }
                getPresenter().start();
            }
        });
    }

    @Override
    public TaskPersonPresenter onCreatePresenter() {
        return new TaskPersonPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_task_person) {
            AnimUtils.rotateArrow(back, true);
            finish();
        }
    }

    //填充Recyclerview
    @Override
    public void setupRecyclerView(List<Task> t, int page) {
        // The first delivery builds the adapter and attaches it, ignoring page, because the
        // adapter's initial data is t itself. Later deliveries replace the data for page 0 and
        // append it for any other page.
        if (adapter == null) {
            adapter = new TaskAdapter(t);
            adapter.setDisplayEmpty(true);
            adapter.setEmptyTitle("暂无任务");
            mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(this));
            mRecyclerView.setAdapter(adapter);
        } else {
            if (page == 0) {
                // A fresh first page clears the paging guard, so the same list size can request
                // its next page again after a refresh.
                requestedSize = -1;
                adapter.invalidate(t);
            } else {
                adapter.insertListData(t);
            }
        }

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setItemViewCacheSize(200);//设置RecyclerView缓存
        // A new view pool is set on every call, so views pooled before this load are not reused.
        mRecyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        // Runs after every delivered page, so the item listeners are set again each time data
        // arrives.
        initClickAction();
    }

    //设置刷新状态
    @Override
    public void setRefreshing(boolean visible) {
        refresh.setRefreshing(visible);
    }

    //评论是Task集合中的一部分内容，只负责更新这一部分的内容
    @Override
    public void notifyItemAddComment(List<NoteComment> comments, int index) {
        // Replaces the comment list of the task at index and redraws the whole list; with more
        // than 3 comments the task is marked expanded. A null list is stored as is and leaves the
        // expand flag alone.
        if (adapter != null) {
            List<Task> list = adapter.getDataList();
            Task task = list.get(index);
            task.setTaskComments(comments);

            if (comments != null) {
                if (comments.size() > 3) {
                    task.setExpand(true);
                }
            }
            adapter.invalidate(list);
        }
    }

    //Task集合中的一部分项目，负责更新这一项内容
    @Override
    public void notifyTask(int index, Task project) {
        if (adapter != null) {
            adapter.notifyItem(project, index);
        }
    }

    //Recyclerview监听器
    private void initClickAction() {
        adapter.setOnItemImageClickListener(new TaskAdapter.OnItemImageClickListener() {
            @Override
            public void onItemImageClick(View view, int index, List<String> photos) {
                Intent intent = new Intent(TaskPersonActivity.this, PhotoReviewActivity.class);
                intent.putExtra("position", index);
                intent.putExtra("photos", (Serializable) photos);
                if (Build.VERSION.SDK_INT >= 21) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(TaskPersonActivity.this, view, "sharedView").toBundle());
                }
            }
        });

        adapter.setOnItemCommentClickListener(new TaskAdapter.OnItemCommentClickListener() {
            @Override
            public void onItemCommentClick(View view, int index, int comment) {
                String userId = PreferenceManager.getInstance().getUserPreferences().getUserId();
                List<Task> list = adapter.getDataList();
                Task task = list.get(index);

                if (comment == -1) {//如果是-1说明点击的不是已经有的评论，就弹出评论弹框
                    CalroriaLinearLayoutManager layoutManager = (CalroriaLinearLayoutManager) mRecyclerView.getLayoutManager();
                    // Moves the tapped task to the top of the list with zero offset before the
                    // input popup opens.
                    layoutManager.scrollToPositionWithOffset(index, 0);
                    showCommentPopup(index, task, null);
                } else {//点中的是已经有的评论，则判断当前用户的id与当前点击评论的发布人是否是同一人，如果是同一人则弹出删除框，不是同一人则回复
                    NoteComment noteComment = task.getTaskComments().get(comment);

                    // The user's own comment opens the delete sheet; any other comment, including
                    // a null entry, opens the reply popup with that comment as the reply target.
                    if (noteComment != null && noteComment.getCreatorId().equals(userId)) {
                        showCommentDelete(index, task, comment, noteComment);
                    } else {
                        CalroriaLinearLayoutManager layoutManager = (CalroriaLinearLayoutManager) mRecyclerView.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(index, 0);
                        showCommentPopup(index, task, noteComment);
                    }
                }
            }
        });

        adapter.setOnItemExpendClickListener(new TaskAdapter.OnItemExpendClickListener() {
            @Override
            public void onItemExpendClick(View view, int index) {
                expand(index);
            }
        });

        adapter.setOnItemDeleteClickListener(new TaskAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int index, Task task) {
                showDeleteDialog(index, task);
            }
        });

        adapter.setOnItemReplyClickListener(new TaskAdapter.OnItemReplyClickListener() {
            @Override
            public void onItemReplyClick(int index, Task task) {
                showReplyDialog(index, task);
            }
        });

        adapter.setOnItemCommitClickListener(new TaskAdapter.OnItemCommitClickListener() {
            @Override
            public void onItemCommitClick(int index, Task task) {
                showCommitDialog(index, task);
            }
        });

        adapter.setOnItemFollowClickListener(new TaskAdapter.OnItemFollowClickListener() {
            @Override
            public void onItemFollowClick(int index, Task task) {
                // The presenter call is chosen from the current flag, then the flag is flipped
                // locally and the row redrawn straight away.
                if (task.isFollow()) {
                    getPresenter().unfollowTask(task);
                } else {
                    getPresenter().followTask(task);
                }
                task.setFollow(!task.isFollow());
                adapter.notifyItem(task, index);
            }
        });
    }

    //显示提交的弹框
    private void showCommitDialog(int index, Task task) {
        View view = View.inflate(getActivity(), R.layout.task_commit_dialog, null);

        TextView cancel = view.findViewById(R.id.cancel_task_commit_dialog);
        TextView refuse = view.findViewById(R.id.refuse_task_commit_dialog);
        TextView ok = view.findViewById(R.id.ok_task_commit_dialog);

        EditText input = view.findViewById(R.id.input_task_commit_dialog);

        // Both action buttons pass the task, its row index, a fixed state code and the trimmed
        // input text to the presenter, then close the dialog. Cancel only closes it.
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
                // Code 4 for the refuse button and 3 for ok; the reply dialog below uses 2 and 1
                // the same way.
                getPresenter().updateTaskState(index, task, 4, input.getText().toString().trim());
                dialog.cancel();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().updateTaskState(index, task, 3, input.getText().toString().trim());
                dialog.cancel();
            }
        });
    }

    //显示回复的弹框
    private void showReplyDialog(int index, Task task) {
        View view = View.inflate(getActivity(), R.layout.task_reply_dialog, null);

        TextView cancel = view.findViewById(R.id.cancel_task_reply_dialog);
        TextView refuse = view.findViewById(R.id.refuse_task_reply_dialog);
        TextView ok = view.findViewById(R.id.ok_task_reply_dialog);

        EditText input = view.findViewById(R.id.input_task_reply_dialog);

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
                getPresenter().updateTaskState(index, task, 2, input.getText().toString().trim());
                dialog.cancel();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().updateTaskState(index, task, 1, input.getText().toString().trim());
                dialog.cancel();
            }
        });
    }

    //显示删除的弹框
    private void showDeleteDialog(int index, Task task) {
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
                // The row is removed locally right after the presenter call, so the list shrinks
                // without a reload.
                getPresenter().deleteTask(task);
                dialog.cancel();
                removeTask(index);
            }
        });
    }

    @Override
    public void removeTask(int index) {
        // Removes exactly one row at index; the indexes of later rows shift down by one.
        adapter.removeData(index, 1);
    }

    //刷新
    @Override
    public void setRefresh(boolean b) {
        refresh.setRefreshing(b);
    }

    @Override
    public boolean getCreatedState() {
        return created.isChecked();
    }

    @Override
    public boolean getReceivedState() {
        return received.isChecked();
    }

    @Override
    public boolean getOngoingState() {
        return ongoing.isChecked();
    }

    @Override
    public boolean getFinishedState() {
        return finished.isChecked();
    }

    @SingleClick
    private void expand(int index) {
        // Flips the expand flag of the task at index, then redraws that row and the rows after it.
        Task task = adapter.getDataList().get(index);

        if (task.isExpand()) {
            task.setExpand(false);
        } else {
            task.setExpand(true);
        }

        adapter.notifyItemRangeChanged(index, adapter.getDataList().size());
    }

    @SingleClick
    private void showCommentPopup(int index, Task task, NoteComment comment) {
        String hint = "评论";
        // The hint names the author of the comment being replied to; with no comment, or a comment
        // without a creator, it stays the plain comment hint.
        if (comment != null && comment.getCreator() != null) {
            hint = "回复 " + comment.getCreator().getNickname();
        }

        View commentView = View.inflate(getActivity(), R.layout.app_popup_comment_input, null);

        EditText input = commentView.findViewById(R.id.input_popup_comment);
        MaterialButton send = commentView.findViewById(R.id.send_popup_comment);
        FrameLayout outLayout = commentView.findViewById(R.id.out_ly_popup_comment);

        input.setHint(hint);
        // Send starts disabled; CommentTextWatcher enables it once the input is non-empty.
        send.setEnabled(false);

        input.addTextChangedListener(new CommentTextWatcher(send));
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        // Focus is requested before the keyboard is shown so that the keyboard opens for this
        // input.
        IMEUtils.showIME(this, input);

        // The popup is already shown when initCommentPopup returns, so the handlers below only
        // dismiss it.
        PopupWindow popupWindow = initCommentPopup(commentView);
        outLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMEUtils.hideIME(commentView.getContext(), commentView);
                popupWindow.dismiss();
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().commitComment(index, task, input.getText().toString().trim(), comment);
                IMEUtils.hideIME(commentView.getContext(), commentView);
                popupWindow.dismiss();
            }
        });

    }

    private void showCommentDelete(int index, Task task, int i, NoteComment noteComment) {
        View view = View.inflate(getActivity(), R.layout.app_note_comment_delete_dialog, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);
        dialog.show();

        TextView delete = view.findViewById(R.id.delete_note_comment_dialog);
        TextView cancel = view.findViewById(R.id.cancel_note_comment_dialog);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().deleteTaskComment(index, task, noteComment);
                dialog.dismiss();
                // i is the comment's position in the task's comment list and index is the task's
                // row, so the comment is dropped locally and only that row is redrawn.
                notifyItem(task, i, index);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void notifyItem(Task task, int i, int index) {
        // Removes by position, so i must still match the comment that was tapped.
        task.getTaskComments().remove(i);
        adapter.notifyItem(task, index);
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    private void check(CheckBox checkBox, boolean isChecked) {
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
            checkBox.setTextColor(Color.parseColor("#000000"));
        } else {
            checkBox.setChecked(true);
            checkBox.setTextColor(Color.parseColor("#298EFF"));
        }
    }

    //是否还有更多数据，用于确定是否响应上拉加载
    private boolean hasRemainder(int a) {
        // Example: 60 % 20 == 0 returns false, so loading continues; 47 % 20 == 7 returns true, so
        // no further page is requested. An empty list, 0, also returns false.
        if (a % 20 != 0) {
            return true;//最后一页不满，没有更多数据
        } else {
            return false;//可能还有更多数据
        }
    }

    //上拉加载中，确定加载到第几页
    private int getQuotient(int a) {
        // Rows loaded divided by the page size of 20 gives the zero-based next page; 40 rows give
        // page 2.
        return a / 20;
    }

    private PopupWindow initCommentPopup(View view) {
        PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(view);
        // Full-screen popup with a transparent background so the underlying screen shows; taps
        // outside the input land on the popup's own outer layout, which dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        // Focusable so the EditText inside the popup can receive keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Shown anchored to the bottom of the window that holds the view, with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
        return popupWindow;
    }

    @Override
    public void finish() {
        super.finish();
        // Pauses this activity's pending Glide image loads once it is finishing.
        Glide.with(this).pauseRequests();
        overridePendingTransition(R.anim.anim_no, R.anim.right_sidebar_exit);
    }

    /**
     * Keeps the send button enabled only while the input holds at least one character.
     */
    private class CommentTextWatcher implements TextWatcher {
        MaterialButton button;

        public CommentTextWatcher(MaterialButton send) {
            button = send;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The check runs on every text change, so clearing the field disables send again.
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
