package com.calroria.workbench.core.daily_task;

/**
 * One member of the organisation and whether they wrote their daily tasks on a date.
 */
public class DailySubmission {

    private String avatar;
    private String nickname;
    /**
     * A primitive, so it reads false until set, the same as a member who wrote nothing that date.
     */
    private boolean submission;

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

    public boolean isSubmission() {
        return submission;
    }

    public void setSubmission(boolean submission) {
        this.submission = submission;
    }
}
