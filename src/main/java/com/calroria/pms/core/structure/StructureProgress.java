/*
 * Plain mutable holder that pairs a model type string with two independent int counts, count and
 * designCount; setters store any value as given, including null or negative, with no checks or
 * derived fields.
 */
package com.calroria.pms.core.structure;

public class StructureProgress {
    private String modelType;
    private int count;
    private int designCount;

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getDesignCount() {
        return designCount;
    }

    public void setDesignCount(int designCount) {
        this.designCount = designCount;
    }
}
