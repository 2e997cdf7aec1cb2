/*
 * Reads the account and password fields and rejects an empty one with a toast before any request
 * is sent. It then hands both to the LoginNetWork singleton and reacts to its callback. On success
 * it writes the user's fields and chosen org to the user preferences, then leaves.
 */
package com.calroria.user.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.middleware.i.cache.IUserPreferences;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.R;
import com.calroria.user.core.login.User;
import com.calroria.user.core.login.imp.LoginNetWork;
import com.calroria.user.core.org.OrganizationInfo;
import com.calroria.user.i.login.ILoginListener;

import java.util.List;

/**
 * Login by account and password: on success the user and the current org are stored in the user
 * preferences and the main screen replaces this one; on failure the server's message is shown.
 */
public class LoginActivity extends DefaultActivity {

    private EditText account;
    private EditText password;

    @Override
    protected int getContentViewResId() {
        return R.layout.user_activity_login;
    }

    @Override
    protected void initContent() {
        account = findViewById(R.id.account_login);
        password = findViewById(R.id.password_login);
        // The login button uses the activity's shared click listener, which routes to onClick.
        findViewById(R.id.login_btn_login).setOnClickListener(getOnClickListener());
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
        if (v.getId() == R.id.login_btn_login) {
            login();
        }
    }

    private void login() {
        // The account is trimmed, so one made only of spaces counts as empty. The password is not
        // trimmed, so its spaces are sent as typed.
        String username = account.getText().toString().trim();
        String pwd = password.getText().toString();
        if (TextUtils.isEmpty(username)) {
            MessageUtils.shortToast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            MessageUtils.shortToast("请输入密码");
            return;
        }
        LoginNetWork.getInstance().login(username, pwd, new ILoginListener() {
            @Override
            public void onLoginSuccess(User user) {
                // Saved before routing on, so the preferences already hold this user when the next
                // screen starts.
                saveUser(user);
                AppRoute.openMainView(LoginActivity.this);
                // Finishing removes the login screen, so pressing back from the main screen does
                // not return here.
                finish();
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    /**
     * The checked org of the user's list is the current one; without a checked one, the first.
     */
    private void saveUser(User user) {
        IUserPreferences preferences = PreferenceManager.getInstance().getUserPreferences();
        preferences.saveUserId(user.getId());
        preferences.saveNickName(user.getNickname());
        preferences.saveUserAvatar(user.getAvatar());
        preferences.saveUserPhone(user.getPhone());
        OrganizationInfo currentOrg = null;
        List<OrganizationInfo> orgList = user.getOrgList();
        if (orgList != null && !orgList.isEmpty()) {
            // The first org is the default, replaced by the first checked one. With [A,
            // B(checked), C] the result is B; with [A, B] and none checked it is A.
            currentOrg = orgList.get(0);
            for (OrganizationInfo org : orgList) {
                if (org.isCheck()) {
                    currentOrg = org;
                    break;
                }
            }
        }
        // With a null or empty org list, both org id and org name are saved as null, overwriting
        // what an earlier login stored.
        preferences.saveUserOrgId(currentOrg == null ? null : currentOrg.getId());
        preferences.saveUserOrgName(currentOrg == null ? null : currentOrg.getName());
    }
}
