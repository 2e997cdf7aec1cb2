/*
 * Report home screen that switches one container between a tab fragment and a followed-people
 * fragment, with buttons for back, search and creating a report. isMain records which of the two
 * is showing, and updateState keeps the follow icon and the add button in step with it. initData
 * first reuses any fragments the fragment manager restored, so a recreated activity neither adds
 * them twice nor loses track of which one was visible. Fragments are shown and hidden rather than
 * replaced, so the hidden one keeps its instance.
 */
package com.calroria.workbench.report;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.workbench.R;
import com.calroria.workbench.report.fragment.ReportPersonFragment;
import com.google.android.material.button.MaterialButton;

public class ReportActivity extends DefaultActivity {

    private ReportTabFragment tabFragment;
    private ReportPersonFragment followFragment;

    private MaterialButton follow, add;

    private boolean isMain = true;

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_report;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_report).setOnClickListener(getOnClickListener());
        findViewById(R.id.follow_report).setOnClickListener(getOnClickListener());
        findViewById(R.id.search_report).setOnClickListener(getOnClickListener());
        findViewById(R.id.add_report).setOnClickListener(getOnClickListener());

        follow = findViewById(R.id.follow_report);
        add = findViewById(R.id.add_report);
    }

    @Override
    protected void initData() {
        super.initData();
        tabFragment = new ReportTabFragment();
        // These fresh instances are defaults; the loop below swaps in restored ones when the
        // manager has them.
        followFragment = ReportPersonFragment.newInstance(false, true);
        // Reuse fragments the fragment manager restored after recreation.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReportTabFragment) {
                tabFragment = (ReportTabFragment) fragment;
            } else if (fragment instanceof ReportPersonFragment) {
                followFragment = (ReportPersonFragment) fragment;
            }
        }
        // On a first start the tab fragment is added and isMain stays true. After recreation the
        // tab fragment's visibility decides the state: if it is hidden, the follow view was
        // showing, so isMain becomes false.
        if (!tabFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_report, tabFragment).commitAllowingStateLoss();
        } else {
            isMain = !tabFragment.isHidden();
            updateState();
        }
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_report) {
            finish();
        } else if (v.getId() == R.id.follow_report) {
            switchFragment();
        } else if (v.getId() == R.id.search_report) {
            openSearchView();
        } else if (v.getId() == R.id.add_report) {
            openAddView();
        }
    }

    private void switchFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Moving to the follow view uses top-in and bottom-out animations; the follow fragment is
        // added on first use and only shown afterwards.
        if (isMain) {
            transaction.setCustomAnimations(R.anim.top_in, R.anim.bottom_out);
            if (!followFragment.isAdded()) {
                transaction.add(R.id.container_report, followFragment).hide(tabFragment);
            } else {
                transaction.show(followFragment).hide(tabFragment);
            }
        } else {
            // Returning reverses the animations; the add branch covers a tab fragment that is not
            // attached.
            transaction.setCustomAnimations(R.anim.bottom_in, R.anim.top_out);
            if (!tabFragment.isAdded()) {
                transaction.add(R.id.container_report, tabFragment).hide(followFragment);
            } else {
                transaction.show(tabFragment).hide(followFragment);
            }
        }
        // The flag and buttons change at once, while commitAllowingStateLoss lets the switch run
        // even after state has been saved.
        isMain = !isMain;
        updateState();
        transaction.commitAllowingStateLoss();
    }

    private void openAddView() {
        startActivity(new Intent(this, CreateReportActivity.class));
    }

    private void openSearchView() {
        startActivity(new Intent(this, ReportSearchActivity.class));
        // The search screen opens with the no-motion animation pair.
        overridePendingTransition(R.anim.anim_no, R.anim.anim_no);
    }

    private void updateState() {
        if (isMain) {
            follow.setIconResource(R.drawable.ic_unfollow);
            add.setVisibility(View.VISIBLE);
        } else {
            follow.setIconResource(R.drawable.ic_error);
            // On the follow view the add button is INVISIBLE rather than GONE, so it keeps its
            // place in the layout.
            add.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Image requests for this activity are paused once it begins finishing.
        Glide.with(this).pauseRequests();
    }
}
