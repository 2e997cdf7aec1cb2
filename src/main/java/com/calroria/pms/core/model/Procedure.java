/*
 * Holds one step of a procedure chain as a plain bean with no checks; both booleans start false
 * and the Strings start null until set. finished and selected are independent flags, so a step may
 * carry either, both or neither.
 */
package com.calroria.pms.core.model;

/**
 * One step of a model's procedure chain; sent as a record's procedure value with the step's
 * name and time.
 */
public class Procedure {
    private String name;
    private String description;
    private boolean finished;
    private boolean selected;
    private String procedure;
    /**
     * A long with no unit or range check; setTime stores whatever the caller passes.
     */
    private long time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getProcedure() {
        return procedure;
    }

    public void setProcedure(String procedure) {
        this.procedure = procedure;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
