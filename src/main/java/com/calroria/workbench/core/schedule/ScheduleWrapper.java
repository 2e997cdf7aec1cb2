package com.calroria.workbench.core.schedule;

import java.util.List;

/**
 * One member's schedules of a day on the board. The server sends userId and the schedules; the
 * avatar and nickname are filled from the member cache, and expand is the row's folding state.
 */
public class ScheduleWrapper {

    private String userId;
    /**
     * Null until filled from the member cache, so display code must allow for null.
     */
    private String avatar;
    private String nickname;
    /**
     * Starts false, so every row is folded when a fresh list arrives; the server does not send it.
     */
    private boolean expand;
    private List<Schedule> schedules;

    public ScheduleWrapper() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<Schedule> getSchedules() {
        return schedules;
    }

    public void setSchedules(List<Schedule> schedules) {
        this.schedules = schedules;
    }
}
