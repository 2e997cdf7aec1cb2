/*
 * Resets the password with an SMS code sent to the phone number stored for the user. initData
 * shows that number. The code button starts a 60-second TimeCount and asks LoginNetWork to send a
 * code, and the update button submits the code and the new password to UserNetWork. The isSend
 * flag links the two steps, because canCommit refuses to submit until a code request has
 * succeeded.
 */
package com.calroria.pms.setting.imp;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calroria.middleware.PMSApplication;
import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.pms.R;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.user.core.login.imp.LoginNetWork;
import com.calroria.user.core.user.imp.UserNetWork;
import com.calroria.user.i.login.ISSCodeListener;
import com.calroria.user.i.user.IUpdateUserListener;

public class PhonePasswordActivity extends DefaultActivity {

    private TextView number;
    private EditText captcha;
    private EditText password;
    private TextView sscodeBtn;
    /**
     * Set to true only in the sendSScode success callback and never reset. After one successful
     * send, later commits stay allowed even if a resend fails.
     */
    private boolean isSend = false;

    @Override
    protected void initContent() {

        findViewById(R.id.back_phone_password).setOnClickListener(getOnClickListener());

        number = findViewById(R.id.number_phone_password);
        captcha = findViewById(R.id.sscode_input_phone_password);
        password = findViewById(R.id.pwd_input_phone_password);
        sscodeBtn = findViewById(R.id.sscode_btn_phone_password);
        sscodeBtn.setOnClickListener(getOnClickListener());

        findViewById(R.id.update_btn_phone_password).setOnClickListener(getOnClickListener());
    }

    @Override
    protected void initData() {
        super.initData();

        // The number is shown in a TextView that cannot be edited, and both canSendSscode and
        // sendSScode read it back from that view.
        String phone = PreferenceManager.getInstance().getUserPreferences().getUserPhone();

        number.setText(phone);
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_phone_password;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_phone_password:
                finish();
                break;
            case R.id.sscode_btn_phone_password:
                // The countdown starts before the request and does not depend on its result. Both
                // run only when canSendSscode accepts the displayed number.
                if (canSendSscode()) {
                    countDown();
                    sendSScode();
                }
                break;
            case R.id.update_btn_phone_password:
                if (canCommit()) {
                    commit();
                }
                break;
        }
    }

    private void commit() {

        String sscode = captcha.getText().toString().trim();
        String pwd = password.getText().toString().trim();

        UserNetWork.getInstance().updatePasswordByPhone(sscode, pwd, new IUpdateUserListener() {
            @Override
            public void onUpdatedSuccess(User user) {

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

    private void sendSScode() {

        String phone = number.getText().toString().trim();
        LoginNetWork.getInstance().sendSSCode(phone, new ISSCodeListener() {
            @Override
            public void loadSSCode(String s) {

                isSend = true;
                MessageUtils.shortToast(s);
            }

            @Override
            public void onFailure(String s) {
                MessageUtils.shortToast(s);
            }
        });
    }

    private void countDown() {

        // 60*1000L gives a 60000 ms run with a tick every 1000 ms. Each accepted tap creates a new
        // timer, and the button is made unclickable on each tick.
        TimeCount timeCount = new TimeCount(60*1000L, 1000L);
        timeCount.start();
    }

    class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // The label shows whole seconds by integer division. For example, 59500 ms left gives
            // 59500 / 1000 = 59 and the text "(59) ".
            sscodeBtn.setClickable(false);
            sscodeBtn.setTextColor(Color.parseColor("#696969"));
            String text = "("+millisUntilFinished / 1000 + ") ";
            sscodeBtn.setText(text);
        }

        @Override
        public void onFinish() {

            // On finish the button gets a retry label, is clickable again and takes a different
            // fixed color.
            sscodeBtn.setText("重新获取验证码");
            sscodeBtn.setClickable(true);
            sscodeBtn.setTextColor(Color.parseColor("#298eff"));
        }
    }

    private boolean canCommit() {

        String sscode = captcha.getText().toString().trim();
        String pwd = password.getText().toString().trim();

        // All three must hold: a non-blank code, a non-blank password and an earlier successful
        // send. The code format and the password length are not checked.
        return !TextUtils.isEmpty(sscode) && !TextUtils.isEmpty(pwd) && isSend;
    }

    private boolean canSendSscode() {

        String phone = number.getText().toString().trim();

        // Only a trimmed number longer than 10 characters passes; for example, an 11-digit number
        // passes and a 10-digit one fails. The length test already rules out an empty string.
        return !TextUtils.isEmpty(phone) && phone.length() > 10;
    }
}
