/*
 * The signed-in user follows a task they neither created nor operate from the ongoing list, then
 * switches to the followed tab and unfollows it there. The store's follow records for that task id
 * are counted to show that one is added and then removed.
 */
package com.calroria.workbench.task;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms.AppTestSupport;
import com.calroria.workbench.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A followed task shows under 关注; unfollowing there removes it. */
@RunWith(RobolectricTestRunner.class)
public class TaskFollowTest {

    @Test
    public void followShowsTheTaskUnderFollowedAndUnfollowRemovesIt() {
        String content = TaskTestSupport.unique("关注的任务");
        String id = TaskTestSupport.seedTask("u2", "u3", content, 0).getString("id");
        TaskTestSupport.enter("zhangsan");
        TaskActivity home = Robolectric.buildActivity(TaskActivity.class).setup().get();

        TaskTestSupport.row(home.findViewById(R.id.list_task_going), content)
                .findViewById(R.id.follow_btn_task_item).performClick();
        // The follow is saved asynchronously, so the test waits for exactly one record before
        // opening the followed tab.
        AppTestSupport.idleUntil(() -> TaskTestSupport.store().where("taskFollows", "taskId", id).size() == 1);
        home.findViewById(R.id.follow_task).performClick();
        // The followed list may not exist until its tab is shown, so the test waits for the view
        // itself.
        AppTestSupport.idleUntil(() -> home.findViewById(R.id.list_task_follow) != null);
        RecyclerView followed = home.findViewById(R.id.list_task_follow);
        // The same button on the followed row toggles the follow off.
        TaskTestSupport.row(followed, content).findViewById(R.id.follow_btn_task_item).performClick();

        // The row leaves the followed list and the record leaves the store, and both are awaited.
        AppTestSupport.idleUntil(() -> TaskTestSupport.indexOf(followed, content) < 0);
        AppTestSupport.idleUntil(() -> TaskTestSupport.store().where("taskFollows", "taskId", id).isEmpty());
    }
}
