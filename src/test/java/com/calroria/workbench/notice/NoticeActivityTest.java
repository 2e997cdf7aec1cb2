/*
 * Drives the notice screens end to end under Robolectric against the stub server's store. Each
 * test logs in through openNotices, clicks real views, turns started intents into activities by
 * hand, and polls with idleUntil until the asynchronous loads reach the views. The store is seeded
 * and queried directly, so assertions check both what the screens show and what was saved.
 * Permission changes go through setPermission as the manager, and the member's screen is opened
 * again after each change.
 */
package com.calroria.workbench.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms.AppTestSupport;
import com.calroria.workbench.R;
import com.calroria.workbench.core.notice.Notice;
import com.calroria.workbench.notice.adapter.NoticeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Store;

/** Notices (公告): a manager (zhangsan) creates, reads and deletes them and grants the permission. */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    /**
     * One stub-server store for all tests. Tests read counts from it instead of assuming them, and
     * titles carry System.nanoTime() so a lookup by title finds only this run's row.
     */
    private final Store store = AppTestSupport.server().getStore();

    @Test
    public void managerCreatesANoticeThatHeadsTheListAndEachFieldIsRequired() throws Exception {
        NoticeActivity notices = openNotices("zhangsan");
        notices.findViewById(R.id.create_notice).performClick();
        // The create screen is started for a result, so its reply is later handed back to this
        // same intent through receiveResult.
        Intent open = shadowOf(notices).getNextStartedActivityForResult().intent;
        CreateNoticeActivity create = Robolectric.buildActivity(CreateNoticeActivity.class, open).setup().get();
        String title = "停电通知 " + System.nanoTime();

        // Each commit is tried before its field is filled, so the checks run in the order title,
        // content, label: a toast appears only once the earlier fields are set.
        commitExpecting(create, "请填写标题");
        ((EditText) create.findViewById(R.id.title_notice_create)).setText(title);
        commitExpecting(create, "请填写内容");
        ((EditText) create.findViewById(R.id.content_input_notice_create)).setText("明日上午八点至十点停电。");
        commitExpecting(create, "请选择类别");

        // The sheet lists the labels loaded when the screen started: tap once they have come.
        AppTestSupport.idleUntil(() -> ReflectionHelpers.getField(create, "labels") != null);
        create.findViewById(R.id.label_ly_notice_create).performClick();
        // labels() returns null until the DialogFragment sheet is attached, and the wait also
        // needs all 4 label rows laid out; row 1 is the one that shows as 安全.
        AppTestSupport.idleUntil(() -> labels(create) != null && labels(create).getChildCount() == 4);
        labels(create).getChildAt(1).performClick();
        assertEquals("安全", ((TextView) create.findViewById(R.id.label_notice_create)).getText().toString());
        RecyclerView photos = create.findViewById(R.id.photo_list_notice_create);
        // The last child of the photo list starts a pick, and pickPicture answers it; that pick
        // gives the one image counted in imageList below.
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        AppTestSupport.pickPicture(create);
        create.findViewById(R.id.create_notice_create).performClick();
        // Waiting until the screen finishes makes its result code and result intent available to
        // read below.
        AppTestSupport.idleUntil(create::isFinishing);

        // Robolectric does not pass results between these activities on its own, so the creator's
        // result is delivered by hand; the new notice must then become row 0 of the list.
        shadowOf(notices).receiveResult(open, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        RecyclerView list = notices.findViewById(R.id.list_notice);
        AppTestSupport.idleUntil(() -> title.equals(title(list.getChildAt(0))));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_notice_item).getVisibility());
        JSONObject stored = store.where("notices", "title", title).get(0);
        assertEquals("安全", stored.getString("label"));
        assertEquals(1, stored.getJSONArray("imageList").size());
    }

    @Test
    public void aNoticeReadsInFullAndTheManagerDeletesIt() {
        String title = "安全检查 " + System.nanoTime();
        JSONObject notice = new JSONObject();
        notice.put("orgId", "org1");
        notice.put("title", title);
        notice.put("content", "周五全面安全检查。");
        notice.put("label", "安全");
        notice.put("imageList", new JSONArray());
        notice.put("creator", "u2");
        // Older notices enough for a second page, to page on after the delete.
        for (int i = store.where("notices", "orgId", "org1").size(); i < 21; i++) {
            store.insert("notices", (JSONObject) notice.clone()).put("title", "往期公告 " + i);
        }
        // The notice under test is inserted last and is expected at row 0. Its id is read back
        // from this same object below, so the test relies on insert setting id on it.
        store.insert("notices", notice);
        NoticeActivity notices = openNotices("zhangsan");
        RecyclerView list = notices.findViewById(R.id.list_notice);
        AppTestSupport.idleUntil(() -> title.equals(title(list.getChildAt(0))));

        list.getChildAt(0).findViewById(R.id.item_notice).performClick();
        Intent read = shadowOf(notices).getNextStartedActivity();
        NoticeInfoActivity info = Robolectric.buildActivity(NoticeInfoActivity.class, read).setup().get();
        assertEquals(title, text(info, R.id.title_notice_info));
        assertEquals("周五全面安全检查。", text(info, R.id.content_notice_info));
        // The creator is stored as u2 and must be shown by nickname, 李四.
        assertEquals("李四", text(info, R.id.name_notice_info));
        assertEquals("安全", text(info, R.id.label_notice_info));

        list.getChildAt(0).findViewById(R.id.delete_notice_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_delete_notice_info).performClick();
        AppTestSupport.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(store.byId("notices", notice.getString("id")));
        // Counted after the delete, so this is the size the paged list must reach.
        int kept = store.where("notices", "orgId", "org1").size();
        // Each poll scrolls down to request the next page. The wait ends once the adapter's size
        // matches the store's count, which shows that paging went on after the delete.
        AppTestSupport.idleUntil(() -> {
            list.scrollBy(0, 10000);
            return ((NoticeAdapter) list.getAdapter()).getDataList().size() == kept;
        });
        for (Notice left : ((NoticeAdapter) list.getAdapter()).getDataList()) {
            assertNotEquals(title, left.getTitle());
        }
    }

    @Test
    public void grantingTheCreatePermissionShowsCreateToTheMemberAndRevokingHidesIt() {
        setPermission("王五");
        // The switch saves asynchronously, so the store is polled for u3's permission row before
        // the member logs in.
        AppTestSupport.idleUntil(() -> !store.where("noticePermissions", "userId", "u3").isEmpty());
        NoticeActivity member = openNotices("wangwu");
        assertEquals(View.VISIBLE, member.findViewById(R.id.create_notice).getVisibility());
        assertEquals(View.GONE, member.findViewById(R.id.manage_notice).getVisibility());

        setPermission("王五");
        // The same switch clicked a second time removes the row.
        AppTestSupport.idleUntil(() -> store.where("noticePermissions", "userId", "u3").isEmpty());
        member = openNotices("wangwu");
        assertEquals(View.GONE, member.findViewById(R.id.create_notice).getVisibility());
    }

    /** As the manager, flips the member's switch on the notice permission screen. */
    private void setPermission(String nickname) {
        NoticeActivity notices = openNotices("zhangsan");
        notices.findViewById(R.id.manage_notice).performClick();
        Intent open = shadowOf(notices).getNextStartedActivity();
        NoticeManageActivity manage = Robolectric.buildActivity(NoticeManageActivity.class, open).setup().get();
        RecyclerView list = manage.findViewById(R.id.list_notice_manage);
        // Waits for all 5 member rows. Rows are matched by their shown nickname and each match's
        // switch is toggled, so one call grants and the next revokes.
        AppTestSupport.idleUntil(() -> list.getChildCount() == 5);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (nickname.equals(((TextView) row.findViewById(R.id.name_notice_manage_item)).getText().toString())) {
                row.findViewById(R.id.switch_notice_manage_item).performClick();
            }
        }
    }

    /** Logs in as account, opens the notices and waits until the list has loaded. */
    private NoticeActivity openNotices(String account) {
        AppTestSupport.logInWithMembers(account);
        AppRoute.openNoticeView();
        // The route's start is recorded on the application's shadow, so the intent is read there
        // and the activity is built from it.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, open).setup().get();
        RecyclerView list = notices.findViewById(R.id.list_notice);
        AppTestSupport.idleUntil(() -> list.getAdapter() != null);
        return notices;
    }

    private static void commitExpecting(CreateNoticeActivity create, String message) {
        create.findViewById(R.id.create_notice_create).performClick();
        // The toast is checked right after the click with no idling, so each validation message
        // must be shown at once and be the latest toast.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView labels(CreateNoticeActivity create) {
        DialogFragment sheet = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag("dialog");
        // Returns null until a fragment tagged dialog is attached, which lets idleUntil keep
        // polling; the sheet's root view is the label list.
        return sheet == null ? null : (RecyclerView) sheet.getView();
    }

    private static String title(View row) {
        // Returns an empty string when the row or its title view is missing, so polling an empty
        // list compares as false instead of throwing.
        TextView title = row == null ? null : row.findViewById(R.id.title_notice_item);
        return title == null ? "" : title.getText().toString();
    }

    private static String text(NoticeInfoActivity info, int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }
}
