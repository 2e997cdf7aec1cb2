/*
 * Holds dashboard figures as plain float fields plus a list of MonthGroup entries, all read and
 * written through getters and setters with no checks; DashboardNetWork takes it as the data of a
 * successful reply and hands it to its listener unchanged.
 */
package com.calroria.pms.core.dashboard;

import java.util.List;

public class Dashboard {
    /**
     * Every float field reads 0 until its setter runs, so an unset figure cannot be told apart
     * from a real zero.
     */
    private float monthPlanValue;
    private float totalPlanValue;
    private float todayValue;
    private float yestodayValue;
    private float monthValue;
    private float totalValue;

    /**
     * The setter stores the caller's list itself and the getter returns that same list, so changes
     * through either reference show in both; it is null until set.
     */
    private List<MonthGroup> monthList;

    public float getMonthPlanValue() {
        return monthPlanValue;
    }

    public void setMonthPlanValue(float monthPlanValue) {
        this.monthPlanValue = monthPlanValue;
    }

    public float getTotalPlanValue() {
        return totalPlanValue;
    }

    public void setTotalPlanValue(float totalPlanValue) {
        this.totalPlanValue = totalPlanValue;
    }

    public float getTodayValue() {
        return todayValue;
    }

    public void setTodayValue(float todayValue) {
        this.todayValue = todayValue;
    }

    public float getYestodayValue() {
        return yestodayValue;
    }

    public void setYestodayValue(float yestodayValue) {
        this.yestodayValue = yestodayValue;
    }

    public float getMonthValue() {
        return monthValue;
    }

    public void setMonthValue(float monthValue) {
        this.monthValue = monthValue;
    }

    public float getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(float totalValue) {
        this.totalValue = totalValue;
    }

    public List<MonthGroup> getMonthList() {
        return monthList;
    }

    public void setMonthList(List<MonthGroup> monthList) {
        this.monthList = monthList;
    }
}
