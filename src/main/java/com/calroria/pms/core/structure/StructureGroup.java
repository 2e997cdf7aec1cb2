/*
 * Holds a group's id, name and structures. setStructures stores the caller's list itself, not a
 * copy, so later changes to that list show here.
 */
package com.calroria.pms.core.structure;

import java.util.List;

/**
 * A named group of structures, as the project list shows them.
 */
public class StructureGroup {
    private String id;
    private String name;
    private List<Structure> structures;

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

    public List<Structure> getStructures() {
        return structures;
    }

    public void setStructures(List<Structure> structures) {
        this.structures = structures;
    }
}
