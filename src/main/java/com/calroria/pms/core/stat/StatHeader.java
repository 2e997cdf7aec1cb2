package com.calroria.pms.core.stat;

/**
 * One column of a statistics table: its title and the name of the property each row holds for it.
 */
public class StatHeader {
    private String title;
    /**
     * Key under which each row holds this column's cell. title is only the label.
     */
    private String dataIndex;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDataIndex() {
        return dataIndex;
    }

    public void setDataIndex(String dataIndex) {
        this.dataIndex = dataIndex;
    }
}
