package com.calroria.workbench.disk.mvp.model.bean;

/**
 * One item of the org disk, a folder (dir) or a file: a row of the disk lists, of the move-target
 * lists and of the breadcrumbs. type is a file's extension, as the file viewer takes it.
 */
public class DiskBean {

    private String id;
    private String name;
    private String pid;
    /**
     * Decides whether a row is a folder or a file: its icon, whether a tap opens the folder or the
     * viewer, and whether the options action shows.
     */
    private boolean dir;
    private String type;

    public DiskBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public boolean isDir() {
        return dir;
    }

    public void setDir(boolean dir) {
        this.dir = dir;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
