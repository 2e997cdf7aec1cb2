/*
 * Runs the whole app under Robolectric from a plain main method. main hands the nested Run class
 * to JUnitCore, prints each failure's trace and exits with 0 or 1. Run.start boots the splash
 * screen, answers its permission request and follows the screen it opens; if that screen is not
 * MainActivity, it types the seeded credentials into it and follows once more. follow builds each
 * next activity from the Intent its starter recorded, and shoot writes a PNG of that activity's
 * window.
 */
package com.calroria.pms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.calroria.pms.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command: starts the stand-in server, then the app under Robolectric (PMSApplication,
 * then SplashActivity), grants the permissions, logs in with the seeded account and prints each
 * screen reached, saving a screenshot of each under target/screens/.
 */
public final class AppStart {

    public static void main(String[] args) {
        // JUnitCore runs Run under its Robolectric runner, so the app's Android classes work
        // without a device.
        Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // The exit code lets a calling script tell a failed start from a good one.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {

        @Test
        public void start() throws Exception {
            System.out.println("stand-in server at " + AppTestSupport.server().baseUrl());
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            shoot(splash);
            ShadowActivity shadow = shadowOf(splash);
            // Runs the main looper until the splash has asked for permissions, since the request
            // can only be answered once it exists.
            AppTestSupport.idleUntil(() -> shadow.getLastRequestedPermission() != null);
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            shadowOf(splash.getApplication()).grantPermissions(request.requestedPermissions);
            // The result array holds exactly two grants, so this assumes the splash asks for two
            // permissions.
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            Activity screen = follow(splash);
            // Any screen other than MainActivity is treated as the login screen, and typeLogin
            // then looks up its account and password fields.
            if (!(screen instanceof com.calroria.pms.framework.MainActivity)) {
                System.out.println("logging in as " + AppTestSupport.ACCOUNT);
                AppTestSupport.typeLogin(screen, AppTestSupport.ACCOUNT, AppTestSupport.PASSWORD);
                Activity login = screen;
                // A final copy of screen, so the lambda can capture it.
                AppTestSupport.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
                screen = follow(login);
            }
            System.out.println("screen reached: " + screen.getClass().getName());
        }

        /** Opens the screen the given one started last (not the system's permission prompt). */
        private static Activity follow(Activity from) throws Exception {
            Intent next = null;
            // Empties the queue of started intents and keeps the first one that names a component;
            // intents without a component are passed over.
            for (Intent started; (started = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next == null && started.getComponent() != null) {
                    next = started;
                }
            }
            // If no started intent named a component, next is still null here and the run ends
            // with an exception.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Lets the screen's first requests come back before the screenshot.
            long until = System.currentTimeMillis() + 2000;
            AppTestSupport.idleUntil(() -> System.currentTimeMillis() > until);
            shoot(activity);
            return activity;
        }

        private static void shoot(Activity activity) throws IOException {
            View root = activity.getWindow().getDecorView();
            // The decor view must already be laid out, since its width and height set the bitmap
            // size; a zero size makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Named by the activity's simple class name, so a second screen of the same class
            // overwrites the first PNG.
            File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
            // Creates target/screens if it is missing. The boolean result is ignored, so a failure
            // shows up only as an IOException from the stream.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen " + activity.getClass().getSimpleName() + " -> " + file);
        }
    }
}
