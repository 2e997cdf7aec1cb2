package com.calroria.workbench.core.approval;

import com.calroria.user.core.login.User;

import java.util.Date;
import java.util.List;

/**
 * An approval as the server keeps it: a leave, travel, item, expense or concrete request with its
 * approver nodes. Also the body of a create request (description, nodeUserList, ccUserList,
 * content). content holds the type's form as JSON: a LeaveForm, or a list of TravelForm, ItemForm
 * or ExpenseForm, or a ConcreteForm.
 */
public class Approval {
    private String id;
    private String type;  // Leave, Travel, Item, Expense or Concrete
    private String typeName;
    private String description;
    /**
     * JSON text, not an object: a LeaveForm for Leave, a list of forms for Travel, Item and
     * Expense, and a ConcreteForm for Concrete. Read it according to type.
     */
    private String content;
    private List<String> nodeUserList;  // approver ids in order, when creating
    private List<String> ccUserList;  // CC ids, when creating
    /**
     * Only state 0 lets toNeedApprovalUser return a node. Any other value means no one is waiting.
     */
    private int state;  // 0 in progress, 1 revoked, 2 passed, 3 refused
    private String creatorId;
    private User creator;
    private Date updateTime;
    /**
     * toNeedApprovalUser does not read this; it works only from state and the node list.
     */
    private boolean approvalToMe;  // waiting for the current user
    /**
     * toNeedApprovalUser walks this list in order, so the first undecided approver here is taken
     * as the one waiting.
     */
    private List<ApproverNode> approvalNodeList;  // creator, approvers in order, then CCs
    private int currentProcessOrder;  // concrete: 0 request, 1 production, 2 sending
    private int currentProcessState;  // concrete: 6 returned
    private List<ConcreteProcess> approvalProcessList;  // concrete: the three stages

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getNodeUserList() {
        return nodeUserList;
    }

    public void setNodeUserList(List<String> nodeUserList) {
        this.nodeUserList = nodeUserList;
    }

    public List<String> getCcUserList() {
        return ccUserList;
    }

    public void setCcUserList(List<String> ccUserList) {
        this.ccUserList = ccUserList;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isApprovalToMe() {
        return approvalToMe;
    }

    public void setApprovalToMe(boolean approvalToMe) {
        this.approvalToMe = approvalToMe;
    }

    public List<ApproverNode> getApprovalNodeList() {
        return approvalNodeList;
    }

    public void setApprovalNodeList(List<ApproverNode> approvalNodeList) {
        this.approvalNodeList = approvalNodeList;
    }

    public int getCurrentProcessOrder() {
        return currentProcessOrder;
    }

    public void setCurrentProcessOrder(int currentProcessOrder) {
        this.currentProcessOrder = currentProcessOrder;
    }

    public int getCurrentProcessState() {
        return currentProcessState;
    }

    public void setCurrentProcessState(int currentProcessState) {
        this.currentProcessState = currentProcessState;
    }

    public List<ConcreteProcess> getApprovalProcessList() {
        return approvalProcessList;
    }

    public void setApprovalProcessList(List<ConcreteProcess> approvalProcessList) {
        this.approvalProcessList = approvalProcessList;
    }

    /**
     * The approver node now waiting for its decision: the first approver not yet decided while
     * the approval is in progress (approvers decide one after another); null when none.
     */
    public ApproverNode toNeedApprovalUser() {
        // Nothing waits once an approval is revoked, passed or refused, or while its node list is
        // not filled in.
        if (state != 0 || approvalNodeList == null) {
            return null;
        }
        // Creator and CC nodes are skipped, and so is an approver that already agreed, refused or
        // returned. Example: approvers in states 1, 0, 0 give the second one.
        for (ApproverNode node : approvalNodeList) {
            if (node.getNodeType() == 1 && node.getState() == 0) {
                return node;
            }
        }
        return null;
    }
}
