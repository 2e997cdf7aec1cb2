/*
 * Records one action on a sending order: the user who did it, the action text and when; a
 * SendConcreteForm holds a list of these.
 */
package com.calroria.workbench.core.approval;

import com.calroria.user.core.login.User;

import java.util.Date;

/**
 * One entry of a sending order's history: who did what, when.
 */
public class SendRecordConcrete {
    private User operator;
    private String action;
    /**
     * A Date, while SendConcreteForm.createdTime is kept as plain text.
     */
    private Date createAt;

    public User getOperator() {
        return operator;
    }

    public void setOperator(User operator) {
        this.operator = operator;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Date getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }
}
