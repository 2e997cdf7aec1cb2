/*
 * Callback that delivers the created Schedule on success, or an error message on failure.
 */
package com.calroria.workbench.i.schedule;

import com.calroria.workbench.core.schedule.Schedule;

public interface ICreateScheduleListener {
    void onCreateSuccess(Schedule schedule);

    void onFailure(String message);
}
