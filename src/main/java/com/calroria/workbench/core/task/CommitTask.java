package com.calroria.workbench.core.task;

import java.util.List;

/**
 * Body of a new task: content, uploaded photo paths, operator, deadline (epoch ms) and who may see
 * it (allowedState 0 everyone, 1 only creator and operator, 2 the users of allowUsers).
 */
public class CommitTask {

    private String content;

    private String operatorId;

    /**
     * Epoch milliseconds; a body built without setDeadline keeps 0.
     */
    private long deadline;

    private List<String> imageList;

    /**
     * Names the viewers only under allowedState 2.
     */
    private List<String> allowUsers;

    /**
     * Defaults to 0, so a body that never sets it is visible to everyone.
     */
    private int allowedState;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<String> getAllowUsers() {
        return allowUsers;
    }

    public void setAllowUsers(List<String> allowUsers) {
        this.allowUsers = allowUsers;
    }

    public int getAllowedState() {
        return allowedState;
    }

    public void setAllowedState(int allowedState) {
        this.allowedState = allowedState;
    }
}
