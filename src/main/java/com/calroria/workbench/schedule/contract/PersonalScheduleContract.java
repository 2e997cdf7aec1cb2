/*
 * Pairs a presenter that loads schedules for an integer schedule type with a view that lists them
 * and exposes its SwipeRefreshLayout itself rather than a refreshing flag.
 */
package com.calroria.workbench.schedule.contract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.schedule.Schedule;

import java.util.List;

public interface PersonalScheduleContract {

    interface View extends IBaseView {

        void setupRecyclerView(List<Schedule> schedules);

        SwipeRefreshLayout getRefresh();

    }

    interface Presenter{

        void loadPersonalSchedule(int scheduleType);

    }
}
