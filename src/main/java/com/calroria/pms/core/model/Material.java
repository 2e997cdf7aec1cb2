package com.calroria.pms.core.model;

/**
 * A material of a quantity: per unit of the quantity it takes factor; in a record, the design
 * value for the model and the value used.
 */
public class Material {
    private String materialName;
    private String unit;
    /**
     * Amount of this material per unit of the quantity. For example, factor 0.5 on 10 units gives
     * 5.
     */
    private float factor;
    /**
     * What the design calls for on this model.
     */
    private float designValue;
    /**
     * What the record actually used, next to designValue.
     */
    private float value;

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public float getFactor() {
        return factor;
    }

    public void setFactor(float factor) {
        this.factor = factor;
    }

    public float getDesignValue() {
        return designValue;
    }

    public void setDesignValue(float designValue) {
        this.designValue = designValue;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
