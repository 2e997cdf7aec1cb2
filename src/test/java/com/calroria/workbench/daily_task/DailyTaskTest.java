/*
 * Robolectric tests of the daily-task screens against the test server's seeded store. They cover
 * creating one's own tasks, viewing a past date and refreshing it, delaying and pinning,
 * commenting through DailyTaskCommentDialogFragment, and the submission tab. Activities started
 * through open are recorded and destroyed after each test. openOn logs in, waits until both lists
 * have adapters, picks a date and waits until the date label shows it. Rows are located through
 * their name views, and today's tasks are read back from the store by the user's day record.
 */
package com.calroria.workbench.daily_task;

import static com.calroria.pms.AppTestSupport.findText;
import static com.calroria.pms.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.calroria.pms.AppTestSupport;
import com.calroria.pms.framework.DailyTaskActivity;
import com.calroria.pms.framework.MainActivity;
import com.calroria.workbench.R;
import com.calroria.workbench.daily_task.imp.DailyTaskCommentDialogFragment;
import com.google.android.material.button.MaterialButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;

/**
 * Jobs 2-6 of 日事日毕. Seed: 2024-03-04 has 李四's and 王五's days, 2024-03-05 张三's, 李四's and
 * 王五's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class DailyTaskTest {

    /** Screens left open would keep hearing the socket's events in later tests. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Destroys every tracked activity, including ones from a test that failed midway.
        // Activities built with setup() alone, such as the create screen, are not tracked.
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
    }

    @Test
    public void myNewTasksAreStoredPushedAndShownToday() {
        // Logs in another account, whose stored day is later looked up as u5.
        MainActivity main = open(Robolectric.buildActivity(MainActivity.class, AppTestSupport.logIn("sunqi")));
        main.findViewById(com.calroria.pms.R.id.tab_daily_task).performClick();
        DailyTaskActivity daily = open(Robolectric.buildActivity(DailyTaskActivity.class, shadowOf(main).getNextStartedActivity()));
        daily.findViewById(com.calroria.pms.R.id.add_daily_task).performClick();
        CreateDailyTaskActivity create = Robolectric.buildActivity(CreateDailyTaskActivity.class, shadowOf(daily).getNextStartedActivity()).setup().get();
        ViewGroup rows = create.findViewById(R.id.list_create_daily_task);
        // The create screen starts with one input row.
        idleUntil(() -> rows.getChildCount() == 1);

        String first = "浇筑四号楼顶板" + System.nanoTime();
        String second = "复核模板支撑" + System.nanoTime();
        typeRow(rows, 0, first, R.id.finish_rg_create_daily_task_item);
        create.findViewById(R.id.add_create_daily_task).performClick();
        idleUntil(() -> rows.getChildCount() == 2);
        typeRow(rows, 1, second, R.id.nofinish_rg_create_daily_task_item);
        // A third row is added and left blank; only two tasks are expected in the store, so the
        // blank row is not saved.
        create.findViewById(R.id.add_create_daily_task).performClick();
        idleUntil(() -> rows.getChildCount() == 3);
        create.findViewById(R.id.commit_create_daily_task).performClick();
        idleUntil(create::isFinishing);

        List<JSONObject> tasks = todaysTasks("u5");
        assertEquals(2, tasks.size());
        assertEquals(first, tasks.get(0).getString("content"));
        // The finished radio is stored as state 1 and the unfinished one as state 2, in the order
        // the rows were typed.
        assertEquals(1, tasks.get(0).getIntValue("state"));
        assertEquals(2, tasks.get(1).getIntValue("state"));
        // Today's list is read from Room, which only the socket's push fills.
        View list = daily.findViewById(R.id.list_daily_task);
        idleUntil(() -> findText(list, first) != null && findText(list, second) != null);
    }

    @Test
    public void aPastDateShowsItsTasksAndRefreshReloadsThem() {
        DailyTaskActivity daily = openOn(2024, 3, 4);
        View list = daily.findViewById(R.id.list_daily_task);
        // The lookup waits for one seeded task and then checks two others, all from that date's
        // days.
        idleUntil(() -> findText(list, "塔吊月度安全检查") != null);
        assertNotNull(findText(list, "二号楼主体钢筋隐蔽验收"));
        assertNotNull(findText(list, "编制下周施工计划"));

        String added = "补充塔吊限位复查" + System.nanoTime();
        JSONObject task = new JSONObject();
        // The task is attached to an existing day record by its id and inserted only into the
        // store, so it can reach the list only through a reload.
        task.put("dailyId", "daily2");
        task.put("content", added);
        task.put("state", 0);
        store().insert("dailyTasks", task);
        pullToRefresh(daily.findViewById(R.id.refresh_daily_task));
        idleUntil(() -> findText(list, added) != null);
    }

    @Test
    public void delayMyUnfinishedTaskAndPinAColleagueOnce() {
        DailyTaskActivity daily = openOn(2024, 3, 5);
        ViewGroup list = daily.findViewById(R.id.list_daily_task);
        idleUntil(() -> findText(list, "整理三号楼验收资料") != null);

        View line = (View) findText(list, "整理三号楼验收资料").getParent();
        // Delaying one of the logged-in user's unfinished tasks from that date copies it into
        // today's day as state 0, which is checked below.
        line.findViewById(R.id.delay_daily_task_inner_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_daily_task_delay_dialog).performClick();
        idleUntil(() -> "推迟成功！请在今天列表查看！！".equals(ShadowToast.getTextOfLatestToast()));
        boolean delayed = false;
        for (JSONObject t : todaysTasks("u1")) {
            delayed |= "整理三号楼验收资料".equals(t.getString("content")) && t.getIntValue("state") == 0;
        }
        assertEquals(true, delayed);

        // The order before pinning is the seeded one. Pinning moves the colleague to the top and
        // stores a dailyTops entry for u2; a second tap restores the order and removes the entry.
        assertEquals("[王五, 李四, 张三]", names(list).toString());
        rowOf(list, "李四").findViewById(R.id.top_daily_task_item).performClick();
        idleUntil(() -> names(list).toString().equals("[李四, 王五, 张三]"));
        idleUntil(() -> !store().where("dailyTops", "topUserId", "u2").isEmpty());
        rowOf(list, "李四").findViewById(R.id.top_daily_task_item).performClick();
        idleUntil(() -> names(list).toString().equals("[王五, 李四, 张三]"));
        idleUntil(() -> store().where("dailyTops", "topUserId", "u2").isEmpty());
    }

    @Test
    public void commentOnAColleaguesDay() {
        DailyTaskActivity daily = openOn(2024, 3, 4);
        ViewGroup list = daily.findViewById(R.id.list_daily_task);
        idleUntil(() -> rowOf(list, "李四") != null);
        rowOf(list, "李四").findViewById(R.id.comment_daily_task_item).performClick();
        // The sheet is added through a transaction, so the wait needs both the fragment and its
        // view.
        idleUntil(() -> commentDialog(daily) != null && commentDialog(daily).getView() != null);
        View dialog = commentDialog(daily).getView();

        String comment = "验收资料已收到" + System.nanoTime();
        ((EditText) dialog.findViewById(R.id.input_daily_task_comment)).setText(comment);
        dialog.findViewById(R.id.send_daily_task_comment).performClick();
        idleUntil(() -> findText(dialog, comment) != null);
        // The row's comment button shows the count the sheet reported through its listener.
        idleUntil(() -> "评论 1".equals(((TextView) rowOf(list, "李四").findViewById(R.id.comment_daily_task_item)).getText().toString()));
        // The stored comment belongs to the day's id and to the logged-in user.
        JSONObject stored = store().where("dailyComments", "comment", comment).get(0);
        assertEquals("daily1", stored.getString("dailyId"));
        assertEquals("u1", stored.getString("creatorId"));

        // A reply that comes after the sheet is closed still reaches the row.
        ((EditText) dialog.findViewById(R.id.input_daily_task_comment)).setText(comment + "2");
        dialog.findViewById(R.id.send_daily_task_comment).performClick();
        // The second send is still pending when the sheet is dismissed. executePendingTransactions
        // removes it at once, so the reply arrives after it is gone.
        DailyTaskCommentDialogFragment sheet = commentDialog(daily);
        sheet.dismiss();
        sheet.getParentFragmentManager().executePendingTransactions();
        idleUntil(() -> "评论 2".equals(((TextView) rowOf(list, "李四").findViewById(R.id.comment_daily_task_item)).getText().toString()));
    }

    @Test
    public void theManagementTabShowsWhoWroteTheirDay() {
        DailyTaskActivity daily = openOn(2024, 3, 4);
        findText(daily.findViewById(com.calroria.pms.R.id.tabs_daily_task), "提交情况").performClick();
        ViewGroup list = daily.findViewById(R.id.list_daily_task_manage);
        // Green marks a member who wrote their day, and red one who did not.
        int green = daily.getResources().getColor(R.color.green);
        int red = daily.getResources().getColor(R.color.red);
        // 李四 and 王五 wrote theirs on that day; for a past day the others are marked missed.
        int[] expected = {red, green, green, red, red};
        // tints gives 0 for a member not yet shown, so the wait ends only once all five rows exist
        // with their colours.
        idleUntil(() -> Arrays.equals(expected, tints(list, "张三", "李四", "王五", "赵六", "孙七")));
    }

    private <T extends Activity> T open(ActivityController<T> controller) {
        // The controller is recorded before setup, so it is destroyed after the test even if setup
        // fails.
        opened.add(controller);
        return controller.setup().get();
    }

    /** Logs in as 张三, opens 日事日毕, lets both tabs load today, then picks the date. */
    private DailyTaskActivity openOn(int year, int month, int day) {
        // The month is taken from one, as people write it, and reduced by one for the picker.
        AppTestSupport.logIn();
        DailyTaskActivity daily = open(Robolectric.buildActivity(DailyTaskActivity.class));
        RecyclerView tasks = daily.findViewById(R.id.list_daily_task);
        RecyclerView submissions = daily.findViewById(R.id.list_daily_task_manage);
        // Both tabs must have their adapters before the date changes, or their first load of today
        // could arrive after the picked date's.
        idleUntil(() -> tasks.getAdapter() != null && submissions.getAdapter() != null);
        daily.findViewById(com.calroria.pms.R.id.date_daily_task).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog posts its button's click: idle until the date is set, or later clicks would
        // still load today and that answer could land after the picked day's.
        TextView date = daily.findViewById(com.calroria.pms.R.id.date_daily_task);
        // The label's form: year, then month and day padded to two digits, joined by hyphens.
        String picked = String.format("%d-%02d-%02d", year, month, day);
        idleUntil(() -> picked.equals(date.getText().toString()));
        return daily;
    }

    private static void typeRow(ViewGroup rows, int index, String text, int stateId) {
        View row = rows.getChildAt(index);
        ((EditText) row.findViewById(R.id.content_create_daily_task_item)).setText(text);
        ((RadioButton) row.findViewById(stateId)).setChecked(true);
    }

    /** The names of the list's rows, top to bottom. */
    private static List<String> names(ViewGroup list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name_daily_task_item);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** The state icon's colour of each named member's row (0 when not shown). */
    private static int[] tints(ViewGroup list, String... names) {
        int[] tints = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            TextView name = findText(list, names[i]);
            if (name != null) {
                MaterialButton state = ((View) name.getParent()).findViewById(R.id.state_daily_submission_item);
                tints[i] = state.getIconTint().getDefaultColor();
            }
        }
        return tints;
    }

    /**
     * Returns null when no attached row has the name, so callers can use it inside idleUntil.
     */
    private static View rowOf(ViewGroup list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(R.id.name_daily_task_item);
            if (view != null && name.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The sheet lives in the first DailyTaskFragment's child manager under the tag "dialog". The
     * result is null if there is no such fragment, or if it has no sheet.
     */
    private static DailyTaskCommentDialogFragment commentDialog(DailyTaskActivity daily) {
        for (Fragment f : daily.getSupportFragmentManager().getFragments()) {
            if (f instanceof DailyTaskFragment) {
                return (DailyTaskCommentDialogFragment) f.getChildFragmentManager().findFragmentByTag("dialog");
            }
        }
        return null;
    }

    /** What a pull on the list does: SwipeRefreshLayout calls its listener. */
    private static void pullToRefresh(SwipeRefreshLayout refresh) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Store store() {
        return AppTestSupport.server().getStore();
    }

    /** The stand-in's tasks of the user's day of today. */
    private static List<JSONObject> todaysTasks(String userId) {
        for (JSONObject d : store().where("dailies", "creatorId", userId)) {
            if (LocalDate.now().toString().equals(d.getString("date"))) {
                return store().where("dailyTasks", "dailyId", d.getString("id"));
            }
        }
        return new ArrayList<>();
    }
}
