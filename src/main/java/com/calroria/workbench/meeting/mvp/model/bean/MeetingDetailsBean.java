/*
 * Holds one meeting's details as plain mutable fields with getters and setters and no logic of its
 * own: two user lists, the agenda items, and under each item its files and comments. Each list and
 * object getter returns the same reference its setter stored, so a caller that edits a returned
 * list edits the bean. Every reference field stays null until set. Nothing here checks that
 * related fields agree; the bean holds whatever its filler puts in.
 */
package com.calroria.workbench.meeting.mvp.model.bean;

import com.calroria.user.core.login.User;

import java.util.Date;
import java.util.List;

/**
 * A meeting's details (会议详情): the list fields of MeetingBean, the participant and CC users,
 * and its agenda items (议题) with their files and comments.
 */
public class MeetingDetailsBean extends MeetingBean {

    /**
     * Calling the getter before any set returns null, not an empty list, so a reader iterating it
     * has to handle null.
     */
    private List<User> participantsListUser;
    private List<User> ccListUser;
    /**
     * The stored list itself is returned, so adding or removing items through the getter changes
     * this meeting's agendas directly.
     */
    private List<AgendasBean> agendas;

    public List<User> getParticipantsListUser() {
        return participantsListUser;
    }

    public void setParticipantsListUser(List<User> participantsListUser) {
        this.participantsListUser = participantsListUser;
    }

    public List<User> getCcListUser() {
        return ccListUser;
    }

    public void setCcListUser(List<User> ccListUser) {
        this.ccListUser = ccListUser;
    }

    public List<AgendasBean> getAgendas() {
        return agendas;
    }

    public void setAgendas(List<AgendasBean> agendas) {
        this.agendas = agendas;
    }

    /**
     * One agenda item. It keeps a creator string and a creatorUser object side by side; this class
     * never derives one from the other, so whoever fills it must set both.
     */
    public static class AgendasBean {

        private String id;
        private String description;
        private String creator;
        /**
         * Plain int that defaults to 0 when never set; this class defines no values for it and
         * checks none.
         */
        private int state;
        /**
         * Default is null, independent of creator; a reader cannot assume it is present just
         * because creator is.
         */
        private User creatorUser;
        private List<FileListBean> fileList;
        private List<CommentsBean> comments;
        /**
         * Defaults to false and is only stored here; nothing in the bean changes it on its own.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public User getCreatorUser() {
            return creatorUser;
        }

        public void setCreatorUser(User creatorUser) {
            this.creatorUser = creatorUser;
        }

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * A file of an agenda item (id of the uploaded file, its name and extension).
         */
        public static class FileListBean {

            /**
             * Id, filename and type are free strings with no check or link between them here.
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

        /**
         * A comment (批注) on an agenda item.
         */
        public static class CommentsBean {

            private String id;
            private String comment;
            private String creator;
            /**
             * Like creatorUser on AgendasBean, a User object kept beside the creator string with
             * no link enforced between the two.
             */
            private User user;
            /**
             * The Date object is stored and returned as is, not copied, so changing the returned
             * Date changes this comment's time.
             */
            private Date createAt;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getCreator() {
                return creator;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public User getUser() {
                return user;
            }

            public void setUser(User user) {
                this.user = user;
            }

            public Date getCreateAt() {
                return createAt;
            }

            public void setCreateAt(Date createAt) {
                this.createAt = createAt;
            }
        }
    }
}
