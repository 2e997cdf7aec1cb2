/*
 * Data holder that Room maps to the daily_task_wrapper table and that DailyTaskNetWork also
 * returns from its list and comment requests. It has plain getters and setters, except isTop,
 * which derives the pin state from topTime.
 */
package com.calroria.workbench.core.daily_task;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.calroria.workbench.room.DailyTaskConverters;

import java.util.Date;
import java.util.List;

/**
 * One person's day in the organisation: their task lines and the comments on them. The server
 * sends it in lists and over the socket; today's ones are kept in Room (PmsDataBase). topTime is
 * when the current user pinned the person (0 when not pinned).
 */
@Entity(tableName = "daily_task_wrapper")
@TypeConverters(DailyTaskConverters.class)
public class DailyTaskWrapper {

    /**
     * Room needs a non-null primary key, so id starts as an empty string until setId replaces it,
     * and a wrapper saved before that is stored under the empty key.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    private String orgId;
    private String creatorId;
    private String nickname;
    private String avatar;
    /**
     * year, month and day hold the date the tasks belong to as three separate columns, apart from
     * createAt.
     */
    private int year;
    private int month;
    private int day;
    private Date createAt;
    /**
     * A time value, where 0 means not pinned; isTop reads it.
     */
    private long topTime;
    /**
     * Room cannot store List or Date fields by itself, so the class-level TypeConverters
     * annotation hands these fields, and createAt, to DailyTaskConverters.
     */
    private List<DailyTask> tasks;
    private List<DailyComment> comments;

    @NonNull
    public String getId() {
        return id;
    }

    /**
     * Keep this non-null: the field is the primary key, and the annotation tells Room and Kotlin
     * callers that null is not allowed.
     */
    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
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

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public Date getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }

    public long getTopTime() {
        return topTime;
    }

    public void setTopTime(long topTime) {
        this.topTime = topTime;
    }

    /**
     * Any topTime of 0 or below counts as not pinned, so 0 gives false and any positive time gives
     * true.
     */
    public boolean isTop() {
        return topTime > 0;
    }

    public List<DailyTask> getTasks() {
        return tasks;
    }

    public void setTasks(List<DailyTask> tasks) {
        this.tasks = tasks;
    }

    public List<DailyComment> getComments() {
        return comments;
    }

    public void setComments(List<DailyComment> comments) {
        this.comments = comments;
    }
}
