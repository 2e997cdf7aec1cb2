/*
 * Settings screen. initContent binds each row and the logout button to the click listener that
 * BaseActivity provides, and onClick routes each tap by view id: it can finish the screen, open
 * the password or about screen, clear the application cache or log out. Logout goes through the
 * LogoutNetWork singleton and, on success, hands off to PMSApplication.logout. onDestroy calls
 * dispose on that same singleton.
 */
package com.calroria.pms.setting;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calroria.middleware.PMSApplication;
import com.calroria.middleware.activity.BaseActivity;
import com.calroria.pms.R;
import com.calroria.pms.setting.contract.SettingContract;
import com.calroria.pms.setting.imp.AboutActivity;
import com.calroria.pms.setting.imp.PasswordActivity;
import com.calroria.pms.setting.presenter.SettingPresenter;
import com.calroria.pms_lib.single_click.SingleClick;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.imp.LogoutNetWork;
import com.calroria.user.i.login.ILogoutListener;

public class SettingActivity extends BaseActivity<SettingPresenter, SettingContract.View> implements SettingContract.View {

    private TextView version;
    private TextView cacheSize;

    @Override
    protected void initContent() {

        findViewById(R.id.back_setting).setOnClickListener(getOnClickListener());

        findViewById(R.id.msg_notice_setting).setOnClickListener(getOnClickListener());
        findViewById(R.id.update_pwd_setting).setOnClickListener(getOnClickListener());
        findViewById(R.id.security_center_setting).setOnClickListener(getOnClickListener());
        findViewById(R.id.feedback_setting).setOnClickListener(getOnClickListener());
        findViewById(R.id.about_ly_setting).setOnClickListener(getOnClickListener());
        findViewById(R.id.clear_cache_ly_setting).setOnClickListener(getOnClickListener());
        findViewById(R.id.logout_btn_setting).setOnClickListener(getOnClickListener());

        this.version = findViewById(R.id.version_setting);

        this.cacheSize = findViewById(R.id.cache_size_setting);
        // The message notice and security center rows get the listener above but are hidden here.
        // A GONE view cannot be tapped, so their empty cases in onClick are never hit from this
        // layout.
        findViewById(R.id.msg_notice_setting).setVisibility(View.GONE);
        findViewById(R.id.security_center_setting).setVisibility(View.GONE);
    }

    @Override
    public SettingPresenter onCreatePresenter() {
        return new SettingPresenter();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Each case matches an id registered in initContent. The feedback row only shows a fixed
        // toast.
        switch (v.getId()) {
            case R.id.back_setting:
                finish();
                break;
            case R.id.msg_notice_setting:
                break;
            case R.id.update_pwd_setting:
                startActivity(new Intent(this, PasswordActivity.class));
                break;
            case R.id.security_center_setting:
                break;
            case R.id.feedback_setting:
                MessageUtils.shortToast("正在完善中...");
                break;
            case R.id.about_ly_setting:
                openAboutView();
                break;
            case R.id.clear_cache_ly_setting:
                // The cast assumes the application class is PMSApplication. The success toast is
                // shown as soon as clearCache returns, and no result is checked.
                PMSApplication application = (PMSApplication) getApplication();
                application.clearCache();
                MessageUtils.shortToast("清理成功！");
                break;
            case R.id.logout_btn_setting:
                logout();
                break;
        }
    }

    /**
     * Only the success callback triggers the application-wide logout. On failure the server
     * message is shown as a toast and the user stays on this screen.
     */
    private void logout() {

        LogoutNetWork.getInstance().loginOut(new ILogoutListener() {
            @Override
            public void onLogoutSuccess(String message) {

                PMSApplication application = (PMSApplication) getApplication();
                application.logout();
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    private void openAboutView() {

        startActivity(new Intent(this, AboutActivity.class));
    }

    @Override
    protected void onDestroy() {
        // The singleton is disposed whenever this screen is destroyed, whether or not a logout was
        // started.
        super.onDestroy();

        LogoutNetWork.getInstance().dispose();
    }
}
