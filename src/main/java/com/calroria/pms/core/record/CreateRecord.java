/*
 * Holds the body sent to create a record as a plain bean; nothing here enforces a field's required
 * flag or checks that modelId is set.
 */
package com.calroria.pms.core.record;

import java.util.List;

/**
 * The body of a new record: the model, the template's name, the time and the filled fields.
 */
public class CreateRecord {
    private String modelId;
    private String templateName;
    private long createTime;
    /**
     * Each RecordField carries its value as an Object, so the list mixes text, numbers and typed
     * objects.
     */
    private List<RecordField> items;

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public List<RecordField> getItems() {
        return items;
    }

    public void setItems(List<RecordField> items) {
        this.items = items;
    }
}
