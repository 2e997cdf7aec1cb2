/*
 * One expense line: a type key, an amount and a detail text; an expense approval's content is a
 * JSON list of these.
 */
package com.calroria.workbench.core.approval;

/**
 * One row of an expense approval.
 */
public class ExpenseForm {
    private String expenseType;  // a key of SimpleArrayFactory.createExpenseApprovalKeys
    /**
     * Any value is accepted; unlike ItemForm and TravelForm this class has no completeness check,
     * so a zero or negative amount is kept as given.
     */
    private float expenseAmount;
    private String detailDesc;

    public String getExpenseType() {
        return expenseType;
    }

    public void setExpenseType(String expenseType) {
        this.expenseType = expenseType;
    }

    public float getExpenseAmount() {
        return expenseAmount;
    }

    public void setExpenseAmount(float expenseAmount) {
        this.expenseAmount = expenseAmount;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }
}
