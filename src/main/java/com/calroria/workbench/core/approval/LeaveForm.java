/*
 * Holds the single form of a leave approval, sent as a JSON object in Approval.content: the leave
 * type key, begin and end as text, and a whole-day duration.
 */
package com.calroria.workbench.core.approval;

/**
 * The content of a leave approval.
 */
public class LeaveForm {
    private String leaveType;  // a key of SimpleArrayFactory.createLeaveApprovalKeys
    private String beginDate;  // yyyy-MM-dd HH:mm
    private String endDate;
    /**
     * Stored as given; nothing here derives it from beginDate and endDate or checks that it is
     * positive.
     */
    private int duration;  // days

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
