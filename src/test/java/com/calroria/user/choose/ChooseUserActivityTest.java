/*
 * Opens the user chooser from a logged-in MainActivity with user u2 already chosen, ticks one more
 * user, commits, and checks the result. The intent the host started for result is rebuilt into a
 * ChooseUserActivity. The returned "chooseUser" extra is parsed with JsonUtil into User objects,
 * whose count and order are asserted. row looks up a list item by the nickname it shows.
 */
package com.calroria.user.choose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.router.AppRoute;
import com.calroria.pms.AppTestSupport;
import com.calroria.pms.framework.MainActivity;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.user.R;
import com.calroria.user.core.login.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The user chooser: opened with lisi already picked, wangwu is added, 确定 answers both. */
@RunWith(RobolectricTestRunner.class)
public class ChooseUserActivityTest {

    @Test
    public void pickedUsersComeBackUnderTheRequestCode() throws Exception {
        // logIn returns the intent that MainActivity is built with.
        MainActivity host = Robolectric.buildActivity(MainActivity.class, AppTestSupport.logIn()).setup().get();
        // 109 is the request code, the JSON preselects u2, and the false comes back as the
        // isSingle extra asserted below.
        AppRoute.openChooseUserView(host, 109, false, "[{\"id\":\"u2\",\"nickname\":\"李四\"}]");
        Intent open = shadowOf(host).getNextStartedActivityForResult().intent;
        ChooseUserActivity chooser = Robolectric.buildActivity(ChooseUserActivity.class, open).setup().get();
        RecyclerView list = chooser.findViewById(R.id.list_user_choose);
        // Five attached rows means the user list has finished loading.
        AppTestSupport.idleUntil(() -> list.getChildCount() == 5);

        // Only attached rows are searched, so the tapped user must be among the five loaded.
        row(list, "王五").performClick();
        chooser.findViewById(R.id.commit_user_choose).performClick();

        assertTrue(chooser.isFinishing());
        // The result code equals the request code 109, not RESULT_OK.
        assertEquals(109, shadowOf(chooser).getResultCode());
        Intent result = shadowOf(chooser).getResultIntent();
        assertFalse(result.getBooleanExtra("isSingle", true));
        List<User> chosen = JsonUtil.toList(result.getStringExtra("chooseUser"), User.class);
        assertEquals(2, chosen.size());
        // The preselected u2 comes first and the newly ticked u3 second.
        assertEquals("u2", chosen.get(0).getId());
        assertEquals("u3", chosen.get(1).getId());
    }

    /**
     * Throws instead of returning null, so a missing name fails with a clear message rather than a
     * NullPointerException.
     */
    private static View row(RecyclerView list, String nickname) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name_user_item);
            if (nickname.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(nickname + " not listed");
    }
}
