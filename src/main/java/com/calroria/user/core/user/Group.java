package com.calroria.user.core.user;

/**
 * A department a user belongs to, as listed in the user's details.
 */
public class Group {

    /**
     * Null until setGroupName is called; the no-arg constructor sets nothing.
     */
    private String groupName;

    public Group() {
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
