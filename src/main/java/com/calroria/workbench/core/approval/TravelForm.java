/*
 * One leg of a business trip: destination, begin and end as text, and a whole-day duration; a
 * travel approval's content is a JSON list of these.
 */
package com.calroria.workbench.core.approval;

import com.alibaba.fastjson.annotation.JSONField;
import com.calroria.pms_lib.utils.EmptyUtils;

/**
 * One trip of a travel approval.
 */
public class TravelForm {
    private String destination;
    private String beginDate;  // yyyy-MM-dd HH:mm
    private String endDate;
    private int duration;  // days

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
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

    /**
     * Every field filled in; not sent.
     */
    @JSONField(serialize = false)
    public boolean isComplete() {
        // All four must hold, so a trip with a destination and both dates but duration 0 gives
        // false; the dates are never compared, and serialize=false keeps this check out of the
        // JSON.
        return !EmptyUtils.isEmpty(destination) && !EmptyUtils.isEmpty(beginDate) && !EmptyUtils.isEmpty(endDate) && duration > 0;
    }
}
