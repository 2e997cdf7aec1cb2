/*
 * Data holder for one of the user's organisations, as listed in User.orgList.
 */
package com.calroria.user.core.org;

/**
 * An organisation the user belongs to; check marks the current one.
 */
public class OrganizationInfo {

    private String id;
    private String name;
    /**
     * False on a new instance; in this class only setCheck changes it.
     */
    private boolean check;

    public OrganizationInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
