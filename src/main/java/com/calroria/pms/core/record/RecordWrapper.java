/*
 * Carries one page in data; the list is stored as given, not copied.
 */
package com.calroria.pms.core.record;

import java.util.List;

/**
 * One page of records.
 */
public class RecordWrapper {
    private List<Record> data;

    public List<Record> getData() {
        return data;
    }

    public void setData(List<Record> data) {
        this.data = data;
    }
}
