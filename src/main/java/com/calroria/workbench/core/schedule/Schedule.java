/*
 * Holds one schedule as a mutable bean: a public no-argument constructor and a getter and setter
 * per field, with no checks, defaults or derived values, so every field stays null until its
 * setter runs.
 */
package com.calroria.workbench.core.schedule;

import com.calroria.user.core.login.User;

import java.util.Date;
import java.util.List;

/**
 * A schedule (日程) as the server sends it: in the day's board, in my list (id, title, completion,
 * operatorTime) and in full in the details, with the creator and operator resolved to users and
 * its comments.
 */
public class Schedule {

    private String id;
    private String title;
    private String description;
    private String completion;
    /**
     * Kept apart from creator: setting either one leaves the other unchanged, so the id and the
     * resolved user can disagree if only one of them is set.
     */
    private String creatorId;
    private User creator;
    private User operator;
    /**
     * A Date, while operatorTime below is text, so the two times of a schedule are stored and read
     * in different forms.
     */
    private Date createAt;
    /**
     * Epoch milliseconds as text; the screens read it with Long.parseLong.
     */
    private String operatorTime;
    /**
     * The getters and setters of both lists hand over the same list object, not a copy, so a
     * change made through a returned list shows in this schedule.
     */
    private List<String> imageList;
    private List<TaskComment> taskComments;

    /**
     * Leaves every field null, so code reading the users, dates or lists must allow for null.
     */
    public Schedule() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCompletion() {
        return completion;
    }

    public void setCompletion(String completion) {
        this.completion = completion;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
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

    public Date getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }

    public String getOperatorTime() {
        return operatorTime;
    }

    public void setOperatorTime(String operatorTime) {
        this.operatorTime = operatorTime;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<TaskComment> getTaskComments() {
        return taskComments;
    }

    public void setTaskComments(List<TaskComment> taskComments) {
        this.taskComments = taskComments;
    }
}
