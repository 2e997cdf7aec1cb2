/*
 * Holds one meeting as plain fields with a getter and setter each, with no checks and no derived
 * values. Unset reference fields read as null, state reads as 0, and select reads as false.
 * Nothing ties the id fields to the matching User objects, so each pair is only as consistent as
 * whatever filled it.
 */
package com.calroria.workbench.meeting.mvp.model.bean;

import com.calroria.user.core.login.User;

import java.util.List;

/**
 * A meeting of the list (会议): times as the server writes them, state 0 waiting, 1 running,
 * 2 ended, people as user ids plus the creator, host and secretary users; select is the
 * history picker's mark.
 */
public class MeetingBean {

    private String id;
    private String title;
    private String tag;
    private String description;
    /**
     * The times stay as strings here; nothing in this class parses or checks them.
     */
    private String beginTime;
    private String endTime;
    /**
     * The actual times sit beside the planned ones as separate fields, so an unset actual time
     * stays null and never falls back to the planned time.
     */
    private String actualBeginTime;
    private String actualEndTime;
    private String location;
    /**
     * An unset state reads as 0, the same value as waiting, so a missing state cannot be told
     * apart from a waiting meeting.
     */
    private int state;
    /**
     * creator, host and secretary hold ids, while creatorUser, hostUser and secretaryUser hold the
     * user objects; setting one side does not update the other.
     */
    private String creator;
    private String host;
    private String secretary;
    /**
     * participants and ccList hold user ids and may be null when unset.
     */
    private List<String> participants;
    private List<String> ccList;
    private User creatorUser;
    private User hostUser;
    private User secretaryUser;
    /**
     * Starts as false on a new bean and is changed only through setSelect.
     */
    private boolean select;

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
        // Returns the stored list itself, so changes made through it show up in this bean.
        return participants;
    }

    public void setParticipants(List<String> participants) {
        this.participants = participants;
    }

    public List<String> getCcList() {
        // Returns the stored list itself, as getParticipants does.
        return ccList;
    }

    public void setCcList(List<String> ccList) {
        this.ccList = ccList;
    }

    public User getCreatorUser() {
        // Can be null even when getCreator returns an id, since the two fields are set separately.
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        // The history picker's mark; flipping it changes no other field.
        this.select = select;
    }
}
