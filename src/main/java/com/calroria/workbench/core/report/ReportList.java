/*
 * A data holder decoded from the server's answer for every report in the lists that ReportNetWork
 * loads. The creator arrives twice, as an id and as a full User, and isPerson compares that id
 * with the logged-in user's id read from PreferenceManager. The nested CommentsBean is also the
 * type commentReport returns for a new comment. isPerson is the only method that does more than
 * get or set a field.
 */
package com.calroria.workbench.core.report;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.user.core.login.User;

import java.util.Date;
import java.util.List;

/**
 * One report as every report list of the server answers it: the creator, text, label, attached
 * files, recipients (each with its read state), comments, and whether the current user collected
 * it.
 */
public class ReportList {

    private String id;
    private String creatorId;
    /**
     * The User comes inside the report itself, unlike Notice, which looks its creator up in the
     * cached member list. isPerson uses creatorId, not this object.
     */
    private User creator;
    private Date createAt;
    private String label;
    private String remark;
    /**
     * A primitive, so a report whose answer leaves the field out reads as not collected.
     */
    private boolean collected;
    private List<FileListBean> fileList;
    /**
     * The recipients as full User objects, not as the bare ids that CreateReport.approvers sends.
     */
    private List<User> users;
    /**
     * May be null when the answer carries no comments; callers must check before iterating.
     */
    private List<CommentsBean> comments;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public Date getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    /**
     * True when the current user wrote the report.
     */
    public boolean isPerson() {
        // String.equals returns false for a null argument, so a report with no creatorId counts as
        // someone else's. For example, with current user id "u1", a creatorId of "u1" gives true
        // and "u2" gives false.
        return PreferenceManager.getInstance().getUserPreferences().getUserId().equals(creatorId);
    }

    /**
     * A comment on a report, with its author.
     */
    public static class CommentsBean {
        private String id;
        /**
         * The author's id; user, below, holds the same author as a full User when the server sends
         * one.
         */
        private String commentatorId;
        private String content;
        private Date createAt;
        private User user;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCommentatorId() {
            return commentatorId;
        }

        public void setCommentatorId(String commentatorId) {
            this.commentatorId = commentatorId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Date getCreateAt() {
            return createAt;
        }

        public void setCreateAt(Date createAt) {
            this.createAt = createAt;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }
    }

    /**
     * An attached file: its id on the file service, name and type (the extension).
     */
    public static class FileListBean {
        private String id;
        /**
         * filename and type come separately, so the name may lack its extension, and display code
         * should join them itself.
         */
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

    /**
     * A recipient by id.
     */
    public static class ApproversBean {
        /**
         * Holds just the recipient's id, the same form CreateReport.approvers uses.
         */
        private String approverId;

        public String getApproverId() {
            return approverId;
        }

        public void setApproverId(String approverId) {
            this.approverId = approverId;
        }
    }
}
