/*
 * Seeds four org1 tasks, all created by u1 and run by u2 and differing only in allowedState (0, 1
 * or 2) and allowUsers, then logs in as wangwu and opens TaskActivity. It checks which of the four
 * appear in the going list, and that a shown row has no delete or sign button and an empty tip.
 */
package com.calroria.workbench.task;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.calroria.workbench.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Who sees a task (公开, 私密, 部分) and what a user who neither made nor runs it may do. */
@RunWith(RobolectricTestRunner.class)
public class TaskVisibilityTest {

    @Test
    public void othersSeeOnlyPublicAndAllowedTasksAndCannotActOnThem() {
        String open = TaskTestSupport.unique("公开");
        String secret = TaskTestSupport.unique("私密");
        String allowed = TaskTestSupport.unique("部分可见给王五");
        String notAllowed = TaskTestSupport.unique("部分可见给赵六");
        TaskTestSupport.seedTask("u1", "u2", open, 0);
        TaskTestSupport.seedTask("u1", "u2", secret, 0).put("allowedState", 1);
        TaskTestSupport.seedTask("u1", "u2", allowed, 0).fluentPut("allowedState", 2).put("allowUsers", JSONArray.parseArray("[\"u3\"]"));
        TaskTestSupport.seedTask("u1", "u2", notAllowed, 0).fluentPut("allowedState", 2).put("allowUsers", JSONArray.parseArray("[\"u4\"]"));
        TaskTestSupport.enter("wangwu");
        RecyclerView going = Robolectric.buildActivity(TaskActivity.class).setup().get().findViewById(R.id.list_task_going);

        // Waiting for both expected rows first means the list is filled before the absence checks
        // below, so a -1 there means the task was left out rather than not yet loaded.
        TaskTestSupport.row(going, allowed);
        View row = TaskTestSupport.row(going, open);
        assertEquals(-1, TaskTestSupport.indexOf(going, secret));
        assertEquals(-1, TaskTestSupport.indexOf(going, notAllowed));
        assertEquals(View.GONE, row.findViewById(R.id.delete_btn_task_item).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.sign_btn_task_item).getVisibility());
        assertEquals("", TaskTestSupport.text(row, R.id.tip_task_item));
    }
}
