/*
 * Checks the personal task screen and keyword search. The first test seeds three tasks, one
 * created by u4 and two operated by u4, then steps through the from-me, to-me, ongoing and
 * finished filters. The expected lists treat the signed-in user as u4 and require newest-first
 * order. The second test seeds 25 matching tasks and one unrelated one, and checks that search
 * returns 20 rows first and the remaining 5 on scrolling. `shows` waits for an exact ordered
 * match, since `List.equals` compares order.
 */
package com.calroria.workbench.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms.AppTestSupport;
import com.calroria.workbench.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** My tasks under the four filters; search by keyword, 20 a page. */
@RunWith(RobolectricTestRunner.class)
public class TaskPersonActivityTest {

    @Test
    public void eachFilterChangesMyTasks() {
        String created = TaskTestSupport.unique("我发起进行中");
        String receivedDone = TaskTestSupport.unique("给我已完成");
        String receivedGoing = TaskTestSupport.unique("给我进行中");
        TaskTestSupport.seedTask("u4", "u5", created, 0).put("allowedState", 1);
        TaskTestSupport.seedTask("u5", "u4", receivedDone, 3).put("allowedState", 1);
        TaskTestSupport.seedTask("u3", "u4", receivedGoing, 1).put("allowedState", 1);
        TaskTestSupport.enter("zhaoliu");
        TaskActivity home = Robolectric.buildActivity(TaskActivity.class).setup().get();
        home.findViewById(R.id.avatar_task).performClick();
        TaskPersonActivity mine = Robolectric.buildActivity(TaskPersonActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = mine.findViewById(R.id.list_task_person);
        // The tasks were seeded as created, received-done, received-going, and they show in
        // reverse, newest first.
        shows(list, receivedGoing, receivedDone, created);

        mine.findViewById(R.id.from_me_task_person).performClick();
        shows(list, created);
        // Tapping from-me a second time turns it off and leaves only to-me, so only the two
        // received tasks remain.
        mine.findViewById(R.id.to_me_task_person).performClick();
        mine.findViewById(R.id.from_me_task_person).performClick();
        shows(list, receivedGoing, receivedDone);
        mine.findViewById(R.id.on_going_task_person).performClick();
        // State 1 counts as ongoing and state 3 as finished.
        shows(list, receivedGoing);
        mine.findViewById(R.id.on_finish_task_person).performClick();
        // As with the first pair, tapping ongoing again turns it off and leaves only the finished
        // filter.
        mine.findViewById(R.id.on_going_task_person).performClick();
        shows(list, receivedDone);
    }

    @Test
    public void searchFindsTheKeywordTwentyAPage() {
        String keyWord = TaskTestSupport.unique("检索");
        // Each of the 25 matches gets a distinct suffix so that order and paging can be checked.
        for (int i = 0; i < 25; i++) {
            TaskTestSupport.seedTask("u5", "u5", keyWord + " 第" + i + "条", 0).put("allowedState", 1);
        }
        TaskTestSupport.seedTask("u5", "u5", TaskTestSupport.unique("无关"), 0).put("allowedState", 1);
        TaskTestSupport.enter("sunqi");
        TaskActivity home = Robolectric.buildActivity(TaskActivity.class).setup().get();
        home.findViewById(R.id.search_task).performClick();
        TaskSearchActivity search = Robolectric.buildActivity(TaskSearchActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = search.findViewById(R.id.list_search_task);

        ((EditText) search.findViewById(R.id.input_search_task)).setText(keyWord);
        // The first page holds 20 rows and puts the newest, number 24, on top.
        AppTestSupport.idleUntil(() -> TaskTestSupport.contents(list).size() == 20);
        assertEquals(keyWord + " 第24条", TaskTestSupport.contents(list).get(0));
        // Scrolling to the last row of the first page loads the next page, which holds the
        // remaining 5.
        list.scrollToPosition(19);
        AppTestSupport.idleUntil(() -> TaskTestSupport.contents(list).size() == 25);
        for (String content : TaskTestSupport.contents(list)) {
            // Every row starts with the keyword, so the unrelated task is never shown.
            assertTrue(content.startsWith(keyWord));
        }
    }

    private static void shows(RecyclerView list, String... contents) {
        List<String> expected = Arrays.asList(contents);
        AppTestSupport.idleUntil(() -> expected.equals(TaskTestSupport.contents(list)));
    }
}
