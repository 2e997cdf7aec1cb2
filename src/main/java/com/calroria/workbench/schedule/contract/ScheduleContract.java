/*
 * Pairs a presenter that starts tab setup with a view that shows given fragments under matching
 * titles and opens the create and user list screens.
 */
package com.calroria.workbench.schedule.contract;

import androidx.fragment.app.Fragment;

import com.calroria.pms_lib.i.framework.IBaseView;

import java.util.List;

public interface ScheduleContract{
    interface Presenter{

        void initTabLayout();

    }
    interface View extends IBaseView{
        void setupTabLayout(List<Fragment> fragments, String[] titles);
        void openCreateView();
        void openUserListView();

    }
}
