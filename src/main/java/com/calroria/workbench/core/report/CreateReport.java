/*
 * Filled by a caller and handed to ReportNetWork.createNewReport, which serializes it with
 * JsonUtil into the request body, so each field name is the JSON key the server reads. No field is
 * checked here, so null or empty lists are sent as the caller left them.
 */
package com.calroria.workbench.core.report;

import com.calroria.workbench.report.bean.ReportFile;

import java.util.List;

/**
 * Body of a new report: text, label, recipient ids and the uploaded files.
 */
public class CreateReport {

    private String remark;
    private String label;
    private List<String> approvers;
    private List<ReportFile> fileList;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<String> getApprovers() {
        return approvers;
    }

    public void setApprovers(List<String> approvers) {
        this.approvers = approvers;
    }

    public List<ReportFile> getFileList() {
        return fileList;
    }

    public void setFileList(List<ReportFile> fileList) {
        this.fileList = fileList;
    }
}
