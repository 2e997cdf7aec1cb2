/*
 * Robolectric tests drive the schedule screens against the stub server's Store: creating and
 * editing a schedule, the per-day board of members' schedules, comments, hiding members from the
 * board, paging of my list, and deletion. Each test seeds schedules with insert(), opens
 * ScheduleActivity through openSchedule() (log in, fill the member cache, follow the route), then
 * clicks real views and polls with idleUntil. Screens that one screen starts are built by hand
 * from the recorded intent through next(), and results come back through receiveResult. Views are
 * found by their visible text through texts() and rowWith(), and turnDay() waits for the board's
 * refresh to stop after a day change. The tall h2000dp screen lets the lists lay out every row, so
 * rowWith can see them all.
 */
package com.calroria.workbench.schedule;

import static com.calroria.pms.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms.AppTestSupport;
import com.calroria.pms.service.MemberService;
import com.calroria.user.comment.CommentActivity;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.schedule.imp.CreateScheduleActivity;
import com.calroria.workbench.schedule.imp.MembersScheduleActivity;
import com.calroria.workbench.schedule.imp.OperatorListActivity;
import com.calroria.workbench.schedule.imp.ScheduleInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import stubserver.Store;

/** Schedules (日程): the five jobs of the schedule app, opened from its route (a tall screen lays out every row). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ScheduleTest {

    /** A schedule made with title, description, time and a photo is on my list and on its day's board. */
    @Test
    public void createdScheduleIsOnMyListAndOnItsDaysBoard() throws Exception {
        ScheduleActivity home = openSchedule();
        home.findViewById(R.id.add_menu_schedule).performClick();
        // The add button opens a popup menu; its create item leads to the create screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.create_schedule_menu).performClick();
        CreateScheduleActivity create = next(home, CreateScheduleActivity.class);
        create.findViewById(R.id.ok_create_schedule).performClick();
        // Confirming with an empty title is refused with a toast, and nothing is sent.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        String title = unique("周例会");
        ((EditText) create.findViewById(R.id.title_create_schedule)).setText(title);
        ((EditText) create.findViewById(R.id.input_description_create_schedule)).setText("准备材料");
        // The Calendar carries the current seconds and milliseconds, which the minute-level check
        // below has to tolerate.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        create.findViewById(R.id.operate_time_tv_create_schedule).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The time picker only appears after the date picker is confirmed, so the test waits for
        // it.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView photos = create.findViewById(R.id.photo_list_create_schedule);
        // Before any photo is picked the photo list holds only the add tile.
        idleUntil(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        pickPhoto(create);
        // Two children are the picked photo plus the add tile.
        idleUntil(() -> photos.getChildCount() == 2);
        create.findViewById(R.id.ok_create_schedule).performClick();
        idleUntil(create::isFinishing);

        JSONObject stored = stored(title);
        tomorrow.set(Calendar.HOUR_OF_DAY, 14);
        tomorrow.set(Calendar.MINUTE, 30);
        // Both sides are cut to whole minutes, since tomorrow still holds the current seconds; for
        // example, 14:30:42.120 and 14:30:00.000 both become the same minute count.
        assertEquals(tomorrow.getTimeInMillis() / 60000, stored.getLongValue("operatorTime") / 60000);
        assertEquals("准备材料", stored.getString("description"));
        assertEquals(1, stored.getJSONArray("imageList").size());
        ((ViewPager) home.findViewById(R.id.container_schedule)).setCurrentItem(1);
        RecyclerView mine = home.findViewById(R.id.list_personal_schedule);
        idleUntil(() -> texts(mine).contains(title));
        // The board starts on today, so one tap on the up arrow moves it to tomorrow, the day of
        // the new schedule.
        turnDay(home, R.id.up_date_follow_schedule);
        RecyclerView board = home.findViewById(R.id.list_follow_schedule);
        idleUntil(() -> texts(board).contains(title));
        // The board row is a member's group, and it holds the member's name 张三 next to the title.
        assertTrue(texts(rowWith(board, title)).contains("张三"));
    }

    /** The board groups a day's schedules per member; the arrows change the day, an empty day is empty. */
    @Test
    public void boardShowsEachMembersSchedulesOfTheDay() {
        String lisi = unique("李四的日程");
        String wangwu = unique("王五的日程");
        // 2 * 24 * 3600 * 1000 = 172,800,000 ms, the same time of day two days ahead; the L keeps
        // the product in long.
        long inTwoDays = System.currentTimeMillis() + 2 * 24 * 3600 * 1000L;
        insert("u2", lisi, inTwoDays);
        insert("u3", wangwu, inTwoDays);
        ScheduleActivity home = openSchedule();
        RecyclerView board = home.findViewById(R.id.list_follow_schedule);
        TextView date = home.findViewById(R.id.date_follow_schedule);
        String today = date.getText().toString();
        turnDay(home, R.id.up_date_follow_schedule);
        // Two taps on the up arrow reach the day after tomorrow, where both seeded schedules lie.
        turnDay(home, R.id.up_date_follow_schedule);
        idleUntil(() -> texts(board).contains(wangwu) && texts(board).contains(lisi));
        assertTrue(texts(rowWith(board, lisi)).contains("李四"));
        assertTrue(texts(rowWith(board, wangwu)).contains("王五"));
        assertFalse(today.equals(date.getText().toString()));

        turnDay(home, R.id.up_date_follow_schedule);
        // The test expects the next day to have no schedules, so the board shows no rows.
        idleUntil(() -> board.getChildCount() == 0);
    }

    /** The details of a schedule; editing keeps its photo, sets completion and operator. */
    @Test
    public void detailsThenEditKeepsPhotosAndCompletes() {
        String title = unique("浇筑检查");
        // An existing image URL, which the edit must keep unchanged in imageList.
        insert("u1", title, System.currentTimeMillis(), "http://127.0.0.1:1/keep.jpg");
        ScheduleActivity home = openSchedule();
        RecyclerView board = home.findViewById(R.id.list_follow_schedule);
        idleUntil(() -> texts(board).contains(title));
        // A board row nests its own list of schedules; the click goes to the inner row that holds
        // the title.
        rowWith(((RecyclerView) rowWith(board, title).findViewById(R.id.list_schedule_item)), title).performClick();
        // The controller is kept so the details screen can be paused and resumed at the end.
        ActivityController<ScheduleInfoActivity> infoController = Robolectric.buildActivity(ScheduleInfoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        ScheduleInfoActivity info = infoController.get();
        TextView completion = info.findViewById(R.id.completion_schedule_info);
        idleUntil(() -> title.equals(((TextView) info.findViewById(R.id.title_schedule_info)).getText().toString()));
        assertEquals("张三", ((TextView) info.findViewById(R.id.operator_schedule_info)).getText().toString());

        info.findViewById(R.id.edit_schedule_info).performClick();
        CreateScheduleActivity edit = next(info, CreateScheduleActivity.class);
        RecyclerView photos = edit.findViewById(R.id.photo_list_create_schedule);
        // The kept photo plus the add tile make two children once the existing schedule has
        // loaded.
        idleUntil(() -> photos.getChildCount() == 2);
        ((EditText) edit.findViewById(R.id.input_completion_create_schedule)).setText("已完成");
        edit.findViewById(R.id.operator_create_schedule).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        OperatorListActivity operators = Robolectric.buildActivity(OperatorListActivity.class, pick).setup().get();
        RecyclerView list = operators.findViewById(R.id.list_operator);
        // The test expects five members from the cache filled in openSchedule().
        idleUntil(() -> list.getChildCount() == 5);
        rowWith(list, "李四").performClick();
        // The chosen operator comes back as the picker's result, handed over by hand.
        shadowOf(edit).receiveResult(pick, shadowOf(operators).getResultCode(), shadowOf(operators).getResultIntent());
        edit.findViewById(R.id.ok_create_schedule).performClick();
        idleUntil(edit::isFinishing);

        JSONObject stored = stored(title);
        assertEquals("已完成", stored.getString("completion"));
        assertEquals("u2", stored.getString("operatorId"));
        // The exact JSON string proves the kept URL went through unchanged and that no image was
        // added.
        assertEquals("[\"http://127.0.0.1:1/keep.jpg\"]", stored.getJSONArray("imageList").toJSONString());
        // Pausing and resuming the details screen makes it show the edited completion.
        infoController.pause().resume();
        idleUntil(() -> "已完成".equals(completion.getText().toString()));
    }

    /** A comment with a photo, written in the comment screen, is posted and listed. */
    @Test
    public void commentThroughTheCommentScreen() throws Exception {
        String title = unique("钢筋验收");
        String id = insert("u2", title, System.currentTimeMillis()).getString("id");
        openSchedule();
        // The details screen is opened directly with the schedule's id as the "scheduleId" extra;
        // openSchedule() still runs first for the login and the member cache.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ScheduleInfoActivity.class).putExtra("scheduleId", id);
        ScheduleInfoActivity info = Robolectric.buildActivity(ScheduleInfoActivity.class, open).setup().get();
        TextView count = info.findViewById(R.id.comment_count_schedule_info);
        // "评论 0" shows that the details, with no comments yet, have loaded.
        idleUntil(() -> "评论 0".equals(count.getText().toString()));

        info.findViewById(R.id.comment_schedule_info).performClick();
        Intent commentIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, commentIntent).setup().get();
        comment.findViewById(R.id.commit_comment).performClick();
        // An empty comment is refused with a toast.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) comment.findViewById(R.id.input_comment)).setText("已核对");
        RecyclerView photos = comment.findViewById(R.id.photo_list_comment);
        idleUntil(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        pickPhoto(comment);
        comment.findViewById(R.id.commit_comment).performClick();
        idleUntil(comment::isFinishing);
        // The comment screen ends with result code 103, which is the code this test hands to the
        // details screen.
        assertEquals(103, shadowOf(comment).getResultCode());

        shadowOf(info).receiveResult(commentIntent, 103, shadowOf(comment).getResultIntent());
        // The count rises to "评论 1" once the details screen has reloaded after the result.
        idleUntil(() -> "评论 1".equals(count.getText().toString()));
        assertTrue(texts(info.findViewById(R.id.comment_list_schedule_info)).contains("已核对"));
        List<JSONObject> comments = store().where("scheduleComments", "scheduleId", id);
        // The comment is stored under the logged-in user, u1, with one image.
        assertEquals("u1", comments.get(0).getString("creatorId"));
        assertEquals(1, comments.get(0).getJSONArray("imageList").size());
    }

    /** The members list hides a member from the board and shows them again. */
    @Test
    public void membersListHidesAndShowsAMemberOnTheBoard() {
        String title = unique("赵六的日程");
        insert("u4", title, System.currentTimeMillis());
        ScheduleActivity home = openSchedule();
        RecyclerView board = home.findViewById(R.id.list_follow_schedule);
        idleUntil(() -> texts(board).contains(title));

        home.findViewById(R.id.add_menu_schedule).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.user_list_schedule_menu).performClick();
        MembersScheduleActivity members = next(home, MembersScheduleActivity.class);
        RecyclerView list = members.findViewById(R.id.list_member_schedule);
        idleUntil(() -> list.getChildCount() == 5);
        rowWith(list, "赵六").findViewById(R.id.ignore_member_schedule_item).performClick();
        idleUntil(() -> "已在看板隐藏".equals(ShadowToast.getTextOfLatestToast()));
        // The toggle's selected state marks a member as hidden.
        assertTrue(rowWith(list, "赵六").findViewById(R.id.ignore_member_schedule_item).isSelected());
        // The board only reflects the change after it fetches again, which reloadBoard forces.
        reloadBoard(home);
        idleUntil(() -> !texts(board).contains(title));

        rowWith(list, "赵六").findViewById(R.id.ignore_member_schedule_item).performClick();
        // Tapping again reverses the toggle, and the toast confirms the member is shown.
        idleUntil(() -> "已在看板显示".equals(ShadowToast.getTextOfLatestToast()));
        reloadBoard(home);
        idleUntil(() -> texts(board).contains(title));
    }

    /** My list loads 20 a page: scrolling down adds the later pages after the first. */
    @Test
    public void myListAddsLaterPagesAfterTheFirst() {
        for (int i = 0; i < 21; i++) {
            // A fixed past base time plus i minutes gives the 21 schedules distinct times, so they
            // sort in a set order.
            insert("u1", unique("旧日程"), 946684800000L + i * 60000L);
        }
        // The expected total is counted from the store, every schedule where u1 is creator or
        // operator, so schedules left by other tests are counted too.
        long total = store().list("schedules").stream().map(o -> (JSONObject) o)
                .filter(s -> "u1".equals(s.getString("creatorId")) || "u1".equals(s.getString("operatorId"))).count();
        ScheduleActivity home = openSchedule();
        ((ViewPager) home.findViewById(R.id.container_schedule)).setCurrentItem(1);
        RecyclerView mine = home.findViewById(R.id.list_personal_schedule);
        idleUntil(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() > 0);
        idleUntil(() -> {
            // Each poll scrolls to the last loaded item, which asks for the next page, until the
            // adapter holds the full total.
            mine.scrollToPosition(mine.getAdapter().getItemCount() - 1);
            return mine.getAdapter().getItemCount() == total;
        });
    }

    /** Only the creator deletes a schedule: the creator's is gone, another's is refused. */
    @Test
    public void onlyTheCreatorDeletesASchedule() {
        String mine = insert("u1", unique("我的日程"), System.currentTimeMillis()).getString("id");
        String other = insert("u2", unique("别人的日程"), System.currentTimeMillis()).getString("id");
        openSchedule();
        ScheduleInfoActivity info = delete(other);
        // A schedule by u2 cannot be deleted by u1; a toast says so and the screen stays open.
        idleUntil(() -> "不是创建人不能删除！！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(info.isFinishing());

        ScheduleInfoActivity own = delete(mine);
        idleUntil(own::isFinishing);
        // Only the user's own schedule leaves the store; the other one is still there.
        assertNull(store().byId("schedules", mine));
        assertNotNull(store().byId("schedules", other));
    }

    /** Opens a schedule's details and confirms 删除 once they have loaded. */
    private static ScheduleInfoActivity delete(String id) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ScheduleInfoActivity.class).putExtra("scheduleId", id);
        ScheduleInfoActivity info = Robolectric.buildActivity(ScheduleInfoActivity.class, open).setup().get();
        TextView count = info.findViewById(R.id.comment_count_schedule_info);
        // A non-empty comment count shows the details have loaded before the delete is tried.
        idleUntil(() -> count.getText().length() > 0);
        info.findViewById(R.id.delete_schedule_info).performClick();
        // The confirm button of the delete dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_delete_schedule_info).performClick();
        return info;
    }

    /** Logs in, fills the member cache as the main screen does, and opens the schedule app's route. */
    private static ScheduleActivity openSchedule() {
        AppTestSupport.logIn();
        // Starting MemberService is what fills the member cache; the wait below holds until the
        // members are stored.
        Robolectric.buildService(MemberService.class).create().startCommand(0, 1);
        idleUntil(() -> PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class) != null);
        // The route opens the schedule app, and the resulting intent is recorded on the
        // application's shadow.
        AppRoute.route("/orgId/schedule");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ScheduleActivity.class, open).setup().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checks that the screen started is of the expected class before building it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Answers the picker the screen just opened with one picture file. */
    private static void pickPhoto(Activity screen) throws Exception {
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A few bytes written to a temp .jpg file serve as the picture, returned as a file Uri
        // with RESULT_OK.
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /**
     * Moving one day forward and back returns the board to the same day, forcing it to fetch that
     * day again.
     */
    private static void reloadBoard(ScheduleActivity home) {
        turnDay(home, R.id.up_date_follow_schedule);
        turnDay(home, R.id.down_date_follow_schedule);
    }

    /** Taps a day arrow of the board and waits for that day's answer. */
    private static void turnDay(ScheduleActivity home, int arrow) {
        home.findViewById(arrow).performClick();
        SwipeRefreshLayout refresh = home.findViewById(R.id.refresh_follow_schedule);
        // The board is done with the day once its SwipeRefreshLayout stops refreshing.
        idleUntil(() -> !refresh.isRefreshing());
    }

    private static Store store() {
        return AppTestSupport.server().getStore();
    }

    /**
     * The same user is set as creator and operator; any image URLs given go into imageList.
     */
    private static JSONObject insert(String userId, String title, long time, String... images) {
        JSONObject s = new JSONObject();
        s.put("orgId", "org1");
        s.put("creatorId", userId);
        s.put("operatorId", userId);
        s.put("title", title);
        s.put("operatorTime", time);
        // Arrays.asList is fixed-size, so it is copied into an ArrayList for the JSONArray.
        s.put("imageList", new JSONArray(new ArrayList<Object>(Arrays.asList(images))));
        return store().insert("schedules", s);
    }

    private static JSONObject stored(String title) {
        // The first schedule with this title; titles from unique() keep it unambiguous.
        return store().where("schedules", "title", title).get(0);
    }

    private static String unique(String text) {
        // nanoTime keeps titles apart from those other tests left in the store.
        return text + System.nanoTime();
    }

    /** The direct child of the list whose texts hold the text. */
    private static View rowWith(RecyclerView list, String text) {
        // Only attached children are searched, and a row counts if any text anywhere in it
        // contains the text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Fails the test at once, naming the missing text, instead of returning null.
        throw new AssertionError(text + " not listed");
    }

    /** Every text shown in the view and its children. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // EditText is a TextView, so typed text counts too; views that are neither TextView nor
        // ViewGroup add nothing.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            // Depth-first, so texts come in the same order as the children.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
