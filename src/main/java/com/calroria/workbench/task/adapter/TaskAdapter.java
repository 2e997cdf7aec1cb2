/*
 * Binds a list of tasks to rows that show creator and operator, a role label, content, a photo
 * grid, a collapsible comment list, a deadline, a state badge with remarks, and action buttons.
 * Each bind first decides whether the row shows a day header by comparing its creation day with
 * the previous item's, then hands the task to the view holder, which fills every section in a
 * fixed order. Clicks never change data here: each button forwards the row position and task to an
 * optional listener that the host registers through the setters.
 */
package com.calroria.workbench.task.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.adapter.PhotoAdapter;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.core.note.NoteComment;
import com.calroria.workbench.core.task.Task;
import com.calroria.workbench.note.adapter.NoteCommentAdapter;
import com.google.android.material.button.MaterialButton;

import java.util.Date;
import java.util.List;

/**
 * Adapter over Task items; the base class supplies the data list via getDataList() and calls the
 * three-argument onBindViewHolder with the item already looked up.
 */
public class TaskAdapter extends BaseLibAdapter<Task, TaskAdapter.TaskViewHolder> {

    /**
     * All listeners are optional and may stay null; every click handler checks for null before
     * calling, so an unset listener makes that click do nothing.
     */
    private OnItemImageClickListener onItemImageClickListener;
    private OnItemExpendClickListener onItemExpendClickListener;
    private OnItemCommentClickListener onItemCommentClickListener;
    private OnItemDeleteClickListener onItemDeleteClickListener;
    private OnItemReplyClickListener onItemReplyClickListener;
    private OnItemCommitClickListener onItemCommitClickListener;
    private OnItemFollowClickListener onItemFollowClickListener;

    /**
     * The list is passed to the base adapter, which owns it; header decisions in onBindViewHolder
     * read neighbouring items back through getDataList().
     */
    public TaskAdapter(List<Task> mData) {
        super(mData);
    }

