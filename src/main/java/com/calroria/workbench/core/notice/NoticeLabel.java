package com.calroria.workbench.core.notice;

/**
 * One of the org's notice labels (类别), picked when a notice is written.
 */
public class NoticeLabel {

    /**
     * The label's text is the only property taken from the server's label list.
     */
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
