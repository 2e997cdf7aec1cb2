/*
 * Exercises task comments from the creator's ongoing list. One comment by the operator is put
 * straight into the store, then a comment, a reply and a third comment are sent through the row's
 * UI, the list is folded and unfolded, and one comment is deleted. The `comments` and `line`
 * helpers look the row up again by content on every call, because rows may be rebound after each
 * change. Each step waits for the row's nested comment list to reach an expected child count
 * before asserting.
 */
package com.calroria.workbench.task;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.calroria.pms.AppTestSupport;
import com.calroria.workbench.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Comment, reply, delete one's own comment; more than three comments fold and unfold. */
@RunWith(RobolectricTestRunner.class)
public class TaskCommentTest {

    @Test
    public void commentReplyDeleteAndFold() {
        String content = TaskTestSupport.unique("评论的任务");
        // The task is created by u1 for operator u2 and is in state 0.
        String id = TaskTestSupport.seedTask("u1", "u2", content, 0).getString("id");
        JSONObject byLisi = new JSONObject();
        byLisi.put("taskId", id);
        byLisi.put("comment", "请尽快");
        byLisi.put("creatorId", "u2");
        TaskTestSupport.store().insert("taskComments", byLisi);
        TaskTestSupport.enter("zhangsan");
        RecyclerView going = Robolectric.buildActivity(TaskActivity.class).setup().get().findViewById(R.id.list_task_going);

        TaskTestSupport.row(going, content).findViewById(R.id.comment_btn_task_item).performClick();
        // The input hint returned by `sendComment` shows a plain comment.
        assertEquals("评论", TaskTestSupport.sendComment("第一条"));
        AppTestSupport.idleUntil(() -> comments(going, content).getChildCount() == 2);
        // Tapping the operator's seeded comment at index 0 makes the next send a reply, which the
        // hint shows by naming its author.
        comments(going, content).getChildAt(0).performClick();
        assertEquals("回复 李四", TaskTestSupport.sendComment("马上办"));
        AppTestSupport.idleUntil(() -> comments(going, content).getChildCount() == 3);
        assertEquals("张三回复李四: 马上办", line(going, content, 2));
        List<JSONObject> stored = TaskTestSupport.store().where("taskComments", "taskId", id);
        // Index 2 is the reply, so its record must point at the replied-to author; this relies on
        // the store returning comments in insertion order.
        assertEquals("u2", stored.get(2).getString("replyUserId"));

        TaskTestSupport.row(going, content).findViewById(R.id.comment_btn_task_item).performClick();
        TaskTestSupport.sendComment("第三条");
        AppTestSupport.idleUntil(() -> comments(going, content).getChildCount() == 4);
        TextView more = TaskTestSupport.row(going, content).findViewById(R.id.comments_expend_task_item);
        // With four comments the toggle reads "fold", so the list starts expanded; folding it
        // leaves three rows.
        assertEquals("折叠", more.getText().toString());
        more.performClick();
        AppTestSupport.idleUntil(() -> comments(going, content).getChildCount() == 3);
        assertEquals("更多", ((TextView) TaskTestSupport.row(going, content).findViewById(R.id.comments_expend_task_item)).getText().toString());
        TaskTestSupport.row(going, content).findViewById(R.id.comments_expend_task_item).performClick();
        AppTestSupport.idleUntil(() -> comments(going, content).getChildCount() == 4);

        // Index 1 is the creator's own first comment, the one the delete option is offered for.
        comments(going, content).getChildAt(1).performClick();
        TaskTestSupport.clickInDialog(R.id.delete_note_comment_dialog);
        AppTestSupport.idleUntil(() -> comments(going, content).getChildCount() == 3);
        // The row and the store are awaited separately because they may update at different times.
        AppTestSupport.idleUntil(() -> TaskTestSupport.store().where("taskComments", "taskId", id).size() == 3);
        assertEquals("张三: 第三条", line(going, content, 2));
        // Back at three comments the toggle is hidden, so folding only applies above three.
        assertEquals(View.GONE, TaskTestSupport.row(going, content).findViewById(R.id.comments_expend_task_item).getVisibility());
    }

    private static RecyclerView comments(RecyclerView list, String content) {
        return TaskTestSupport.row(list, content).findViewById(R.id.comments_task_item);
    }

    private static String line(RecyclerView list, String content, int index) {
        return ((TextView) comments(list, content).getChildAt(index)).getText().toString();
    }
}
