package com.calroria.workbench.meeting.mvp.model.bean;

import com.calroria.user.core.login.User;

import java.util.Date;
import java.util.List;

/**
 * A meeting's details (会议详情): the list fields, the participant and CC users, and its agenda
 * items (议题) with their files and comments.
 */
public class MeetingDetailsBean {

    private String id;
    private String title;
    private String tag;
    private String description;
    private String beginTime;
    private String endTime;
    private String actualBeginTime;
    private String actualEndTime;
    private String location;
    private int state;
    private String creator;
    private String host;
    private String secretary;
    private List<String> participants;
    private List<String> ccList;
    private User creatorUser;
    private User hostUser;
    private User secretaryUser;
    private List<User> participantsListUser;
    private List<User> ccListUser;
    private List<AgendasBean> agendas;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getActualBeginTime() {
        return actualBeginTime;
    }

    public void setActualBeginTime(String actualBeginTime) {
        this.actualBeginTime = actualBeginTime;
    }

    public String getActualEndTime() {
        return actualEndTime;
    }

    public void setActualEndTime(String actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getSecretary() {
        return secretary;
    }

    public void setSecretary(String secretary) {
        this.secretary = secretary;
    }

    public List<String> getParticipants() {
        return participants;
    }

    public void setParticipants(List<String> participants) {
        this.participants = participants;
    }

    public List<String> getCcList() {
        return ccList;
    }

    public void setCcList(List<String> ccList) {
        this.ccList = ccList;
    }

    public User getCreatorUser() {
        return creatorUser;
    }

    public void setCreatorUser(User creatorUser) {
        this.creatorUser = creatorUser;
    }

    public User getHostUser() {
        return hostUser;
    }

    public void setHostUser(User hostUser) {
        this.hostUser = hostUser;
    }

    public User getSecretaryUser() {
        return secretaryUser;
    }

    public void setSecretaryUser(User secretaryUser) {
        this.secretaryUser = secretaryUser;
    }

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
     * An agenda item: state 0 pending, 1 passed, 2 rejected; select is the history picker's mark.
     */
    public static class AgendasBean {

        private String id;
        private String description;
        private String creator;
        private int state;
        private User creatorUser;
        private List<FileListBean> fileList;
        private List<CommentsBean> comments;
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
            private User user;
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
