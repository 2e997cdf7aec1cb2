/*
 * Hosts two swipeable pages, the ongoing task list and the ended task list, in a pager bound to a
 * sliding tab strip. The titles array pairs with the fragment list by index.
 */
package com.calroria.workbench.task.imp;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.middleware.fragment.DefaultFragment;
import com.calroria.pms_lib.common.CalroriaPagerAdapter;
import com.calroria.pms_lib.common.CalroriaViewPager;
import com.calroria.pms_lib.tab.SlidingTabLayout;
import com.calroria.workbench.R;

import java.util.ArrayList;
import java.util.List;

public class TaskTabFragment extends DefaultFragment {
    private SlidingTabLayout tab;
    private CalroriaViewPager viewPager;
    /**
     * Order must match the fragments added in initData.
     */
    private final String[] titles = {"进行中", "已结束"};

    @Override
    protected int setLayoutResID() {
        return R.layout.app_fragment_task_tab;
    }

    @Override
    protected void initView() {
        tab = findViewById(R.id.tab_task_tab);
        viewPager = findViewById(R.id.container_task_tab);
    }

    @Override
    protected void initData() {
        super.initData();
        TaskGoingFragment taskGoingFragment = new TaskGoingFragment();
        TaskDownFragment taskDownFragment = new TaskDownFragment();

        List<Fragment> list = new ArrayList<>();
        list.add(taskGoingFragment);
        list.add(taskDownFragment);
        setupTabLayout(list, titles);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    @Override
    protected void onStartLoadData() {

    }

    private void setupTabLayout(List<Fragment> list, String[] titles) {
        CalroriaPagerAdapter calroriaPagerAdapter = new CalroriaPagerAdapter(getChildFragmentManager(), list, titles);
        viewPager.setAdapter(calroriaPagerAdapter);
        // With only two pages, a limit of one keeps both alive, so switching tabs doesn't rebuild
        // the other list.
        viewPager.setOffscreenPageLimit(1);
        tab.setViewPager(viewPager);
    }
}
