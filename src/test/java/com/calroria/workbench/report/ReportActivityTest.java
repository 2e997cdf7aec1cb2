/*
 * Exercises the report screens end to end under Robolectric. Each test logs in with openReports,
 * which returns the ActivityController so tests can pause, resume and recreate the home, and then
 * clicks real views. Started intents are turned into activities by hand, for-result replies are
 * delivered with receiveResult, and idleUntil polls until the stub server's answers reach the
 * lists. writeReport is the shared path for new reports, and list, row, commentText and status
 * read what a RecyclerView currently shows. Row lookups see only laid-out children, so tests wait
 * for a row or scroll to it before touching it.
 */
package com.calroria.workbench.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.activity.X5WebViewActivity;
import com.calroria.middleware.environment.AppConfig;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms.AppTestSupport;
import com.calroria.pms_lib.common.CalroriaViewPager;
import com.calroria.user.choose.ChooseUserActivity;
import com.calroria.user.login.LoginActivity;
import com.calroria.workbench.R;
import com.calroria.workbench.core.report.imp.ReportNetWork;
import com.calroria.workbench.report.fragment.ReportPersonFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Reports through their screens: the home (我的汇报 / 给我的汇报 / collected), writing, search and
 * the file viewer. The seed holds 11 reports "工地巡检记录 第N周" from lisi to zhangsan.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @Test
    public void writtenReportReachesWriterAndEachRecipient() throws Exception {
        ActivityController<ReportActivity> home = openReports("zhangsan");
        home.get().findViewById(R.id.add_report).performClick();
        CreateReportActivity create = Robolectric.buildActivity(CreateReportActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        ((EditText) create.findViewById(R.id.input_report_create)).setText("只有内容");
        // Text alone is refused: with no label or recipients the commit shows a toast and the
        // screen stays open.
        create.findViewById(R.id.create_report_create).performClick();
        assertEquals("完善后方可发布", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());

        String text = "本周完成基坑开挖 " + System.nanoTime();
        writeReport(home, text, file("plan.txt", "计划"));
        // The writer's tab 0 holds the row at once, because writeReport has already waited for it
        // there.
        assertNotNull(row(list(home.get(), 0), text));
        for (String recipient : new String[]{"lisi", "wangwu"}) {
            // Each recipient logs in afresh and must see the report in tab 1 (给我的汇报).
            RecyclerView toMe = list(openReports(recipient).get(), 1);
            AppTestSupport.idleUntil(() -> row(toMe, text) != null);
        }
    }

    @Test
    public void commentThenDeleteItInSearchChangesOnlyThatRow() {
        // Each list loads twice (on resume and when its tab shows): the calls run in order here,
        // so a load served before the comment can't land after it.
        AppTestSupport.inOrder(() -> {
            // The lambda has to return a value, so it returns null after the work is done.
            commentThenDeleteIt();
            return null;
        });
    }

    private static void commentThenDeleteIt() {
        ReportActivity home = openReports("zhangsan").get();
        RecyclerView toMe = list(home, 1);
        AppTestSupport.idleUntil(() -> row(toMe, "工地巡检记录 第10周") != null);
        row(toMe, "工地巡检记录 第10周").findViewById(R.id.comment_report_item).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.input_popup_comment)).setText("收到 " + System.nanoTime());
        sheet.findViewById(R.id.send_popup_comment).performClick();
        // After one comment the row's comment button shows the count 1, while a report with no
        // comments still shows 评论. Checking week 11 shows that only the commented row changed.
        AppTestSupport.idleUntil(() -> "1".equals(commentText(toMe, "工地巡检记录 第10周")));
        assertEquals("评论", commentText(toMe, "工地巡检记录 第11周"));

        home.findViewById(R.id.search_report).performClick();
        ReportSearchActivity search = Robolectric.buildActivity(ReportSearchActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.input_search_task)).setText("巡检");
        RecyclerView found = search.findViewById(R.id.list_search_task);
        // The search list loads on its own, so it is polled until it shows the same count as the
        // home.
        AppTestSupport.idleUntil(() -> "1".equals(commentText(found, "工地巡检记录 第10周")));
        row(found, "工地巡检记录 第10周").findViewById(R.id.comment_report_item).performClick();
        // On the search screen the comment button opens a dialog listing the comments, here only
        // the one just added.
        RecyclerView comments = ShadowDialog.getLatestDialog().findViewById(R.id.report_user_recyclerview);
        AppTestSupport.idleUntil(() -> comments.getChildCount() == 1);
        comments.getChildAt(0).findViewById(R.id.delete_report_comment_item).performClick();
        // Deleting the comment sets the row back to 评论 without reopening the search.
        AppTestSupport.idleUntil(() -> "评论".equals(commentText(found, "工地巡检记录 第10周")));
        assertEquals("评论", commentText(found, "工地巡检记录 第11周"));
    }

    @Test
    public void collectedReportShowsInCollectedListUntilUncollected() {
        ActivityController<ReportActivity> controller = openReports("zhangsan");
        ReportActivity home = controller.get();
        RecyclerView toMe = list(home, 1);
        AppTestSupport.idleUntil(() -> row(toMe, "工地巡检记录 第11周") != null);
        for (String text : new String[]{"工地巡检记录 第11周", "工地巡检记录 第10周"}) {
            // Reset so that a 收藏成功 toast from the first pass cannot end the second pass's wait
            // early.
            ShadowToast.reset();
            row(toMe, text).findViewById(R.id.follow_report_item).performClick();
            AppTestSupport.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        }

        // Switches the home to the collected list.
        home.findViewById(R.id.follow_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreated (as on turning the phone) once its lists have come, the screen still shows the
        // collected list alone.
        CompositeDisposable requests = ReflectionHelpers.getField(ReportNetWork.getInstance(), "compositeDisposable");
        // The network singleton's CompositeDisposable is read by reflection. Waiting until it is
        // empty means recreate starts with no requests pending.
        AppTestSupport.idleUntil(() -> requests.size() == 0);
        home = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView collected = null;
        // After recreation the collected list is found among the activity's own fragments; if
        // there are several, the loop keeps the last ReportPersonFragment it meets.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReportPersonFragment) {
                collected = f.getView().findViewById(R.id.list_report_person);
            }
        }
        // Copied into an effectively final local so the lambdas below can use it.
        RecyclerView list = collected;
        AppTestSupport.idleUntil(() -> row(list, "工地巡检记录 第11周") != null);
        // Exactly the two reports collected above.
        assertEquals(2, list.getChildCount());
        // The add button is hidden (INVISIBLE, so it keeps its space) while the collected list
        // shows.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.add_report).getVisibility());
        // Clicking follow on a collected row uncollects it, which removes it from this list and
        // leaves week 10.
        row(list, "工地巡检记录 第11周").findViewById(R.id.follow_report_item).performClick();
        AppTestSupport.idleUntil(() -> row(list, "工地巡检记录 第11周") == null);
        assertEquals(1, list.getChildCount());
        assertNotNull(row(list, "工地巡检记录 第10周"));
    }

    @Test
    public void ownReportIsDeleted() throws Exception {
        ActivityController<ReportActivity> home = openReports("zhangsan");
        String text = "待删除的汇报 " + System.nanoTime();
        writeReport(home, text);
        RecyclerView mine = list(home.get(), 0);
        row(mine, text).findViewById(R.id.delete_report_item).performClick();
        // The report dialogs reuse the confirm button id ok_delete_notice_info.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_delete_notice_info).performClick();

        AppTestSupport.idleUntil(() -> row(mine, text) == null);
        // The store is polled as well, since the row leaving the list does not show the delete
        // reached the server; the report text is saved under remark.
        AppTestSupport.idleUntil(() -> AppTestSupport.server().getStore().where("reports", "remark", text).isEmpty());
    }

    @Test
    public void downloadPutsTheReportsFilesInAZip() throws Exception {
        ActivityController<ReportActivity> home = openReports("zhangsan");
        String text = "带附件的汇报 " + System.nanoTime();
        // nanoTime in the name makes the zip entry unique, so an older zip in the same folder
        // cannot supply a match.
        File attached = file("quantities-" + System.nanoTime() + ".txt", "钢筋 12 吨");
        writeReport(home, text, attached);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
        row(list(home.get(), 0), text).findViewById(R.id.download_report_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_delete_notice_info).performClick();
        AppTestSupport.idleUntil(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));

        String content = null;
        // Zips are picked by the 汇报-周报 prefix. Every one of them is opened, and content keeps the
        // text of the last entry found with this file's name.
        for (File zip : new File(AppConfig.getPathDir()).listFiles((dir, name) -> name.startsWith("汇报-周报"))) {
            try (ZipFile z = new ZipFile(zip)) {
                ZipEntry entry = z.getEntry(attached.getName());
                if (entry != null) {
                    content = new String(z.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        // Stays null, and fails here, if no zip held the entry.
        assertEquals("钢筋 12 吨", content);
    }

    @Test
    public void attachmentsOpenInTheirViewersAndReadStateShows() throws Exception {
        ActivityController<ReportActivity> home = openReports("zhangsan");
        String text = "现场照片与说明 " + System.nanoTime();
        writeReport(home, text, file("site.png", "png"), file("note.txt", "东侧围挡已加固"));
        // The report's file list: the test expects child 0 to be the picture and child 1 the text
        // file, in the order they were added.
        RecyclerView files = row(list(home.get(), 0), text).findViewById(R.id.file_list_report_item);
        files.getChildAt(0).performClick();
        // The viewer starts asynchronously, so the test peeks until a start is queued.
        AppTestSupport.idleUntil(() -> shadowOf(home.get()).peekNextStartedActivity() != null);
        Intent photo = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(PhotoReviewActivity.class.getName(), photo.getComponent().getClassName());
        // The photo viewer gets, in its photos list, a value that ends in /content rather than the
        // picked file's name.
        assertTrue(((List<?>) photo.getSerializableExtra("photos")).get(0).toString().endsWith("/content"));

        files.getChildAt(1).performClick();
        AppTestSupport.idleUntil(() -> shadowOf(home.get()).peekNextStartedActivity() != null);
        X5WebViewActivity viewer = Robolectric.buildActivity(X5WebViewActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        // Child 1 of the web container is the reader's view group, and its first child must end
        // with the text file's contents.
        ViewGroup reader = (ViewGroup) ((ViewGroup) viewer.findViewById(R.id.container_web_view)).getChildAt(1);
        AppTestSupport.idleUntil(() -> ((TextView) reader.getChildAt(0)).getText().toString().endsWith("东侧围挡已加固"));

        // lisi loads their tab-1 list, after which the report must show 已读 for 李四; wangwu never
        // opens it, so it stays 未读.
        RecyclerView toLisi = list(openReports("lisi").get(), 1);
        AppTestSupport.idleUntil(() -> row(toLisi, text) != null);
        RecyclerView mine = list(openReports("zhangsan").get(), 0);
        AppTestSupport.idleUntil(() -> row(mine, text) != null);
        ((RecyclerView) row(mine, text).findViewById(R.id.user_list_report_item)).getChildAt(0).performClick();
        RecyclerView readers = ShadowDialog.getLatestDialog().findViewById(R.id.report_user_recyclerview);
        // One row for each of the two recipients.
        AppTestSupport.idleUntil(() -> readers.getChildCount() == 2);
        assertEquals("已读", status(readers, "李四"));
        assertEquals("未读", status(readers, "王五"));
    }

    @Test
    public void searchFindsByKeywordAndLaterPagesAppend() {
        ReportActivity home = openReports("zhangsan").get();
        home.findViewById(R.id.search_report).performClick();
        ReportSearchActivity search = Robolectric.buildActivity(ReportSearchActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.input_search_task)).setText("巡检");
        RecyclerView found = search.findViewById(R.id.list_search_task);
        // The first page holds 10 of the 11 seeded matches for 巡检.
        AppTestSupport.idleUntil(() -> found.getAdapter().getItemCount() == 10);

        // Scrolling to the last row asks for the next page, which adds the 11th match.
        found.scrollToPosition(9);
        AppTestSupport.idleUntil(() -> found.getAdapter().getItemCount() == 11);
        // Back at the top and after idling, row() can see the first rows again, and week 11 must
        // be among them.
        found.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(row(found, "工地巡检记录 第11周"));
    }

    /** Logs in as account and opens the report home through AppRoute. */
    private static ActivityController<ReportActivity> openReports(String account) {
        // Called before login for the stub server; its result is not used here.
        AppTestSupport.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppTestSupport.typeLogin(login, account, AppTestSupport.PASSWORD);
        AppTestSupport.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Login's own start is taken off the queue, so the next started activity read below is the
        // one AppRoute opens.
        shadowOf(login).getNextStartedActivity();
        AppRoute.openReportView();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The controller is returned, not the activity, so callers can pause, resume and recreate
        // it.
        return Robolectric.buildActivity(ReportActivity.class, open).setup();
    }

    /**
     * Writes a report through CreateReportActivity: text, label 周报, recipients lisi and wangwu
     * from the chooser, the files; the home is paused meanwhile and shows it once resumed.
     */
    private static void writeReport(ActivityController<ReportActivity> home, String text, File... files) {
        home.get().findViewById(R.id.add_report).performClick();
        Intent open = shadowOf(home.get()).getNextStartedActivity();
        home.pause();
        CreateReportActivity create = Robolectric.buildActivity(CreateReportActivity.class, open).setup().get();
        ((EditText) create.findViewById(R.id.input_report_create)).setText(text);
        create.findViewById(R.id.label_ly_report_create).performClick();
        // Idling lets the label sheet's DialogFragment attach before it is looked up. Labels load
        // asynchronously, so its 4 rows are then awaited, and row 1 is picked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView labels = (RecyclerView) ((DialogFragment) create.getSupportFragmentManager()
                .findFragmentByTag("dialog")).getView();
        AppTestSupport.idleUntil(() -> labels.getChildCount() == 4);
        labels.getChildAt(1).performClick();

        create.findViewById(R.id.user_ly_report_create).performClick();
        // The chooser is started for a result, so its reply is handed back to this intent through
        // receiveResult.
        Intent choose = shadowOf(create).getNextStartedActivityForResult().intent;
        ChooseUserActivity chooser = Robolectric.buildActivity(ChooseUserActivity.class, choose).setup().get();
        RecyclerView users = chooser.findViewById(R.id.list_user_choose);
        // All 5 members must be laid out before rows are matched by their shown name.
        AppTestSupport.idleUntil(() -> users.getChildCount() == 5);
        for (int i = 0; i < users.getChildCount(); i++) {
            String name = ((TextView) users.getChildAt(i).findViewById(R.id.name_user_item)).getText().toString();
            if (name.equals("李四") || name.equals("王五")) {
                users.getChildAt(i).performClick();
            }
        }
        chooser.findViewById(R.id.commit_user_choose).performClick();
        shadowOf(create).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());

        for (File file : files) {
            // Each file answers one pick: the footer starts a picker, and the reply carries the
            // file's Uri with RESULT_OK.
            create.findViewById(R.id.add_photo_footer).performClick();
            Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
            shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }
        create.findViewById(R.id.create_report_create).performClick();
        AppTestSupport.idleUntil(create::isFinishing);
        // Any starts still queued on create are drained so none is left for a later read.
        while (shadowOf(create).getNextStartedActivity() != null) {
            // the pickers' starts, answered above
        }
        home.resume();
        AppTestSupport.idleUntil(() -> row(list(home.get(), 0), text) != null);
    }

    /** The list of tab 0 (我的汇报) or 1 (给我的汇报), brought to the front. */
    private static RecyclerView list(ReportActivity home, int tab) {
        CalroriaViewPager pager = home.findViewById(R.id.container_report_tab);
        // Switches the page at once, without the scroll animation.
        pager.setCurrentItem(tab, false);
        // Tab pages are children of the activity's first fragment, indexed by the tab number.
        Fragment page = home.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .getFragments().get(tab);
        return page.getView().findViewById(R.id.list_report_person);
    }

    /** The shown row whose report text is text, or null. */
    private static View row(RecyclerView list, String text) {
        // Only laid-out children are searched, so a row scrolled out of view returns null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.content_report_item);
            // Rows without a content view are skipped.
            if (content != null && text.equals(content.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String commentText(RecyclerView list, String text) {
        View row = row(list, text);
        // Null when the row is not shown; otherwise the comment button's text, which is 评论 with no
        // comments and the count otherwise.
        return row == null ? null : ((TextView) row.findViewById(R.id.comment_report_item)).getText().toString();
    }

    private static String status(RecyclerView readers, String nickname) {
        for (int i = 0; i < readers.getChildCount(); i++) {
            View row = readers.getChildAt(i);
            // Matched by shown nickname; returns null if no reader row has it.
            if (nickname.equals(((TextView) row.findViewById(R.id.name_report_item)).getText().toString())) {
                return ((TextView) row.findViewById(R.id.status_report_item)).getText().toString();
            }
        }
        return null;
    }

    private static File file(String name, String content) throws Exception {
        // Written in UTF-8 to the cache dir under this name, replacing any earlier file with the
        // same name.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }
}
