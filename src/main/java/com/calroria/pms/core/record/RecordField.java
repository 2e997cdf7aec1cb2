package com.calroria.pms.core.record;

/**
 * One field of a record template, and of a record once filled: its type ("string", "text",
 * "image", "number", "metaQ", "material", "procedure", "laborTeams", ...), name, whether it is
 * required, and its value (text, number, photo URL list, or an object by type).
 */
public class RecordField {
    /**
     * Decides the shape of fieldValue. Code reading the value must switch on this.
     */
    private String fieldType;
    private String fieldName;
    /**
     * Whether the field must be filled before a record is sent.
     */
    private boolean required;
    /**
     * Untyped on purpose. For "procedure" it is a Procedure, for "material" a RecordMaterial, and
     * for "laborTeams" RecordLaborTeam entries.
     */
    private Object fieldValue;

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public Object getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(Object fieldValue) {
        this.fieldValue = fieldValue;
    }
}
