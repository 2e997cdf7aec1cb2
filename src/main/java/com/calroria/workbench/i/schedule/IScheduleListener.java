/*
 * Callback that delivers one Schedule's details on success, or an error message on failure.
 */
package com.calroria.workbench.i.schedule;

import com.calroria.workbench.core.schedule.Schedule;

public interface IScheduleListener {

    void onScheduleInfo(Schedule schedule);

    void onFailure(String message);
}
