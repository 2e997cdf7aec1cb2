package com.calroria.pms.core.model;

import java.util.List;

/**
 * A model recently recorded in a structure: its ids and the names of the branches above it
 * (floor, type), top first.
 */
public class Model {
    /**
     * Structure the model belongs to.
     */
    private String structureId;
    /**
     * Id that the model detail requests take.
     */
    private String modelId;
    /**
     * Branch names above the model, top first. With a floor and a type, index 0 is the floor.
     */
    private List<Branch> branchInfo;

    /** One branch above the model. */
    public static class Branch {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public String getStructureId() {
        return structureId;
    }

    public void setStructureId(String structureId) {
        this.structureId = structureId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public List<Branch> getBranchInfo() {
        return branchInfo;
    }

    public void setBranchInfo(List<Branch> branchInfo) {
        this.branchInfo = branchInfo;
    }
}
