package com.calroria.pms.core.record;

import com.calroria.pms.core.model.Material;
import java.util.List;

/**
 * A record's material value: the time and the materials with the values used.
 */
public class RecordMaterial {
    /**
     * Time sent with the materials.
     */
    private long time;
    /**
     * Materials, each with value set to the amount used.
     */
    private List<Material> data;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public List<Material> getData() {
        return data;
    }

    public void setData(List<Material> data) {
        this.data = data;
    }
}
