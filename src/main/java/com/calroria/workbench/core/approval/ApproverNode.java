package com.calroria.workbench.core.approval;

import com.calroria.user.core.login.User;

import java.util.Date;
import java.util.List;

/**
 * One person's node of an approval: the creator (nodeType 0), an approver (1) or a CC (2), with
 * its decision and opinion. Concrete stages add the department, the group's users and the flags
 * of what the current user may do there. For concrete nodes the opinion is the JSON of an
 * ApprovalNodeOpinion (or, on the sending stage, of a list of SendConcreteForm).
 */
public class ApproverNode {
    private String id;
    /**
     * Only nodeType 1 can be picked by Approval.toNeedApprovalUser. Creator and CC nodes never
     * wait for a decision.
     */
    private int nodeType;  // 0 creator, 1 approver, 2 CC
    /**
     * State 0 on an approver marks it as still undecided. A returned node (3) counts as decided
     * when the waiting node is sought.
     */
    private int state;  // 0 waiting, 1 agreed, 2 refused, 3 returned
    private String userId;
    private User user;
    /**
     * For concrete nodes this string must be parsed, and its shape depends on the stage, so check
     * processOrder before reading it.
     */
    private String opinion;
    private Date createAt;
    private Date updateTime;  // time of the decision
    /**
     * The stage this node belongs to, numbered like Approval.currentProcessOrder: 0 request, 1
     * production, 2 sending.
     */
    private int processOrder;
    private String department;
    /**
     * Every user of the node's group, with the department each one acts for.
     */
    private List<ConcreteNode> approverList;
    /**
     * The flags from here down describe what one viewer sees and may do. They hold only for the
     * user the approval was loaded for.
     */
    private boolean current;
    private boolean nodeFinish;
    private boolean containsPerson;  // the current user is in the group
    private boolean createNode;
    private boolean person;  // the current user is this node
    private boolean nodeEditable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNodeType() {
        return nodeType;
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public Date getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public int getProcessOrder() {
        return processOrder;
    }

    public void setProcessOrder(int processOrder) {
        this.processOrder = processOrder;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public List<ConcreteNode> getApproverList() {
        return approverList;
    }

    public void setApproverList(List<ConcreteNode> approverList) {
        this.approverList = approverList;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public boolean isNodeFinish() {
        return nodeFinish;
    }

    public void setNodeFinish(boolean nodeFinish) {
        this.nodeFinish = nodeFinish;
    }

    public boolean isContainsPerson() {
        return containsPerson;
    }

    public void setContainsPerson(boolean containsPerson) {
        this.containsPerson = containsPerson;
    }

    public boolean isCreateNode() {
        return createNode;
    }

    public void setCreateNode(boolean createNode) {
        this.createNode = createNode;
    }

    public boolean isPerson() {
        return person;
    }

    public void setPerson(boolean person) {
        this.person = person;
    }

    public boolean isNodeEditable() {
        return nodeEditable;
    }

    public void setNodeEditable(boolean nodeEditable) {
        this.nodeEditable = nodeEditable;
    }
}
