/*
 * Models one stage of a concrete approval as the server reports it. It holds the stage's place
 * among the three stages, the ApproverNode list acting in it, and its state. It also carries flags
 * for whether the stage is current and editable, the user who finished it, and a free content
 * string. The data is only read and written through plain getters and setters.
 */
package com.calroria.workbench.core.approval;

import com.calroria.user.core.login.User;

import java.util.List;

/**
 * One stage of a concrete approval (0 request, 1 production, 2 sending) with its nodes.
 */
public class ConcreteProcess {
    private String id;
    private int processOrder;
    /**
     * The nodes acting in this stage; each may carry its department and its group in approverList.
     */
    private List<ApproverNode> nodeList;
    /**
     * These codes belong to the stage alone: here 2 means agreed, while ApproverNode uses 2 for
     * refused and Approval uses 2 for passed, so never compare them across types.
     */
    private int processState;  // 0 waiting, 2 agreed, 3 refused, 4 in progress, 5 done
    private boolean editable;
    private boolean current;
    private User operator;  // who finished it
    private String content;  // production: the launch time

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getProcessOrder() {
        return processOrder;
    }

    public void setProcessOrder(int processOrder) {
        this.processOrder = processOrder;
    }

    public List<ApproverNode> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<ApproverNode> nodeList) {
        this.nodeList = nodeList;
    }

    public int getProcessState() {
        return processState;
    }

    public void setProcessState(int processState) {
        this.processState = processState;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public User getOperator() {
        return operator;
    }

    public void setOperator(User operator) {
        this.operator = operator;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
