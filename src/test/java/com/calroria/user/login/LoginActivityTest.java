/*
 * Types account and password into LoginActivity through AppTestSupport.typeLogin and checks three
 * outcomes. A correct password stores the session and the user's preferences and starts
 * MainActivity. A wrong one shows the server's message as a toast and stays on the screen. An
 * empty field is refused locally, and no request is made. setUp touches AppTestSupport.server()
 * before building the activity, so the server is in place when login runs.
 */
package com.calroria.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.i.cache.IUserPreferences;
import com.calroria.pms.AppTestSupport;
import com.calroria.pms.framework.MainActivity;
import com.calroria.pms_lib.session.CookieProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in with account and password against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity login;

    @Before
    public void setUp() {
        // Called for its side effect only; the returned server is not kept.
        AppTestSupport.server();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void rightPasswordStoresTheUserAndOpensMain() {
        AppTestSupport.typeLogin(login, AppTestSupport.ACCOUNT, AppTestSupport.PASSWORD);
        // peek leaves the intent queued so the next line can take it.
        AppTestSupport.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(CookieProvider.getInstance().isLogin());
        IUserPreferences user = PreferenceManager.getInstance().getUserPreferences();
        // The stored preferences must match the account's fixture user u1 of org1.
        assertEquals("u1", user.getUserId());
        assertEquals("org1", user.getUserOrgId());
        assertEquals("张三", user.getNickName());
        assertEquals("13800000001", user.getUserPhone());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        AppTestSupport.typeLogin(login, AppTestSupport.ACCOUNT, "wrong");
        // The error arrives with the asynchronous reply, so the test waits for a toast before
        // comparing it.
        AppTestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login starts no screen and keeps no session.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(CookieProvider.getInstance().isLogin());
    }

    @Test
    public void emptyFieldShowsOwnMessageAndSendsNothing() {
        AppTestSupport.typeLogin(login, "", AppTestSupport.PASSWORD);
        // Checked without idling: the empty-field message appears synchronously on submit.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        AppTestSupport.typeLogin(login, AppTestSupport.ACCOUNT, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // A request would have come back with the stand-in's refusal instead.
        for (int i = 0; i < 10; i++) {
            // Repeated idling gives any request that had been sent time to answer and replace the
            // toast.
            AppTestSupport.idleUntil(() -> true);
        }
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
