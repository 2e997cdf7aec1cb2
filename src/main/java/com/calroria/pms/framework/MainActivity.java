package com.calroria.pms.framework;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.contract.DefaultContract;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.pms.R;
import com.calroria.pms.dashboard.DashboardFragment;
import com.calroria.pms.project.ProjectFragment;
import com.calroria.pms.service.MemberService;
import com.calroria.user.personal.HomePersonFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;
import java.util.Map;

/**
 * Main screen after login: a bottom navigation over the app's tabs. Each tab's fragment is made on
 * first use and kept; a tab whose screen is not part of the app yet shows nothing.
 */
public class MainActivity extends DefaultActivity implements DefaultContract.View {

    private BottomNavigationView mNavigationView;
    private final Map<Integer, Fragment> mFragments = new HashMap<>();
    private Fragment mCurrentFragment;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initContent() {
        mNavigationView = findViewById(R.id.navigation_main);
        mNavigationView.setOnNavigationItemSelectedListener(item -> showTab(item.getItemId()));
    }

    @Override
    protected void initData() {
        super.initData();
        // Fills the member cache with the org's users for the screens that resolve user ids.
        startService(new Intent(this, MemberService.class));
        mNavigationView.setSelectedItemId(R.id.tab_dashboard);
    }

    private boolean showTab(int tabId) {
        Fragment fragment = mFragments.get(tabId);
        if (fragment == null) {
            fragment = newTabFragment(tabId);
            if (fragment == null) {
                return true;
            }
            mFragments.put(tabId, fragment);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.container_main, fragment);
        }
        transaction.commitAllowingStateLoss();
        mCurrentFragment = fragment;
        return true;
    }

    /** The fragment of a tab; tabs join here as their screens come into the app. */
    private Fragment newTabFragment(int tabId) {
        switch (tabId) {
            case R.id.tab_personal:
                return new HomePersonFragment();
            case R.id.tab_dashboard:
                return new DashboardFragment();
            case R.id.tab_project:
                return new ProjectFragment();
        }
        return null;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    @Override
    public void onClick(View v) {

    }
}
