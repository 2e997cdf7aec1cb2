package com.calroria.pms.core.record;

import java.util.List;

/**
 * A record template of the org: its name and the fields a record made from it has.
 */
public class RecordTemplate {
    /**
     * Template id.
     */
    private String id;
    private String name;
    /**
     * Fields a record from this template has. Their types decide each fieldValue's shape.
     */
    private List<RecordField> fields;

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

    public List<RecordField> getFields() {
        return fields;
    }

    public void setFields(List<RecordField> fields) {
        this.fields = fields;
    }
}
