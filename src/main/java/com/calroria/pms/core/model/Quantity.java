/*
 * Carries one quantity record: identifiers, names, a unit price and several float amounts, plus a
 * list of Material entries. Fields are read and written through plain getters and setters with no
 * checks. Nothing is computed from the numeric fields; the only derived value is the display text
 * from getTitle, built from the three meta fields.
 */
package com.calroria.pms.core.model;

import java.util.List;

public class Quantity {
    private String quantityId;
    /**
     * Every float field, this one included, reads 0 until set, so a missing value looks the same
     * as a real zero; float also keeps only about seven significant digits, so for example
     * 12345678.9 stored here reads back as 12345679.0.
     */
    private float quantityOutput;
    /**
     * The setter keeps the caller's list object and the getter returns that same object, so edits
     * through either reference are shared; it stays null until set.
     */
    private List<Material> materialList;
    private String quantityName;
    private String quantityCode;
    private float quantityUnitPrice;
    private float designValue;
    private float cumulateValue;
    private float currentValue;
    private float completeQuantity;
    private float volume;
    private float unitDesignValue;
    private String typeMetaQuantityGroupId;
    private String metaQuantityId;
    private String metaQuantityName;
    private String metaQuantityType;
    private String metaQuantityUnit;
    private String modelId;
    private String orgId;
    private String structureId;
    private String remark;

    public float getCompleteQuantity() {
        return completeQuantity;
    }

    public void setCompleteQuantity(float completeQuantity) {
        this.completeQuantity = completeQuantity;
    }

    public float getQuantityOutput() {
        return quantityOutput;
    }

    public void setQuantityOutput(float quantityOutput) {
        this.quantityOutput = quantityOutput;
    }

    public List<Material> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<Material> materialList) {
        this.materialList = materialList;
    }

    public float getCurrentValue() {
        return currentValue;
    }

    /**
     * Setting currentValue leaves cumulateValue and completeQuantity as they were; no value here
     * is derived from another, so any totals have to be updated by whoever sets them.
     */
    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getStructureId() {
        return structureId;
    }

    public void setStructureId(String structureId) {
        this.structureId = structureId;
    }

    public String getMetaQuantityName() {
        return metaQuantityName;
    }

    public void setMetaQuantityName(String metaQuantityName) {
        this.metaQuantityName = metaQuantityName;
    }

    public String getMetaQuantityType() {
        return metaQuantityType;
    }

    public void setMetaQuantityType(String metaQuantityType) {
        this.metaQuantityType = metaQuantityType;
    }

    public String getMetaQuantityUnit() {
        return metaQuantityUnit;
    }

    public void setMetaQuantityUnit(String metaQuantityUnit) {
        this.metaQuantityUnit = metaQuantityUnit;
    }

    public String getQuantityId() {
        return quantityId;
    }

    public void setQuantityId(String quantityId) {
        this.quantityId = quantityId;
    }

    public String getQuantityName() {
        return quantityName;
    }

    public void setQuantityName(String quantityName) {
        this.quantityName = quantityName;
    }

    public String getQuantityCode() {
        return quantityCode;
    }

    public void setQuantityCode(String quantityCode) {
        this.quantityCode = quantityCode;
    }

    public float getQuantityUnitPrice() {
        return quantityUnitPrice;
    }

    public void setQuantityUnitPrice(float quantityUnitPrice) {
        this.quantityUnitPrice = quantityUnitPrice;
    }

    public float getCumulateValue() {
        return cumulateValue;
    }

    public void setCumulateValue(float cumulateValue) {
        this.cumulateValue = cumulateValue;
    }

    public String getTypeMetaQuantityGroupId() {
        return typeMetaQuantityGroupId;
    }

    public void setTypeMetaQuantityGroupId(String typeMetaQuantityGroupId) {
        this.typeMetaQuantityGroupId = typeMetaQuantityGroupId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getMetaQuantityId() {
        return metaQuantityId;
    }

    public void setMetaQuantityId(String metaQuantityId) {
        this.metaQuantityId = metaQuantityId;
    }

    public float getUnitDesignValue() {
        return unitDesignValue;
    }

    public void setUnitDesignValue(float unitDesignValue) {
        this.unitDesignValue = unitDesignValue;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getDesignValue() {
        return designValue;
    }

    public void setDesignValue(float designValue) {
        this.designValue = designValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Joins metaQuantityName, metaQuantityType and metaQuantityUnit with single spaces, e.g.
     * "Pipe", "DN100" and "m" give "Pipe DN100 m"; string concatenation writes a null field as the
     * text "null", so an unset type gives "Pipe null m", and empty parts are not trimmed, so an
     * empty unit leaves a trailing space.
     */
    public String getTitle() {
        return this.metaQuantityName + " " + this.metaQuantityType + " " + this.metaQuantityUnit;
    }
}
