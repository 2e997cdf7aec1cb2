/*
 * Holds one concrete approval: the creator node, a description, the CC user ids, the form content
 * and a nested list of approval nodes. The content is kept as a JSON string. The ConcreteForm
 * getter and setter convert through JsonUtil, and the String setter stores the text as given.
 */
package com.calroria.workbench.core.approval;

import com.calroria.pms_lib.utils.JsonUtil;

import java.util.List;

public class ConcreteApproval {

    private ConcreteNode creator; //创建者

    private String description; //申请描述

    private List<String> ccUserList; //抄送人

    private String content; //申请内容

    private List<List<ConcreteNode>> approvalNodeList;  //所有的审批流程节点

    /**
     * Stores raw text with no check; it is only parsed when getContent is called.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public ConcreteNode getCreator() {
        return creator;
    }

    public void setCreator(ConcreteNode creator) {
        this.creator = creator;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getCcUserList() {
        return ccUserList;
    }

    public void setCcUserList(List<String> ccUserList) {
        this.ccUserList = ccUserList;
    }

    /**
     * Parses the stored text on each call, so changes to the returned form are kept only if passed
     * back to setContent.
     */
    public ConcreteForm getContent() {

        if (content != null) {
            return JsonUtil.toObj(content, ConcreteForm.class);
        }
        return null;
    }

    public void setContent(ConcreteForm concreteForm) {

        // A null form is ignored, so the previous content stays in place instead of being cleared.
        if (concreteForm != null) {
            this.content = JsonUtil.toJson(concreteForm);
        }
    }

    public List<List<ConcreteNode>> getApprovalNodeList() {
        return approvalNodeList;
    }

    public void setApprovalNodeList(List<List<ConcreteNode>> approvalNodeList) {
        this.approvalNodeList = approvalNodeList;
    }
}
