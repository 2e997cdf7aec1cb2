package com.calroria.workbench.material;

import android.view.View;

import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.contract.DefaultContract;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.middleware.router.AppRoute;
import com.calroria.workbench.R;

public class MaterialStatActivity extends DefaultActivity implements DefaultContract.View {

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_material_stat;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_material_stat).setOnClickListener(getOnClickListener());
    }

    @Override
    protected void initData() {
        super.initData();
        // After recreation the fragment manager restores the earlier fragment, so this check keeps
        // a second copy from being added to the container.
        if (getSupportFragmentManager().findFragmentById(R.id.container_material_stat) == null) {
            initFragment();
        }
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_material_stat) {
            finish();
        }
    }

    /**
     * Has no guard of its own, so callers must first check that the container is empty, as
     * initData does. commitAllowingStateLoss lets the commit go through even if state has already
     * been saved.
     */
    private void initFragment() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container_material_stat, AppRoute.newStatFragment(null, "Material"))
                .commitAllowingStateLoss();
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }
}
