/*
 * Runs SplashActivity under Robolectric and checks where the app goes after the permission request
 * that follows its welcome fade. startAndAnswer does the shared work for all three tests: it
 * creates the activity, checks the fade and that nothing has been requested yet, lets the
 * lifecycle run until a request appears, grants the permissions if asked to, and hands the answer
 * to onRequestPermissionsResult. The tests then read the next started intent. They differ only in
 * the answer given and in whether a session is stored with AppTestSupport.logIn before the splash
 * starts.
 */
package com.calroria.pms.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.animation.AlphaAnimation;

import com.calroria.pms.AppTestSupport;
import com.calroria.pms.R;
import com.calroria.pms.framework.MainActivity;
import com.calroria.user.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The start, from the splash's fade through the permission prompt to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Granted on the application shadow only when the answer is PERMISSION_GRANTED.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Lets the 2 s fade run out and answers the permission prompt it raises. */
    private static SplashActivity startAndAnswer(int answer) {
        // Only create() runs at first, so the fade animation and the absence of a request can be
        // checked before start and resume let the fade finish.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        ShadowActivity shadow = shadowOf(splash);
        assertTrue(splash.findViewById(R.id.welcome_image).getAnimation() instanceof AlphaAnimation);
        assertNull("no prompt before the fade ends", shadow.getLastRequestedPermission());
        controller.start().resume().visible();
        // Polling until a request exists keeps the test independent of the exact fade length.
        AppTestSupport.idleUntil(() -> shadow.getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Granting on the application shadow makes the app's permission state agree with the
            // answer passed below.
            shadowOf(splash.getApplication()).grantPermissions(PERMISSIONS);
        }
        // Both requested permissions get the same answer, and the request code must be the 100
        // asserted above.
        splash.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{answer, answer});
        return splash;
    }

    @Test
    public void grantedWithoutSessionOpensLogin() {
        SplashActivity splash = startAndAnswer(PackageManager.PERMISSION_GRANTED);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it has handed over to the login screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedClosesTheApp() {
        SplashActivity splash = startAndAnswer(PackageManager.PERMISSION_DENIED);
        // Only the system's permission prompt was started, no screen of the app.
        for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; ) {
            // Intents without a component are implicit ones, such as the system prompt; any app
            // screen would carry its class here.
            assertNull(started.getComponent());
        }
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterStartWithStoredSessionOpensMain() {
        // A stored session is what turns the same granted path towards MainActivity instead of
        // LoginActivity.
        AppTestSupport.logIn();
        SplashActivity splash = startAndAnswer(PackageManager.PERMISSION_GRANTED);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
