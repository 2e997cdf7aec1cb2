/*
 * Callback that delivers a flat list of Schedule objects, unlike the ScheduleWrapper list
 * callback, or an error message.
 */
package com.calroria.workbench.i.schedule;

import com.calroria.workbench.core.schedule.Schedule;

import java.util.List;

public interface IScheduleListListener {
    void onScheduleList(List<Schedule> scheduleList);

    void onFailure(String message);
}
