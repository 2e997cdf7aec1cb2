/*
 * Plain data holder for one comment on a DailyTaskWrapper, with getters and setters only.
 * commentDailyTask in DailyTaskNetWork sends one with just its text set, and the day's comments
 * come back as a list of these inside the returned wrapper.
 */
package com.calroria.workbench.core.daily_task;

import java.util.Date;

/**
 * A comment on a person's day, with its writer's name and avatar.
 */
public class DailyComment {

    private String id;
    private String comment;
    /**
     * The writer's id; nickname and avatar travel with it here, whereas NoteComment looks its
     * writer up in the cached member list.
     */
    private String creatorId;
    private String nickname;
    private String avatar;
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

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Date getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }
}
