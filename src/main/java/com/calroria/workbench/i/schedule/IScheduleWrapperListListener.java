/*
 * Callback that delivers a list of ScheduleWrapper objects on success, or an error message on
 * failure.
 */
package com.calroria.workbench.i.schedule;

import com.calroria.workbench.core.schedule.ScheduleWrapper;

import java.util.List;

public interface IScheduleWrapperListListener {
    void onScheduleList(List<ScheduleWrapper> scheduleWrappers);

    void onFailure(String message);
}
