/*
 * Change-password screen for a user who knows the old password. The update button first checks
 * that the two new entries match, then sends the user id, old password and new password to
 * UserNetWork, and a success logs the whole application out. The screen extends AppCompatActivity
 * directly, so onCreate sets up its own immersion bar and layout. It also links to the phone-code
 * reset screen.
 */
package com.calroria.pms.setting.imp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.calroria.middleware.PMSApplication;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms.R;
import com.calroria.pms_lib.immersionBar.ImmersionBar;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.user.core.user.imp.UserNetWork;
import com.calroria.user.i.user.IUpdateUserListener;

public class PasswordActivity extends AppCompatActivity {

    private EditText inputOld;
    private EditText inputNew;
    private EditText inputAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The immersion bar is set up before setContentView. initView must run after
        // setContentView because it looks up views by id.
        initImmersionBar();

        setContentView(R.layout.activity_password);

        initView();
    }

    private void initView() {

        inputOld = findViewById(R.id.input_old_password);
        inputNew = findViewById(R.id.input_new_password);
        inputAgain = findViewById(R.id.input_again_password);
        findViewById(R.id.back_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.update_btn_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isDoubleRight()) {
                    updatePassword();
                }

            }
        });

        findViewById(R.id.phone_update_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling finish after starting the phone reset screen removes this screen from
                // the back stack, so pressing back there does not return here.
                startActivity(new Intent(PasswordActivity.this, PhonePasswordActivity.class));
                finish();
            }
        });
    }

    private void updatePassword() {

        String userId = PreferenceManager.getInstance().getUserPreferences().getUserId();
        String oldPwd = inputOld.getText().toString();
        String newPwd = inputNew.getText().toString();

        UserNetWork.getInstance().updatePassword(userId, oldPwd, newPwd, new IUpdateUserListener() {
            @Override
            public void onUpdatedSuccess(User user) {

                // The returned User is ignored. The session is ended first, then a toast asks the
                // user to log in again.
                PMSApplication application = (PMSApplication) getApplicationContext();
                application.logout();
                MessageUtils.shortToast("请重新登录！");
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    /**
     * Only the new and repeat fields are compared, with equals. Two empty entries therefore count
     * as a match, and the old field is not checked here. A mismatch shows a toast and blocks the
     * request.
     */
    private boolean isDoubleRight() {

        String pwd1 = inputNew.getText().toString();
        String pwd2 = inputAgain.getText().toString();

        if (!pwd1.equals(pwd2)) {
            MessageUtils.shortToast("两次输入的密码不一致");
            return false;
        }
        return true;
    }

    private void initImmersionBar() {

        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false)
                .init();
    }
}
