package com.calroria.pms.core.stat;

import java.util.List;

/**
 * A statistics table as the server sends it: the columns and the rows. Rows stay untyped (JSON
 * objects); each cell is read by its column's dataIndex.
 */
public class Stat {
    /**
     * Column order as the table shows it.
     */
    private List<StatHeader> header;
    /**
     * Rows match columns through each header's dataIndex, not by position.
     */
    private List<Object> data;

    public List<StatHeader> getHeader() {
        return header;
    }

    public void setHeader(List<StatHeader> header) {
        this.header = header;
    }

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }
}
