/*
 * Builds the two tabs of the schedule screen and passes them with their titles to the view.
 */
package com.calroria.workbench.schedule.presenter;

import androidx.fragment.app.Fragment;

import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.workbench.schedule.contract.ScheduleContract;
import com.calroria.workbench.schedule.imp.FollowScheduleFragment;
import com.calroria.workbench.schedule.imp.PersonScheduleFragment;

import java.util.ArrayList;
import java.util.List;

public class SchedulePresenter extends BasePresenter<ScheduleContract.View> implements ScheduleContract.Presenter {

    /**
     * Titles pair with fragments by position: 看板 (board) goes with the follow list and 我的 (mine)
     * with the personal list, so both must keep the same order.
     */
    private final String[] titles = {"看板", "我的"};

    @Override
    protected void onStart() {
        initTabLayout();
    }

    @Override
    public void initTabLayout() {
        List<Fragment> fragments = getFragment();
        getView().setupTabLayout(fragments, titles);
    }

    private List<Fragment> getFragment() {
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new FollowScheduleFragment());
        mFragments.add(new PersonScheduleFragment());
        return mFragments;
    }
}
