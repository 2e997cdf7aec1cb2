package com.calroria.pms_lib.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, paired by index with the titles the tab strip
 * shows. Pages learn that they are shown through setUserVisibleHint, which BaseFragment's lazy
 * load waits for.
 */
public class CalroriaPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles;

    @SuppressWarnings("deprecation")
    public CalroriaPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        // In this mode off-screen pages are resumed too, so only the visible hint tells a page it
        // is shown.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have an entry for every fragment.
        return titles[position];
    }
}
