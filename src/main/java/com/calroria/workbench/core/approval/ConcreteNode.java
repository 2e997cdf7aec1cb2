package com.calroria.workbench.core.approval;

/**
 * One person of a concrete approval step as it is sent: the user and the department they act for.
 */
public class ConcreteNode {
    private String department;
    private String userId;

    /**
     * The no-argument constructor lets JSON mapping build the object and then fill it through the
     * setters.
     */
    public ConcreteNode() {
    }

    public ConcreteNode(String department, String userId) {
        this.department = department;
        this.userId = userId;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
