/*
 * Drives task creation end to end under Robolectric. The home screen's add button starts the
 * create screen, and every field is then filled through the real child screens and dialogs. Each
 * screen started for result is built by hand from the recorded intent and driven to finish, and
 * `answer` feeds its result back to the caller, so each pick completes before the create screen
 * reads it. The task store is shared between tests, so the test counts and queries it by a unique
 * content string instead of clearing it, then checks the stored record and the new row on the home
 * list.
 */
package com.calroria.workbench.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms.AppTestSupport;
import com.calroria.user.choose.ChooseUserActivity;
import com.calroria.workbench.R;
import com.calroria.workbench.task.imp.TaskAllowAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Create a task with content, two photos, an operator, a deadline and partial visibility. */
@RunWith(RobolectricTestRunner.class)
public class CreateTaskActivityTest {

    @Test
    public void createdTaskIsStoredAndShowsInTheOngoingList() throws Exception {
        TaskTestSupport.enter("zhangsan");
        AppRoute.openTaskView();
        // Under Robolectric the route only records the start on the application, so the recorded
        // intent is used to build the home screen with the same extras.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<TaskActivity> homeScreen = Robolectric.buildActivity(TaskActivity.class, open).setup();
        TaskActivity home = homeScreen.get();
        home.findViewById(R.id.add_task).performClick();
        CreateTaskActivity create = Robolectric.buildActivity(CreateTaskActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Counted before any commit so the refused commits below can be shown to store nothing.
        int before = TaskTestSupport.store().list("tasks").size();

        // With no operator chosen the commit is refused with a toast saying the operator may not
        // be empty.
        create.findViewById(R.id.commit_create_task).performClick();
        assertEquals("执行人不可为空！！", ShadowToast.getTextOfLatestToast());

        // operator 李四 from the chooser
        create.findViewById(R.id.operator_view_create_task).performClick();
        // The chooser was started for result; `pick` drives it to finish and `answer` hands its
        // result back to the create screen.
        answer(create, pick(shadowOf(create).getNextStartedActivityForResult().intent, "李四"));
        create.findViewById(R.id.commit_create_task).performClick();
        // With an operator but still no content, the commit is tried again; half a second of wall
        // time lets any delayed toast or save happen before counting.
        long waited = System.currentTimeMillis() + 500;
        AppTestSupport.idleUntil(() -> System.currentTimeMillis() > waited);
        // A toast count still at one means this second commit showed no new toast, and the
        // unchanged store size means nothing was saved.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(before, TaskTestSupport.store().list("tasks").size());

        String content = TaskTestSupport.unique("新任务");
        ((EditText) create.findViewById(R.id.input_create_task)).setText(content);
        // two photos from the gallery
        RecyclerView photos = create.findViewById(R.id.photo_view_create_task);
        // The first cell of the photo grid opens the gallery for result.
        photos.getChildAt(0).performClick();
        Intent picked = new Intent();
        // Several items in `ClipData` stand for a multi-select result: the first URI goes in with
        // an empty label and the second is added to it.
        picked.setClipData(ClipData.newRawUri("", photo("a")));
        picked.getClipData().addItem(new ClipData.Item(photo("b")));
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        // deadline 2030-05-20 18:30
        create.findViewById(R.id.time_view_create_task).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month index 4 is May, because the date picker counts months from zero.
        date.updateDate(2030, 4, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The time dialog only opens after the date is confirmed, so the test waits until it is
        // the latest dialog.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(18, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> !time.isShowing());
        // visible to 王五 only (besides creator and operator)
        create.findViewById(R.id.allow_view_create_task).performClick();
        // Built from the create screen's pending request so that its own result can later be
        // handed back with `answer`.
        TaskAllowAcitivity allow = Robolectric.buildActivity(TaskAllowAcitivity.class,
                shadowOf(create).getNextStartedActivityForResult().intent).setup().get();
        // The partial-visibility option has to be chosen before the chooser is opened.
        allow.findViewById(R.id.part_ly_allow_task).performClick();
        answer(allow, pick(shadowOf(allow).getNextStartedActivityForResult().intent, "王五"));
        allow.findViewById(R.id.commit_allow_task).performClick();
        // The visibility screen finished on its commit, so its result now goes back to the create
        // screen.
        answer(create, allow);

        create.findViewById(R.id.commit_create_task).performClick();
        // A successful commit finishes the create screen; waiting for that gives the save time to
        // reach the store.
        AppTestSupport.idleUntil(create::isFinishing);

        // Looking the task up by its unique content avoids matching tasks left by other tests.
        JSONObject task = TaskTestSupport.store().where("tasks", "content", content).get(0);
        assertEquals("u2", task.getString("operatorId"));
        assertEquals(2, task.getJSONArray("imageList").size());
        // Partial visibility is stored as state 2, and `allowUsers` holds only the picked user,
        // not the creator or the operator.
        assertEquals(2, task.getIntValue("allowedState"));
        assertEquals("[\"u3\"]", task.getJSONArray("allowUsers").toJSONString());
        // The deadline is stored as epoch milliseconds; formatting it in the default time zone
        // must give back the picked date and time.
        assertEquals("2030-05-20 18:30", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(task.getLongValue("deadline")));

        // Pausing and resuming the home screen makes its ongoing list reload so the new task
        // appears.
        homeScreen.pause().resume();
        View row = TaskTestSupport.row(home.findViewById(R.id.list_task_going), content);
        assertEquals("李四", TaskTestSupport.text(row, R.id.operator_name_task_item));
        assertEquals("我发起的任务", TaskTestSupport.text(row, R.id.tip_task_item));
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.photo_view_task_item)).getAdapter().getItemCount());
    }

    /** Opens the chooser, taps the user's row and 确定; returns the finished chooser. */
    private static Activity pick(Intent open, String nickname) {
        // The chooser is built from the caller's pending request so its result can be matched back
        // to that request.
        ChooseUserActivity chooser = Robolectric.buildActivity(ChooseUserActivity.class, open).setup().get();
        RecyclerView list = chooser.findViewById(com.calroria.user.R.id.list_user_choose);
        // The user list loads after setup, so the loop waits for the five rows it expects before
        // reading names.
        AppTestSupport.idleUntil(() -> list.getChildCount() == 5);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(com.calroria.user.R.id.name_user_item);
            if (nickname.equals(name.getText().toString())) {
                // Every row whose name matches is tapped; if none matches, nothing is selected and
                // the commit below still runs.
                list.getChildAt(i).performClick();
            }
        }
        chooser.findViewById(com.calroria.user.R.id.commit_user_choose).performClick();
        // A finishing chooser shows the selection was accepted and its result code and intent are
        // set.
        assertTrue(chooser.isFinishing());
        return chooser;
    }

    /** Hands a finished activity's result to the activity that started it. */
    private static void answer(Activity caller, Activity finished) {
        // `receiveResult` pairs the result with the caller's pending request through the intent,
        // so the finished screen's own starting intent must be passed.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    private static Uri photo(String name) throws Exception {
        File file = File.createTempFile("task" + name, ".jpg");
        // Three bytes make the file exist and be non-empty, enough for a file URI; they are not a
        // real image.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return Uri.fromFile(file);
    }
}
