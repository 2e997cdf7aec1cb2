/*
 * Reply body of OrganizationNetWork.loadOrgGroupUserWrapper; both lists stay null until they are
 * set.
 */
package com.calroria.user.core.org;

import com.calroria.user.core.login.User;

import java.util.List;

/**
 * The organisation's groups and, when asked for, all its users.
 */
public class OrgWrapper {

    private List<OrgGroup> groupList;
    /**
     * ChooseUserActivity checks this for null before building its list from it.
     */
    private List<User> userList;

    public OrgWrapper() {
    }

    public List<OrgGroup> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<OrgGroup> groupList) {
        this.groupList = groupList;
    }

    public List<User> getUserList() {
        return userList;
    }

    public void setUserList(List<User> userList) {
        this.userList = userList;
    }
}
