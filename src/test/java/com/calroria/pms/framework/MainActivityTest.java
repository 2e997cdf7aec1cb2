/*
 * Checks that building the main screen after logging in asks to start MemberService, and that
 * running that service fills the member cache read through PreferenceManager with five users. The
 * shadow application only records the start request, so the test starts the service by hand with
 * Robolectric from the recorded intent. It waits for the cached list to be non-null before
 * counting.
 */
package com.calroria.pms.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms.AppTestSupport;
import com.calroria.pms.service.MemberService;
import com.calroria.user.core.login.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Once logged in, the main screen starts MemberService, which fills the member cache. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void memberServiceFillsTheMemberCacheWithTheOrgsUsers() {
        Intent main = AppTestSupport.logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // getNextStartedService returns the first recorded start request, so MemberService must be
        // the first service the main screen starts.
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(MemberService.class.getName(), service.getComponent().getClassName());

        // The start command is run with flags 0 and start id 1.
        Robolectric.buildService(MemberService.class, service).create().startCommand(0, 1);
        AppTestSupport.idleUntil(() -> PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class) != null);
        List<User> members = PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class);
        assertEquals(5, members.size());
        assertNotNull(members.get(0).getNickname());
    }
}
