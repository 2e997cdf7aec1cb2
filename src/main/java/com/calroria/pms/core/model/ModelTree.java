/*
 * Holds one node of a structure's model tree together with the model's own details, so the same
 * type serves both tree lists and single-model replies. children nests further ModelTree objects,
 * which gives a recursive tree of any depth that a caller walks from the root list down. Every
 * field is a plain property with no checks, and reference fields stay null until set.
 */
package com.calroria.pms.core.model;

import com.calroria.pms.core.labor.LaborTeam;
import java.util.List;

/**
 * A node of a structure's model tree (a branch such as a floor, or a leaf model) and the
 * model's details: state (0 未施, 1 在施, 2 完成), procedure chain, current procedure and teams.
 */
public class ModelTree {
    private String id;
    private String name;
    private String structureId;
    private int level;
    private boolean root;
    /**
     * root and leaf are independent booleans, so a node could carry both flags at once.
     */
    private boolean leaf;
    private boolean expand;
    /**
     * Any int is accepted here; nothing limits it to the three listed states.
     */
    private int state;
    private String completeName;
    private List<LaborTeam> teams;
    /**
     * Steps are kept in the order the list was given; each step's finished and selected flags are
     * set apart from state.
     */
    private List<Procedure> procedureNodes;
    /**
     * A String kept apart from procedureNodes; this class does not tie it to any entry of that
     * list.
     */
    private String currentProcedureNode;
    /**
     * No check keeps leaf and children consistent: a leaf may still be given children, and a
     * branch may have null children.
     */
    private List<ModelTree> children;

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

    public String getStructureId() {
        return structureId;
    }

    public void setStructureId(String structureId) {
        this.structureId = structureId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isRoot() {
        return root;
    }

    public void setRoot(boolean root) {
        this.root = root;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCompleteName() {
        return completeName;
    }

    public void setCompleteName(String completeName) {
        this.completeName = completeName;
    }

    public List<LaborTeam> getTeams() {
        return teams;
    }

    public void setTeams(List<LaborTeam> teams) {
        this.teams = teams;
    }

    public List<Procedure> getProcedureNodes() {
        return procedureNodes;
    }

    public void setProcedureNodes(List<Procedure> procedureNodes) {
        this.procedureNodes = procedureNodes;
    }

    public String getCurrentProcedureNode() {
        return currentProcedureNode;
    }

    public void setCurrentProcedureNode(String currentProcedureNode) {
        this.currentProcedureNode = currentProcedureNode;
    }

    public List<ModelTree> getChildren() {
        return children;
    }

    public void setChildren(List<ModelTree> children) {
        this.children = children;
    }
}
