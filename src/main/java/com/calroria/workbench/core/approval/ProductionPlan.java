/*
 * Holds a production plan: a flat list of applicant nodes and a nested list of approval nodes, the
 * same nested shape as the approval node list in ConcreteApproval.
 */
package com.calroria.workbench.core.approval;

import java.util.List;

/**
 * @Package: com.calroria.workbench.core.approval
 * @ClassName: ProductionPlan
 * @Description: 生产计划
 */

public class ProductionPlan {

    private List<ConcreteNode> applicantList;

    private List<List<ConcreteNode>> approvalNodeList;

    public List<ConcreteNode> getApplicantList() {
        return applicantList;
    }

    public void setApplicantList(List<ConcreteNode> applicantList) {
        this.applicantList = applicantList;
    }

    public List<List<ConcreteNode>> getApprovalNodeList() {
        return approvalNodeList;
    }

    public void setApprovalNodeList(List<List<ConcreteNode>> approvalNodeList) {
        this.approvalNodeList = approvalNodeList;
    }
}
