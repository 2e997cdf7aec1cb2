package com.calroria.pms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms.service.MemberService;
import com.calroria.user.core.login.User;
import com.calroria.user.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import stubserver.StubServer;

/**
 * Shared by the tests: the stand-in server (started once, on the port that pms.baseUrl names, so
 * the app reaches it), idling the main looper until the app has had its answer, and logging in
 * through the real login screen.
 */
public final class AppTestSupport {

    public static final String ACCOUNT = "zhangsan";
    public static final String PASSWORD = "123456";

    /**
     * One server per JVM; the synchronized accessor starts it only once.
     */
    private static StubServer server;

    private AppTestSupport() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            // The URL must name its port, because URI.getPort() returns -1 when it has none.
            String baseUrl = System.getProperty("pms.baseUrl", "http://127.0.0.1:8080/");
            server = StubServer.start(URI.create(baseUrl).getPort());
        }
        return server;
    }

    /**
     * Runs body with the app's io calls made on the calling thread, so their answers reach the main
     * looper in the order the calls were made.
     */
    public static <T> T inOrder(Supplier<T> body) {
        // Trampoline runs each io task on the calling thread, one after another, instead of on a
        // pool.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            return body.get();
        } finally {
            // Reset in finally, so code after a failing body is back on the normal io scheduler;
            // null restores the default.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /** Runs the main looper (and so the app's callbacks) until the condition holds, at most 30 s. */
    public static void idleUntil(BooleanSupplier condition) {
        // A 30 s wall-clock limit, not looper time.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            // Each turn advances the looper 20 ms and then sleeps 20 ms of real time, so network
            // threads can answer between turns.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Types account and password into a login screen and taps 登录. */
    public static void typeLogin(Activity login, String account, String password) {
        ((EditText) login.findViewById(R.id.account_login)).setText(account);
        ((EditText) login.findViewById(R.id.password_login)).setText(password);
        // The click runs the listener at once; the login answer arrives later and has to be idled
        // for.
        login.findViewById(R.id.login_btn_login).performClick();
    }

    /** Logs in through the login screen and returns the Intent of the screen it opened next. */
    public static Intent logIn() {
        return logIn(ACCOUNT);
    }

    /** Logs in as one of the seeded accounts (all have PASSWORD). */
    public static Intent logIn(String account) {
        server();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        // Screens started earlier in the test are dropped, so the one waited for is the login's.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // drained
        }
        typeLogin(login, account, PASSWORD);
        // Peeks without removing, so the Intent is still there for the return below.
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Removes the Intent it returns, so a later wait does not see it again.
        return shadowOf(login).getNextStartedActivity();
    }

    /** The shown TextView under root whose text is exactly text, or null. */
    public static TextView findText(View root, String text) {
        // isShown is false when the view or any of its parents is hidden. The search is
        // depth-first and the first match wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs in as account and fills the member cache, as the main screen's MemberService does. */
    public static void logInWithMembers(String account) {
        logIn(account);
        // startCommand with flags 0 and startId 1, as a first plain start of the service would be.
        Robolectric.buildService(MemberService.class, new Intent()).create().startCommand(0, 1);
        // Waits only for the cache to be non-null, so an empty member list also ends the wait.
        idleUntil(() -> PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class) != null);
    }

    /**
     * Answers the picture picker the activity opened last with one picked picture (a small PNG
     * file), as the gallery would.
     */
    public static void pickPicture(Activity activity) throws IOException {
        // Throws if the activity opened nothing for a result before this call.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File png = File.createTempFile("picked", ".png");
        // A 4 by 4 bitmap keeps the picked file small while still being a valid PNG.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries the file's Uri as its data, the way a gallery returns a picked
        // picture.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }
}
