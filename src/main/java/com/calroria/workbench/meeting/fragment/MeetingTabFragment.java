/*
 * Hosts two meeting lists, unfinished and finished, as pages of a view pager under a sliding tab
 * strip. initView finds both views before initData builds the pages, whose order matches titles.
 * The pager keeps every page alive. When this fragment is shown again, it passes that on to the
 * page currently selected.
 */
package com.calroria.workbench.meeting.fragment;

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

/**
 * @MethodsName: 会议TAB
 * @ModuleName: MeetingTabFragment
 * @Description: 会议TAB
 */
public class MeetingTabFragment extends DefaultFragment {
    private final String[] titles = {"未结束", "已结束"};
    private SlidingTabLayout tab;
    private CalroriaViewPager viewPager;
    private CalroriaPagerAdapter mAdapter;

    @Override
    protected int setLayoutResID() {
        return R.layout.app_fragment_meeting_tab;
    }

    @Override
    protected void initView() {
        tab = (SlidingTabLayout) findViewById(R.id.tab_report_tab);
        viewPager = (CalroriaViewPager) findViewById(R.id.container_report_tab);
    }

    @Override
    protected void onStartLoadData() {

    }

    @Override
    protected void initData() {
        super.initData();
        List<Fragment> fragmentList = new ArrayList<>();
        // Page order must match titles: index 0 is the unfinished list and index 1 the finished
        // one.
        fragmentList.add(MeetingFragment.newInstance(0));
        fragmentList.add(MeetingFragment.newInstance(1));
        setupTabLayout(fragmentList, titles);
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    private void setupTabLayout(List<Fragment> fragmentList, String[] tabTitles) {
        mAdapter = new CalroriaPagerAdapter(getChildFragmentManager(), fragmentList, tabTitles);
        viewPager.setAdapter(mAdapter);
        // With the limit equal to the tab count, here 2, both pages stay alive and keep their
        // loaded lists while the user swipes between them.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        tab.setViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When this fragment is shown again, the page at the current pager index gets
            // onHiddenChanged(false) so it can react too.
            int cur = viewPager.getCurrentItem();
            Fragment fragment = mAdapter.getItem(cur);
            fragment.onHiddenChanged(false);
        }
    }
}
