/*
 * The operator drives three tasks created by u1 for u2 through the row's sign button. The reply
 * dialog accepts or refuses, and the commit dialog marks the task done or failed. The states are
 * read from the seeded objects and expected as 1 accepted, 2 refused, 3 done and 4 failed,
 * starting from 0. The creator then signs in and checks the labels and remarks on the ended tab.
 */
package com.calroria.workbench.task;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.calroria.pms.AppTestSupport;
import com.calroria.workbench.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The operator answers tasks (accept, refuse) and submits them (done, failed). */
@RunWith(RobolectricTestRunner.class)
public class TaskStateTest {

    @Test
    public void operatorAnswersAndSubmitsAndBothSeeTheBadges() {
        String done = TaskTestSupport.unique("完成的任务");
        String refused = TaskTestSupport.unique("拒绝的任务");
        String failed = TaskTestSupport.unique("失败的任务");
        JSONObject doneTask = TaskTestSupport.seedTask("u1", "u2", done, 0);
        JSONObject refusedTask = TaskTestSupport.seedTask("u1", "u2", refused, 0);
        JSONObject failedTask = TaskTestSupport.seedTask("u1", "u2", failed, 1);
        TaskTestSupport.enter("lisi");
        RecyclerView going = Robolectric.buildActivity(TaskActivity.class).setup().get().findViewById(R.id.list_task_going);

        View row = TaskTestSupport.row(going, done);
        // A pending task offers "answer"; once accepted the same button reads "submit".
        assertEquals("答复", TaskTestSupport.text(row, R.id.sign_btn_task_item));
        row.findViewById(R.id.sign_btn_task_item).performClick();
        TaskTestSupport.answerDialog(R.id.input_task_reply_dialog, "收到", R.id.ok_task_reply_dialog);
        // The seeded object is read directly, so this wait depends on that same object being
        // updated.
        AppTestSupport.idleUntil(() -> doneTask.getIntValue("state") == 1);
        AppTestSupport.idleUntil(() -> "已接受".equals(TaskTestSupport.text(TaskTestSupport.row(going, done), R.id.state_task_item)));
        // The row is fetched again because the list rebinds after the state change.
        row = TaskTestSupport.row(going, done);
        assertEquals("收到", TaskTestSupport.text(row, R.id.remark_task_item));
        assertEquals("提交", TaskTestSupport.text(row, R.id.sign_btn_task_item));

        row.findViewById(R.id.sign_btn_task_item).performClick();
        TaskTestSupport.answerDialog(R.id.input_task_commit_dialog, "已完工", R.id.ok_task_commit_dialog);
        // A done task leaves the ongoing list.
        AppTestSupport.idleUntil(() -> TaskTestSupport.indexOf(going, done) < 0);
        assertEquals(3, doneTask.getIntValue("state"));

        TaskTestSupport.row(going, refused).findViewById(R.id.sign_btn_task_item).performClick();
        // The refuse button of the reply dialog gives state 2, and the refuse button of the commit
        // dialog gives state 4.
        TaskTestSupport.answerDialog(R.id.input_task_reply_dialog, "没空", R.id.refuse_task_reply_dialog);
        TaskTestSupport.row(going, failed).findViewById(R.id.sign_btn_task_item).performClick();
        TaskTestSupport.answerDialog(R.id.input_task_commit_dialog, "缺材料", R.id.refuse_task_commit_dialog);
        AppTestSupport.idleUntil(() -> refusedTask.getIntValue("state") == 2 && failedTask.getIntValue("state") == 4);

        TaskTestSupport.enter("zhangsan");
        TaskActivity home = Robolectric.buildActivity(TaskActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.container_task_tab)).setCurrentItem(1);
        RecyclerView ended = home.findViewById(R.id.list_task_down);
        assertEquals("完成", TaskTestSupport.text(TaskTestSupport.row(ended, done), R.id.state_task_item));
        // The text entered on submit is shown as the remark.
        assertEquals("已完工", TaskTestSupport.text(TaskTestSupport.row(ended, done), R.id.remark_task_item));
        assertEquals("已拒绝", TaskTestSupport.text(TaskTestSupport.row(ended, refused), R.id.state_task_item));
        assertEquals("失败", TaskTestSupport.text(TaskTestSupport.row(ended, failed), R.id.state_task_item));
        // A failed task hides its sign button with `INVISIBLE`, which keeps the button's space in
        // the layout.
        assertEquals(View.INVISIBLE, TaskTestSupport.row(ended, failed).findViewById(R.id.sign_btn_task_item).getVisibility());
    }
}
