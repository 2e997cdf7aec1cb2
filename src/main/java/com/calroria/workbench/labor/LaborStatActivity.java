/*
 * Shows a shared statistics fragment for labor data inside a plain screen with a back button. The
 * layout supplies the container, and initContent wires the back click and then adds the fragment.
 * The fragment comes from AppRoute.newStatFragment, called with null and the string "Labor". A
 * DefaultPresenter fills the presenter slot the base activity requires.
 */
package com.calroria.workbench.labor;

import android.view.View;

import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.middleware.router.AppRoute;
import com.calroria.workbench.R;

public class LaborStatActivity extends DefaultActivity {

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_labor_stat;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_labor_stat).setOnClickListener(getOnClickListener());
        initFragment();
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only the back view is routed to this handler; any other click is ignored.
        if (v.getId() == R.id.back_labor_stat) {
            finish();
        }
    }

    /**
     * commitAllowingStateLoss lets the add go through even after state is saved. Because add is
     * used, the add is skipped when the container already holds a fragment.
     */
    private void initFragment() {
        // After the activity is recreated, the fragment manager restores the earlier fragment into
        // this container, so returning here keeps a second copy from being stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.container_labor_stat) != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container_labor_stat, AppRoute.newStatFragment(null, "Labor"))
                .commitAllowingStateLoss();
    }
}
