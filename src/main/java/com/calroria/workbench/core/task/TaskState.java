package com.calroria.workbench.core.task;

/**
 * Body of an answer or a submit on a task: the new state (1 已接受, 2 已拒绝, 3 完成, 4 失败) and the
 * operator's remark.
 */
public class TaskState {

    private int state;

    private String remarks;

    public TaskState() {
    }

    /**
     * The reason argument is stored as remarks; the class has no separate reason field.
     */
    public TaskState(int state, String reason) {
        this.state = state;
        this.remarks = reason;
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
}
