/*
 * Holds the opinion a concrete node gives: free text plus the paths of uploaded photos.
 * ApprovalNetWork hands it to ApprovalParser to build the body of a decision or an opinion edit.
 */
package com.calroria.workbench.core.approval;

import java.util.List;

/**
 * A concrete node's opinion: its text and the uploaded photos.
 */
public class ApprovalNodeOpinion {
    private String text;
    private List<String> filePathList;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<String> getFilePathList() {
        return filePathList;
    }

    public void setFilePathList(List<String> filePathList) {
        this.filePathList = filePathList;
    }
}
