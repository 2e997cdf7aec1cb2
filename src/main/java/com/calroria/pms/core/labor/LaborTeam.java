package com.calroria.pms.core.labor;

/**
 * A labour team of the org; seleted marks it chosen in the team picker.
 */
public class LaborTeam {
    private String id;
    private String name;
    /**
     * Marks the team as chosen in the picker; the accessors follow this spelling.
     */
    private boolean seleted;

    /**
     * Team id.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }
}
