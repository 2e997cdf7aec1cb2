/*
 * One requisition line: the item's name and how many are wanted; an item approval's content is a
 * JSON list of these.
 */
package com.calroria.workbench.core.approval;

import com.alibaba.fastjson.annotation.JSONField;
import com.calroria.pms_lib.utils.EmptyUtils;

/**
 * One item of an item (requisition) approval.
 */
public class ItemForm {
    private String itemName;
    private int itemAmount;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemAmount() {
        return itemAmount;
    }

    public void setItemAmount(int itemAmount) {
        this.itemAmount = itemAmount;
    }

    /**
     * Name and amount filled in; not sent.
     */
    @JSONField(serialize = false)
    public boolean isComplete() {
        // Both parts must hold, so a named item with amount 0 gives false, and amount 3 with an
        // empty name also gives false; serialize=false keeps fastjson from writing a complete
        // field.
        return !EmptyUtils.isEmpty(itemName) && itemAmount > 0;
    }
}
