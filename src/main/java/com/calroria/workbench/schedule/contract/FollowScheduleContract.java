/*
 * Pairs a presenter that loads schedule groups with a view that supplies the date to load, shows
 * ScheduleWrapper lists and drives the refresh spinner.
 */
package com.calroria.workbench.schedule.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.schedule.ScheduleWrapper;

import java.util.List;

public interface FollowScheduleContract {

    interface View extends IBaseView{

        void setRefreshing(boolean refreshing);

        void setupRecycleView(List<ScheduleWrapper> scheduleWrappers);

        String getCurrentDate();
    }

    interface Presenter{

        void loadScheduleList();

    }
}
