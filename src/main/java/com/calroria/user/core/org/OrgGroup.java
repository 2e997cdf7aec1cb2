/*
 * Data holder with an id and a display name; OrgGroupAdapter shows only the name.
 */
package com.calroria.user.core.org;

/**
 * A group of the organisation's structure.
 */
public class OrgGroup {

    private String id;
    private String name;

    public OrgGroup() {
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
}
