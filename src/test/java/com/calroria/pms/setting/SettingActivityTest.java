/*
 * Tests the personal tab and the settings screens. Each screen is reached by tapping from the main
 * screen's personal tab and is built by hand through open. A password change, by old password or
 * by SMS code, must log the user out and let only the new password log in, which
 * assertLoggedOutAndOnlyNewPasswordLogsIn checks on the login screen. Other tests cover clearing
 * cache folders, the about and agreement screens, and logging out so the next start shows login.
 * restorePassword puts the seeded password back on user u1 after each test.
 */
package com.calroria.pms.setting;

import static com.calroria.pms.AppTestSupport.ACCOUNT;
import static com.calroria.pms.AppTestSupport.PASSWORD;
import static com.calroria.pms.AppTestSupport.idleUntil;
import static com.calroria.pms.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.environment.AppConfig;
import com.calroria.pms.AppTestSupport;
import com.calroria.pms.R;
import com.calroria.pms.framework.MainActivity;
import com.calroria.pms.setting.imp.AboutActivity;
import com.calroria.pms.setting.imp.PasswordActivity;
import com.calroria.pms.setting.imp.PhonePasswordActivity;
import com.calroria.pms.splash.SplashActivity;
import com.calroria.pms_lib.session.CookieProvider;
import com.calroria.user.login.LoginActivity;
import com.calroria.user.login.LoginContractActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Jobs of the personal tab and the settings, each from the main screen's 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * This number is both what the SMS screen shows and the key under which the store keeps the
     * sent code.
     */
    private static final String PHONE = "13800000001";

    /** The stand-in is shared by all tests: zhangsan gets his seeded password back. */
    @After
    public void restorePassword() {
        // JUnit runs this after each test, failed or not, so later tests can log in with PASSWORD
        // again.
        server().getStore().byId("users", "u1").put("password", PASSWORD);
    }

    private static MainActivity openPersonalTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppTestSupport.logIn()).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation_main)).setSelectedItemId(R.id.tab_personal);
        // Idles the main looper so the selected tab's views exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps a view of a screen and builds the screen that tap started. */
    private static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        // The started intent is asserted to target the expected screen before that screen is
        // built, so a wrong target fails here.
        from.findViewById(viewId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static SettingActivity openSettings() {
        return open(openPersonalTab(), R.id.setting_personal, SettingActivity.class);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The app has gone to the login screen; the old password fails there, the new one logs in. */
    private static void assertLoggedOutAndOnlyNewPasswordLogsIn(String newPassword) {
        Application app = RuntimeEnvironment.getApplication();
        // The login start is looked for on the application's shadow rather than on any screen's.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("请重新登录！", toast());
        assertFalse(CookieProvider.getInstance().isLogin());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // The old password must now be refused with 账号或密码错误 before the new one is tried.
        AppTestSupport.typeLogin(login, ACCOUNT, PASSWORD);
        idleUntil(() -> "账号或密码错误".equals(toast()));
        AppTestSupport.typeLogin(login, ACCOUNT, newPassword);
        // peek leaves the intent in place for the get on the next line.
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void personalTabShowsUserAndOrgAndOpensSettings() {
        MainActivity main = openPersonalTab();
        assertEquals("张三", ((TextView) main.findViewById(R.id.name_personal)).getText().toString());
        assertEquals("鸿筑建设集团第一工程有限公司", ((TextView) main.findViewById(R.id.org_name_personal)).getText().toString());
        open(main, R.id.setting_personal, SettingActivity.class);
    }

    @Test
    public void passwordChangeWithTheOldOneLogsOut() {
        // The correct old password and the same new password typed twice must be accepted.
        PasswordActivity screen = open(openSettings(), R.id.update_pwd_setting, PasswordActivity.class);
        type(screen, R.id.input_old_password, PASSWORD);
        type(screen, R.id.input_new_password, "old789");
        type(screen, R.id.input_again_password, "old789");
        screen.findViewById(R.id.update_btn_password).performClick();
        assertLoggedOutAndOnlyNewPasswordLogsIn("old789");
    }

    @Test
    public void passwordChangeRefusedOnMismatchedOrWrongOldPassword() {
        PasswordActivity screen = open(openSettings(), R.id.update_pwd_setting, PasswordActivity.class);
        // In the first attempt the old password is right but the confirmation differs, and the
        // message is read straight after the tap without waiting.
        type(screen, R.id.input_new_password, "x1");
        type(screen, R.id.input_old_password, PASSWORD);
        type(screen, R.id.input_again_password, "x2");
        screen.findViewById(R.id.update_btn_password).performClick();
        assertEquals("两次输入的密码不一致", toast());
        // In the second attempt the new passwords match but the old one is wrong, and this message
        // only appears after the looper runs, hence the wait.
        type(screen, R.id.input_old_password, "wrong");
        type(screen, R.id.input_again_password, "x1");
        screen.findViewById(R.id.update_btn_password).performClick();
        idleUntil(() -> "原密码错误".equals(toast()));
        // Neither refusal may change the stored password or end the session.
        assertEquals(PASSWORD, server().getStore().byId("users", "u1").getString("password"));
        assertTrue(CookieProvider.getInstance().isLogin());
    }

    @Test
    public void passwordChangeWithSmsCodeRefusesAWrongCode() {
        PasswordActivity password = open(openSettings(), R.id.update_pwd_setting, PasswordActivity.class);
        PhonePasswordActivity screen = open(password, R.id.phone_update_password, PhonePasswordActivity.class);
        assertEquals(PHONE, ((TextView) screen.findViewById(R.id.number_phone_password)).getText().toString());
        screen.findViewById(R.id.sscode_btn_phone_password).performClick();
        idleUntil(() -> "验证码已发送".equals(toast()));
        // The code actually sent is read from the store so it can be used after a wrong code has
        // been refused.
        String code = server().getStore().byId("smsCodes", PHONE).getString("code");

        // A wrong code comes first, and it must leave the stored password unchanged.
        type(screen, R.id.sscode_input_phone_password, "12345");
        type(screen, R.id.pwd_input_phone_password, "sms789");
        screen.findViewById(R.id.update_btn_phone_password).performClick();
        idleUntil(() -> "验证码错误".equals(toast()));
        assertEquals(PASSWORD, server().getStore().byId("users", "u1").getString("password"));

        type(screen, R.id.sscode_input_phone_password, code);
        screen.findViewById(R.id.update_btn_phone_password).performClick();
        assertLoggedOutAndOnlyNewPasswordLogsIn("sms789");
    }

    @Test
    public void clearCacheEmptiesImageCacheAndDownloadFolder() throws Exception {
        // Glide outlives a test's app in this JVM; made anew, it caches in this app's folders.
        Glide.tearDown();
        SettingActivity settings = openSettings();
        // One file goes in the download folder and one in Glide's default disk cache folder under
        // the app's cache dir, and clearing must remove both.
        File download = new File(AppConfig.getPathDir(), "drawing.pdf");
        assertTrue(download.createNewFile());
        File imageDir = new File(settings.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
        imageDir.mkdirs();
        File image = new File(imageDir, "cached.0");
        assertTrue(image.createNewFile());

        settings.findViewById(R.id.clear_cache_ly_setting).performClick();
        assertEquals("清理成功！", toast());
        assertFalse(download.exists());
        // The download file is checked at once, but the image file is only waited for.
        idleUntil(() -> !image.exists());
    }

    @Test
    public void aboutShowsVersionAndOpensTheAgreement() {
        AboutActivity about = open(openSettings(), R.id.about_ly_setting, AboutActivity.class);
        assertEquals("Version 1.0.0", ((TextView) about.findViewById(R.id.version_about)).getText().toString());
        LoginContractActivity contract = open(about, R.id.service_agreement_about, LoginContractActivity.class);
        ArrayList<View> shown = new ArrayList<>();
        // Collects views whose text contains the agreement text, and exactly one must be shown.
        contract.getWindow().getDecorView().findViewsWithText(shown, contract.getString(R.string.personal_contract_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }

    @Test
    public void logoutEndsTheSessionAndTheNextStartShowsLogin() {
        SettingActivity settings = openSettings();
        String token = null;
        // The SESSION cookie's value is the session token, and the loop keeps the last one it
        // finds.
        for (Cookie cookie : CookieProvider.getInstance().loadForRequest(HttpUrl.get(server().baseUrl()))) {
            token = "SESSION".equals(cookie.name()) ? cookie.value() : token;
        }
        assertNotNull(server().getStore().session(token));

        settings.findViewById(R.id.logout_btn_setting).performClick();
        Application app = RuntimeEnvironment.getApplication();
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Logging out must remove the session from the store and the stored user id.
        assertNull(server().getStore().session(token));
        assertNull(PreferenceManager.getInstance().getUserPreferences().getUserId());

        // A fresh start: the splash screen requests permissions, and the test grants both and
        // reports request code 100 with results 0, the value of PackageManager.PERMISSION_GRANTED.
        // The splash screen must then start login, because no user is logged in.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> shadowOf(splash).getLastRequestedPermission() != null);
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(app).grantPermissions(permissions);
        splash.onRequestPermissionsResult(100, permissions, new int[]{0, 0});
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
