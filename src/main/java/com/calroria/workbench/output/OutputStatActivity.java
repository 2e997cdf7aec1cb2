/*
 * Hosts a statistics fragment, created by AppRoute with a null first argument and "Output", inside
 * a screen whose back button finishes the activity. It uses the default presenter and has no logic
 * of its own.
 */
package com.calroria.workbench.output;

import android.view.View;

import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.contract.DefaultContract;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.middleware.router.AppRoute;
import com.calroria.workbench.R;

public class OutputStatActivity extends DefaultActivity implements DefaultContract.View {

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_output_stat;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_output_stat).setOnClickListener(getOnClickListener());
    }

    @Override
    protected void initData() {
        super.initData();
        initFragment();
    }

    private void initFragment() {
        // When the container already holds a fragment restored after recreation, nothing is added,
        // so it never appears twice.
        if (getSupportFragmentManager().findFragmentById(R.id.container_output_stat) != null) {
            return;
        }
        // commitAllowingStateLoss lets the add run even after state was saved, at the risk of that
        // add not surviving a later restore.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container_output_stat, AppRoute.newStatFragment(null, "Output")).commitAllowingStateLoss();
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_output_stat) {
            finish();
        }
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

}
