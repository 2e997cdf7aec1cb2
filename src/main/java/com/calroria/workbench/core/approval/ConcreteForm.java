/*
 * Holds the fields of a concrete request form, all as strings, with plain getters and setters.
 * ConcreteApproval keeps it as JSON text in its content field and converts it through JsonUtil, so
 * these property names shape that stored JSON.
 */
package com.calroria.workbench.core.approval;

public class ConcreteForm {

    private String concreteCode;

    private String position;

    private String grade;

    private String slump;

    /**
     * Stored as text; nothing here parses or checks it as a number, so format and units are up to
     * the code that fills it.
     */
    private String volume;

    /**
     * Also text; the launch-production flow takes its use time from the view as a separate string,
     * not from this field.
     */
    private String useTime;

    private String pouringMethod;

    public String getConcreteCode() {
        return concreteCode;
    }

    public void setConcreteCode(String concreteCode) {
        this.concreteCode = concreteCode;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSlump() {
        return slump;
    }

    public void setSlump(String slump) {
        this.slump = slump;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getPouringMethod() {
        return pouringMethod;
    }

    public void setPouringMethod(String pouringMethod) {
        this.pouringMethod = pouringMethod;
    }
}
