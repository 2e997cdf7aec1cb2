/*
 * Shows two ReportPersonFragment pages in a view pager with a sliding tab strip above them.
 * initView finds the pager and tabs, then initData builds both pages and binds them. When this
 * fragment becomes visible again, it passes that visibility on to the selected page.
 */
package com.calroria.workbench.report;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.middleware.fragment.DefaultFragment;
import com.calroria.pms_lib.common.CalroriaPagerAdapter;
import com.calroria.pms_lib.common.CalroriaViewPager;
import com.calroria.pms_lib.tab.SlidingTabLayout;
import com.calroria.workbench.R;
import com.calroria.workbench.report.fragment.ReportPersonFragment;

import java.util.ArrayList;
import java.util.List;

public class ReportTabFragment extends DefaultFragment {

    /**
     * Titles pair with the pages by position: the first title goes with newInstance(true, false),
     * the second with newInstance(false, false).
     */
    private final String[] titles = {"我的汇报", "给我的汇报"};

    private CalroriaPagerAdapter mAdapter;
    private CalroriaViewPager viewPager;
    private SlidingTabLayout tab;


    @Override
    protected int setLayoutResID() {
        return R.layout.app_fragment_report_tab;
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    @Override
    protected void initView() {
        tab = findViewById(R.id.tab_report_tab);
        viewPager = findViewById(R.id.container_report_tab);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onStartLoadData() {

    }


    @Override
    protected void initData() {
        super.initData();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ReportPersonFragment.newInstance(true,false));
        fragments.add(ReportPersonFragment.newInstance(false,false));
        setupTabLayout(fragments, titles);
    }

    private void setupTabLayout(List<Fragment> fragments, String[] tabName) {
        mAdapter = new CalroriaPagerAdapter(getChildFragmentManager(), fragments, tabName);
        viewPager.setAdapter(mAdapter);
        // With two pages and an offscreen limit of 1, the page that is not shown stays alive.
        viewPager.setOffscreenPageLimit(1);
        tab.setViewPager(viewPager);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When this fragment is shown again, the selected page receives onHiddenChanged(false) as
        // well.
        if (!hidden){
            int position=  viewPager.getCurrentItem();
            mAdapter.getItem(position).onHiddenChanged(false);
        }

    }

}
