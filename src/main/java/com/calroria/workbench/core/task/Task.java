package com.calroria.workbench.core.task;

import com.calroria.user.core.login.User;
import com.calroria.workbench.core.note.NoteComment;

import java.util.Date;
import java.util.List;

/**
 * A task as the server answers it: content, photos, creator and operator, deadline (epoch ms as
 * text), state (0 new, 1 已接受, 2 已拒绝, 3 完成, 4 失败) with the operator's remark, comments, and
 * the flags the server computes for the logged-in user (creator, operator, followed).
 */
public class Task {

    private String id;

    private String content;

    private List<String> imageList;

    private User creator;

    private User operator;

    /**
     * 截止时间，毫秒数的文本
     */
    private String deadline;

    /**
     * A state missing from the answer stays 0, which reads as a new task.
     */
    private int state;

    private String remarks;

    private Date createAt;

    /**
     * Holds NoteComment from the note package, not the schedule package's TaskComment.
     */
    private List<NoteComment> taskComments;

    private boolean follow;

    /**
     * Set by the server for the logged-in user; changing it here alters only what this object
     * reports.
     */
    private boolean isCreator;

    private boolean isOperator;

    /**
     * Display state only: whether all comments are shown; it starts collapsed.
     */
    private boolean isExpand = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public User getCreator() {
        return creator;
    }

    public void setCreator(User creator) {
        this.creator = creator;
    }

    public User getOperator() {
        return operator;
    }

    public void setOperator(User operator) {
        this.operator = operator;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean hasRemarks() {
        // Whitespace counts as no remark: "  " gives false, " ok " gives true.
        return remarks != null && !remarks.trim().isEmpty();
    }

    public Date getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }

    public List<NoteComment> getTaskComments() {
        return taskComments;
    }

    public void setTaskComments(List<NoteComment> taskComments) {
        this.taskComments = taskComments;
    }

    /**
     * Counted from the comments held, so it follows comments added or deleted on the screen.
     */
    public int getCommentCount() {
        // A missing list counts as 0, so callers need no null check for the count.
        return taskComments == null ? 0 : taskComments.size();
    }

    /**
     * More than three comments: the list folds to the first three.
     */
    public boolean isNeetHide() {
        // Three comments give false and four give true; a null list gives false.
        return getCommentCount() > 3;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isCreator() {
        return isCreator;
    }

    /**
     * The Is stays in the name because setCreator already takes the creator User.
     */
    public void setIsCreator(boolean isCreator) {
        this.isCreator = isCreator;
    }

    public boolean isOperator() {
        return isOperator;
    }

    public void setIsOperator(boolean isOperator) {
        this.isOperator = isOperator;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
