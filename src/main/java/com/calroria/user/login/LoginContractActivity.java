/*
 * Shows the agreement layout and closes when its back control is tapped. It holds no state and
 * uses a plain DefaultPresenter.
 */
package com.calroria.user.login;

import android.view.View;

import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.user.R;

/**
 * The service agreement: its title and text (string resources), and back.
 */
public class LoginContractActivity extends DefaultActivity {

    @Override
    protected int getContentViewResId() {
        return R.layout.user_activity_login_contract;
    }

    @Override
    protected void initContent() {
        // The back control is the only view wired to onClick.
        findViewById(R.id.back_login_contract).setOnClickListener(getOnClickListener());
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
        if (v.getId() == R.id.back_login_contract) {
            // Finishing returns to whichever screen opened the agreement.
            finish();
        }
    }
}