    @Override
    public TaskViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return new TaskViewHolder(layoutInflater.inflate(R.layout.task_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position, Task item) {
        // The first row has no predecessor and always shows the header.
        if (position != 0) {
            String date = DateUtil.formatDate(getDataList().get(position - 1).getCreateAt());
            String date1 = DateUtil.formatDate(item.getCreateAt());
            if (date.equals(date1)){
                holder.topTimeView.setVisibility(View.GONE);
            } else {
                holder.topTimeView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.topTimeView.setVisibility(View.VISIBLE);
        }
        // The header text is set even when the view is hidden, so a recycled row never keeps
        // another row's text if it later becomes visible.
        String str = getDateString(item);
        holder.topTimeView.setText(str);
        holder.setup(item, position);
    }

    /**
     * Formats the creation day and compares it with today's formatted date; an equal string yields
     * the today label, any other day yields the formatted date itself.
     */
    private String getDateString(Task task) {
        String hopeDate = DateUtil.formatDate(task.getCreateAt());
        String currentDate = DateUtil.getCurrentDate();
        return hopeDate.equals(currentDate) ? "今天" : hopeDate;
    }


    public void setOnItemImageClickListener(OnItemImageClickListener onItemImageClickListener) {
        this.onItemImageClickListener = onItemImageClickListener;
    }

    public void setOnItemExpendClickListener(OnItemExpendClickListener onItemExpendClickListener) {
        this.onItemExpendClickListener = onItemExpendClickListener;
    }

    public void setOnItemCommentClickListener(OnItemCommentClickListener onItemCommentClickListener) {
        this.onItemCommentClickListener = onItemCommentClickListener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public void setOnItemReplyClickListener(OnItemReplyClickListener onItemReplyClickListener) {
        this.onItemReplyClickListener = onItemReplyClickListener;
    }

    public void setOnItemCommitClickListener(OnItemCommitClickListener onItemCommitClickListener) {
        this.onItemCommitClickListener = onItemCommitClickListener;
    }

    public void setOnItemFollowClickListener(OnItemFollowClickListener onItemFollowClickListener) {
        this.onItemFollowClickListener = onItemFollowClickListener;
    }

    /**
     * Holds one row's views and the task and position of the most recent bind; all click lambdas
     * read these fields when tapped, so they act on whatever task the row currently shows.
     */
    public class TaskViewHolder extends RecyclerView.ViewHolder {

        Task task;
        int position;
        TextView topTimeView, tip, content, remarkView, deadline, createTime, operatorName, creatorName;
        MaterialButton deleteBtn, stateBtn, signBtn, followBtn, commentBtn, more;
        RecyclerView commentView, photoView;
        LinearLayout commentContainer;
        AvatarView creatorAvatar, operatorAvatar;

        public TaskViewHolder(View itemView) {
            super(itemView);
            topTimeView = itemView.findViewById(R.id.top_time_view_task_item);
            creatorAvatar = itemView.findViewById(R.id.creator_avatar_task_item);
            creatorName = itemView.findViewById(R.id.creator_name_task_item);
            createTime = itemView.findViewById(R.id.create_time_task_item);
            operatorAvatar = itemView.findViewById(R.id.operator_avatar_task_item);
            operatorName = itemView.findViewById(R.id.operator_name_task_item);
            stateBtn = itemView.findViewById(R.id.state_task_item);
            tip = itemView.findViewById(R.id.tip_task_item);
            content = itemView.findViewById(R.id.content_task_item);
            photoView = itemView.findViewById(R.id.photo_view_task_item);
            remarkView = itemView.findViewById(R.id.remark_task_item);
            commentView = itemView.findViewById(R.id.comments_task_item);
            commentContainer = itemView.findViewById(R.id.comments_container_task_item);
            more = itemView.findViewById(R.id.comments_expend_task_item);
            deadline = itemView.findViewById(R.id.deadline_task_item);
            commentBtn = itemView.findViewById(R.id.comment_btn_task_item);
            followBtn = itemView.findViewById(R.id.follow_btn_task_item);
            signBtn = itemView.findViewById(R.id.sign_btn_task_item);
            deleteBtn = itemView.findViewById(R.id.delete_btn_task_item);
        }

        /**
         * The task and position must be stored before the setup steps run, because every step and
         * every click handler reads these fields.
         */
        private void setup(Task task, int position) {
            this.task = task;
            this.position = position;
            setupTopView();
            setupContent();
            setupPhotoView();
            setupCommentView();
            setupBottomView();
        }

        private void setupBottomView() {
            setupDeadline();
            setupCommentButton();
            setupFollowButton();
            setupSignButton();
            setupStateButton();
            setupDeleteButton();
        }

        /**
         * Delete is offered only to the creator while the task is in state 0; the click listener
         * is attached regardless, but a hidden button cannot be tapped.
         */
        private void setupDeleteButton() {
            if (task.isCreator() && task.getState() == 0)
                deleteBtn.setVisibility(View.VISIBLE);
            else deleteBtn.setVisibility(View.GONE);

            deleteBtn.setOnClickListener(v -> {
                if (onItemDeleteClickListener != null)
                    onItemDeleteClickListener.onItemDeleteClick(position, task);
            });
        }

        /**
         * Maps states 1 to 4 to a badge label and color, and uses the same color for the remarks
         * strip; state 0 hides both the badge and the remarks.
         */
        private void setupStateButton() {
            switch (task.getState()) {
                case 0:
                    stateBtn.setVisibility(View.GONE);
                    remarkView.setVisibility(View.GONE);
                    break;
                case 1:
                    stateBtn.setVisibility(View.VISIBLE);
                    stateBtn.setText("已接受");
                    stateBtn.setTextColor(Color.parseColor("#298EFF"));
                    stateBtn.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#298EFF")));
                    setupRemarkView("#298EFF", "#33298EFF");

                    break;
                case 2:
                    stateBtn.setVisibility(View.VISIBLE);
                    stateBtn.setText("已拒绝");
                    stateBtn.setTextColor(Color.parseColor("#FF2222"));
                    stateBtn.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#FF2222")));
                    setupRemarkView("#FF2222", "#33FF2222");

                    break;
                case 3:
                    stateBtn.setVisibility(View.VISIBLE);
                    stateBtn.setText("完成");
                    stateBtn.setTextColor(Color.parseColor("#00B244"));
                    stateBtn.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#00B244")));
                    setupRemarkView("#00B244", "#3300B244");

                    break;
                case 4:
                    stateBtn.setVisibility(View.VISIBLE);
                    stateBtn.setText("失败");
                    stateBtn.setTextColor(Color.parseColor("#FF2222"));
                    stateBtn.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#FF2222")));
                    setupRemarkView("#FF2222", "#33FF2222");

                    break;
            }
        }

        /**
         * Remarks appear only when the task has them; the background color string passed in is the
         * text color with a leading alpha byte added, giving a lighter tint.
         */
        private void setupRemarkView(String textColor, String bgColor) {
            if (task.hasRemarks()) {
                remarkView.setVisibility(View.VISIBLE);
                remarkView.setText(task.getRemarks());
                remarkView.setTextColor(Color.parseColor(textColor));
                remarkView.setBackgroundColor(Color.parseColor(bgColor));
            } else {
                remarkView.setVisibility(View.GONE);
            }
        }

        /**
         * Only the operator gets this button: in state 0 it reads as a reply action, in state 1 as
         * a submit action; otherwise it is INVISIBLE rather than GONE, so it still takes up its
         * layout space.
         */
        private void setupSignButton() {
            if (task.isOperator() && task.getState() == 0) {
                signBtn.setVisibility(View.VISIBLE);
                signBtn.setText("答复");
            } else if (task.isOperator() && task.getState() == 1) {
                signBtn.setVisibility(View.VISIBLE);
                signBtn.setText("提交");
            } else {
                signBtn.setVisibility(View.INVISIBLE);
            }
            // The click is routed by the button's current label, so the labels set above and the
            // strings compared here must stay identical or the tap will match neither branch.
            signBtn.setOnClickListener(v -> {
                if (signBtn.getText().equals("答复")) {
                    if (onItemReplyClickListener != null)
                        onItemReplyClickListener.onItemReplyClick(position, task);
                } else if (signBtn.getText().equals("提交")) {
                    if (onItemCommitClickListener != null) {
                        onItemCommitClickListener.onItemCommitClick(position, task);
                    }
                }
            });
        }

        /**
         * The icon reflects the current follow flag; the click only reports the task, and the icon
         * changes only after a later bind.
         */
        private void setupFollowButton() {
            if (task.isFollow()) {
                followBtn.setIconResource(R.drawable.ic_follow);
            } else {
                followBtn.setIconResource(R.drawable.ic_unfollow);
            }
            followBtn.setOnClickListener(v -> {
                if (onItemFollowClickListener != null) {
                    onItemFollowClickListener.onItemFollowClick(position, task);
                }
            });
        }

        /**
         * The deadline string must hold epoch milliseconds, since it is parsed with Long.parseLong
         * and passed to new Date; text that is not a number makes the parse throw.
         */
        private void setupDeadline() {
            long deadline = Long.parseLong(task.getDeadline());
            this.deadline.setText(DateUtil.formatDayMinute(new Date(deadline)));
            // Only an accepted task (state 1) past its deadline is highlighted; a task in any
            // other state keeps the neutral color even when overdue.
            if (isBeyond(deadline) && task.getState() == 1) {
                this.deadline.setTextColor(Color.parseColor("#d81e06"));
            } else {
                this.deadline.setTextColor(Color.parseColor("#515151"));
            }
        }

        /**
         * Shows the comment count, or a plain comment label when the count is zero.
         */
        private void setupCommentButton() {
            if (task.getCommentCount() == 0) {
                commentBtn.setText("评论");
            } else {
                commentBtn.setText(String.valueOf(task.getCommentCount()));
            }
            commentBtn.setOnClickListener(v -> {
                if (onItemCommentClickListener != null) {
                    // A viewPosition of -1 tells the listener the tap came from the button, not
                    // from a specific comment row.
                    onItemCommentClickListener.onItemCommentClick(commentBtn, position, -1);
                }
            });
        }

        /**
         * The container appears only when there is at least one comment, and the expand/collapse
         * control appears only when the task flags its comments as needing hiding.
         */
        private void setupCommentView() {
            List<NoteComment> comments = task.getTaskComments();
            int commentsSize = comments == null ? 0 : comments.size();
            if (commentsSize > 0) {
                commentContainer.setVisibility(View.VISIBLE);
                if (task.isNeetHide()) {
                    this.more.setVisibility(View.VISIBLE);
                } else {
                    this.more.setVisibility(View.GONE);
                }
            } else {
                commentContainer.setVisibility(View.GONE);
            }

            // An expanded task lists all comments and labels the control to collapse; otherwise
            // the shortened list from handleListLength is shown and the control offers more.
            if (task.isExpand()) {
                more.setText("折叠");
                setupCommentList(position, task.getTaskComments());
            } else {
                more.setText("更多");
                setupCommentList(position, handleListLength(task));
            }

            // The click only reports the row; toggling the expanded flag and rebinding are left to
            // the listener.
            more.setOnClickListener(v -> {
                if (onItemExpendClickListener != null)
                    onItemExpendClickListener.onItemExpendClick(v, position);
            });

        }

        /**
         * Builds a fresh comment adapter on every bind; a tap on a comment reports both the task's
         * row position and the comment's index within the inner list.
         */
        private void setupCommentList(int position, List<NoteComment> comments) {
            NoteCommentAdapter adapter = new NoteCommentAdapter(comments);
            commentView.setLayoutManager(new LinearLayoutManager(commentView.getContext()));
            commentView.setAdapter(adapter);
            adapter.setOnItemClickListener(new onItemClickListener<NoteComment>() {
                @Override
                public void onItemClick(Context context, int viewPosition, NoteComment mItem) {
                    if (onItemCommentClickListener != null) {
                        onItemCommentClickListener.onItemCommentClick(commentView, position, viewPosition);
                    }
                }
            });
            // Nested scrolling is disabled so the inner list does not scroll on its own and the
            // outer list handles the gesture; each bind also gets a private recycled-view pool.
            commentView.setNestedScrollingEnabled(false);
            commentView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        }

        /**
         * Chooses grid size from the photo count: 1 photo gives one large column, 2 give two
         * medium columns, and 3 or more give three small columns, so 5 photos fill two rows.
         */
        private void setupPhotoView() {
            final List<String> photoPaths = task.getImageList();
            if (photoPaths == null) {
                photoView.setVisibility(View.GONE);
                return;
            }
            int size = photoPaths.size();
            if (size > 0) {
                photoView.setVisibility(View.VISIBLE);
                PhotoAdapter.SizeType sizeType;
                int spanCount;
                if (size == 1) {
                    sizeType = PhotoAdapter.SizeType.LARGE;
                    spanCount = 1;
                } else if (size == 2) {
                    sizeType = PhotoAdapter.SizeType.MEDIUM;
                    spanCount = 2;
                } else {
                    sizeType = PhotoAdapter.SizeType.SMALL;
                    spanCount = 3;
                }
                PhotoAdapter adapter = new PhotoAdapter(photoPaths, 0, sizeType);
                photoView.setLayoutManager(new GridLayoutManager(photoView.getContext(), spanCount));
                photoView.setAdapter(adapter);
                // The image listener receives the full photo list together with the tapped index,
                // so it can show the whole set starting at that photo.
                adapter.setOnItemClickListener(new onItemClickListener<String>() {
                    @Override
                    public void onItemClick(Context context, int viewPosition, String mItem) {
                        if (onItemImageClickListener != null) {
                            onItemImageClickListener.onItemImageClick(photoView, viewPosition, photoPaths);
                        }
                    }
                });
            } else {
                photoView.setVisibility(View.GONE);
            }
            photoView.setNestedScrollingEnabled(false);
            photoView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        }

        private void setupContent() {
            String content = task.getContent();
            this.content.setText(content);
        }

        private void setupTopView() {
            // A null creator or operator hides that avatar and clears that name, so a recycled row
            // does not keep the previously bound row's person.
            User creator = task.getCreator();
            if (creator != null) {
                creatorAvatar.setVisibility(View.VISIBLE);
                AppImageLoader.displayAvatar(creator.getAvatar(), creator.getNickname(), creatorAvatar);
                creatorName.setText(creator.getNickname());
            } else {
                creatorAvatar.setVisibility(View.INVISIBLE);
                creatorName.setText("");
            }

            User operator = task.getOperator();
            if (operator != null) {
                operatorAvatar.setVisibility(View.VISIBLE);
                AppImageLoader.displayAvatar(operator.getAvatar(), operator.getNickname(), operatorAvatar);
                operatorName.setText(operator.getNickname());
            } else {
                operatorAvatar.setVisibility(View.INVISIBLE);
                operatorName.setText("");
            }
            createTime.setText(DateUtil.formatMinuteTime(task.getCreateAt()));
            // A task the user created but does not operate is labelled as started by the user; any
            // task the user operates, including one they also created, is labelled as assigned to
            // them; otherwise the label is cleared.
            if (task.isCreator() && !task.isOperator()) {
                tip.setText("我发起的任务");
                tip.setTextColor(Color.parseColor("#FFA313"));
            } else if (task.isOperator()) {
                tip.setText("给我的任务");
                tip.setTextColor(Color.parseColor("#00B244"));
            } else {
                tip.setText(null);
            }
        }

        /**
         * Returns true only when the current time is strictly after the deadline; a deadline equal
         * to now is not yet overdue.
         */
        private boolean isBeyond(long deadline) {
            long currentTimeMillis = System.currentTimeMillis();
            return currentTimeMillis > deadline;
        }

        // While collapsed, only the first three comments are shown
        private List<NoteComment> handleListLength(Task task) {
            // subList returns a view backed by the task's own comment list rather than a separate
            // copy, so later changes to that list show through the view.
            List<NoteComment> list;
            if (task.isNeetHide()) {
                list = task.getTaskComments().subList(0, 3);
            } else {
                list = task.getTaskComments();
            }
            return list;
        }
    }

    /**
     * Receives the grid view, the tapped photo's index and the full list of photo paths.
     */
    public interface OnItemImageClickListener {
        void onItemImageClick(View view, int position, List<String> photoPaths);
    }

    /**
     * Receives the tapped control and the row position whose comments should be expanded or
     * collapsed.
     */
    public interface OnItemExpendClickListener {
        void onItemExpendClick(View view, int position);
    }

    /**
     * taskPosition is the row; viewPosition is the index of the tapped comment, or -1 when the
     * comment button was tapped.
     */
    public interface OnItemCommentClickListener {
        void onItemCommentClick(View view, int taskPosition, int viewPosition);
    }

    /**
     * The delete, reply, commit and follow listeners below each receive the row position and the
     * task bound to that row at tap time.
     */
    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(int position, Task task);
    }

    public interface OnItemReplyClickListener {
        void onItemReplyClick(int position, Task task);
    }

    public interface OnItemCommitClickListener {
        void onItemCommitClick(int position, Task task);
    }

    public interface OnItemFollowClickListener {
        void onItemFollowClick(int position, Task task);
    }

}
