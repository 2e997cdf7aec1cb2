/*
 * The creator deletes a task that is still pending (state 0) from the ongoing list through the
 * confirmation dialog. The test then checks that the row has gone, that the success toast was
 * shown, and that the record is no longer in the store.
 */
package com.calroria.workbench.task;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.pms.AppTestSupport;
import com.calroria.workbench.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The creator deletes a task nobody has answered yet. */
@RunWith(RobolectricTestRunner.class)
public class TaskDeleteTest {

    @Test
    public void creatorDeletesAPendingTask() {
        String content = TaskTestSupport.unique("待删除");
        String id = TaskTestSupport.seedTask("u1", "u2", content, 0).getString("id");
        TaskTestSupport.enter("zhangsan");
        RecyclerView going = Robolectric.buildActivity(TaskActivity.class).setup().get().findViewById(R.id.list_task_going);

        View delete = TaskTestSupport.row(going, content).findViewById(R.id.delete_btn_task_item);
        // The delete button is visible to the creator while the task is pending.
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        TaskTestSupport.clickInDialog(R.id.ok_delete_task_dialog);

        // The row is asserted gone right after confirming, with no wait, while the toast and store
        // change are awaited afterwards.
        assertEquals(-1, TaskTestSupport.indexOf(going, content));
        AppTestSupport.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, TaskTestSupport.store().byId("tasks", id));
    }
}
