package com.calroria.workbench.report.bean;

/**
 * An uploaded file as a new report (or meeting agenda) names it: id on the file service, file name
 * and type (the extension).
 */
public class ReportFile {

    /**
     * Same fields as an agenda item's FileListBean: the file service's id, plus the name and
     * extension shown to the user.
     */
    private String id;
    private String filename;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
