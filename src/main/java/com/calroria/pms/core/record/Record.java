package com.calroria.pms.core.record;

import com.calroria.user.core.login.User;

import java.util.List;

/**
 * A construction record as the lists show it: who made it and when, its template and model, and
 * the filled fields (image fields hold photo URL lists).
 */
public class Record {
    /**
     * Name of the template the record was made from.
     */
    private String templateName;
    /**
     * Display name only; no model id comes back here.
     */
    private String modelName;
    /**
     * When the record was made.
     */
    private long createTime;
    /**
     * Who made the record.
     */
    private User creator;
    /**
     * The filled fields. For image fields, fieldValue holds a list of photo URLs.
     */
    private List<RecordField> items;

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public User getCreator() {
        return creator;
    }

    public void setCreator(User creator) {
        this.creator = creator;
    }

    public List<RecordField> getItems() {
        return items;
    }

    public void setItems(List<RecordField> items) {
        this.items = items;
    }
}
