package com.calroria.pms.core.dashboard;

/**
 * One month of the dashboard's chart: the month ("yyyy-MM"), the output done in it and the output
 * planned for it (万元).
 */
public class MonthGroup {
    /**
     * Month key in "yyyy-MM" form, one group per month.
     */
    private String month;
    /**
     * Output done in the month, in the same unit as planValue.
     */
    private float value;
    /**
     * Output planned for the month.
     */
    private float planValue;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getPlanValue() {
        return planValue;
    }

    public void setPlanValue(float planValue) {
        this.planValue = planValue;
    }
}
