/*
 * Groups the parts of a concrete commit: the approval, a production plan, and the operator nodes
 * for sending concrete. It only holds these three references, through plain getters and setters.
 */
package com.calroria.workbench.core.approval;

import java.util.List;

/**
 * @Package: com.calroria.workbench.core.approval
 * @ClassName: ConcreteCommitApproval
 * @Description: 混凝土提交审批
 */

public class ConcreteCommitApproval {

   private ConcreteApproval concreteDto;

   private ProductionPlan productionPlanDto;

   /**
    * A flat list of nodes, unlike the nested node lists in ConcreteApproval and ProductionPlan.
    */
   private List<ConcreteNode> sendConcreteOperators;

    public ConcreteApproval getConcreteDto() {
        return concreteDto;
    }

    public void setConcreteDto(ConcreteApproval concreteDto) {
        this.concreteDto = concreteDto;
    }

    public ProductionPlan getProductionPlanDto() {
        return productionPlanDto;
    }

    public void setProductionPlanDto(ProductionPlan productionPlanDto) {
        this.productionPlanDto = productionPlanDto;
    }

    public List<ConcreteNode> getSendConcreteOperators() {
        return sendConcreteOperators;
    }

    public void setSendConcreteOperators(List<ConcreteNode> sendConcreteOperators) {
        this.sendConcreteOperators = sendConcreteOperators;
    }
}
