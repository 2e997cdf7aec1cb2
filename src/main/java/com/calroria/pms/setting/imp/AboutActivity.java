/*
 * About screen built on DefaultActivity. initContent fills in the version label, the app name and
 * a fixed footer, and sends the back and service agreement rows through the shared click listener.
 * onClick then either finishes the screen or opens the agreement via AppRoute.
 */
package com.calroria.pms.setting.imp;

import android.view.View;
import android.widget.TextView;

import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms.R;
import com.calroria.pms_lib.utils.PackageUtils;

public class AboutActivity extends DefaultActivity {

    @Override
    protected void initContent() {

        findViewById(R.id.back_about).setOnClickListener(getOnClickListener());

        findViewById(R.id.service_agreement_about).setOnClickListener(getOnClickListener());

        TextView version = findViewById(R.id.version_about);
        TextView name = findViewById(R.id.name_about);
        TextView bottom = findViewById(R.id.bottom_about);

        // PackageUtils reads both values from this app's own package, so the label follows the
        // build: a versionName x.y shows as "Version x.y".
        String versionName = "Version "+ PackageUtils.getVersionName(this);
        version.setText(versionName);

        String nameText = PackageUtils.getAppName(this);
        name.setText(nameText);

        // The footer is a hard-coded three-line string that does not come from resources, so it
        // does not change with locale.
        String bottomText = "某某科技公司\n" +
                "copyright © 2020 examplecorp\n" +
                "All Rigths Reserved";

        bottom.setText(bottomText);
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_about;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_about:
                finish();
                break;
            case R.id.service_agreement_about:
                openServiceAgreement();
                break;
        }
    }

    private void openServiceAgreement() {

        // Navigation is left to AppRoute, with this activity as the context.
        AppRoute.openContractView(this);
    }
}
