/*
 * Holds server fields and UI flags in one object, so marking a user on one screen changes that
 * same instance wherever else it is listed.
 */
package com.calroria.user.core.login;

import com.calroria.user.core.org.OrganizationInfo;
import com.calroria.user.core.user.Group;

import java.util.List;

/**
 * A user as the server sends it (login, user details, org members); the boolean flags below the
 * server fields are set by the screens that pick, ignore or empower users.
 */
public class User {

    /**
     * Key by which ChooseUserActivity matches preselected users to loaded members.
     */
    private String id;
    private String username;
    /**
     * Shown as the chooser row's name and passed to the avatar loader together with the avatar
     * URL.
     */
    private String nickname;
    private String avatar;
    private String phone;
    private String groupId;
    private String groupName;
    private List<Group> groupList;
    /**
     * Only the login answer carries it; the checked entry (or the first) is the current org.
     */
    private List<OrganizationInfo> orgList;
    /**
     * Drives the chooser's check mark: it is set from the preselected ids, flipped by taps and
     * read when the choice is committed.
     */
    private boolean selected;
    /**
     * These flags are false on a new User.
     */
    private boolean ignore;
    private boolean permission;
    private boolean read;
    private boolean showArrow;

    public User() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<Group> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }

    public List<OrganizationInfo> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<OrganizationInfo> orgList) {
        this.orgList = orgList;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Setting it refreshes no list; callers such as the chooser's tap handler call
     * notifyDataSetChanged themselves.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isIgnore() {
        return ignore;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    public boolean isPermission() {
        return permission;
    }

    public void setPermission(boolean permission) {
        this.permission = permission;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }
}
