/*
 * Drives the org disk screens under Robolectric against the store of the stub server from
 * AppTestSupport. Each test writes diskItems rows straight into the store, logs in, opens
 * DiskActivity through the app route, then taps rows, buttons and dialogs and waits until the
 * lists or the store change. Screens started for a result, such as the file picker and
 * DiskFolderActivity, are built by hand, and their answer is handed back with receiveResult. Names
 * get a System.nanoTime() suffix so a lookup by name finds only this test's row.
 */
package com.calroria.workbench.disk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calroria.middleware.activity.X5WebViewActivity;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms.AppTestSupport;
import com.calroria.workbench.R;
import com.calroria.workbench.disk.mvp.model.bean.DiskBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.Store;

/** The org disk (网盘): browsing, an admin's changes, opening a file, folder options. */
@RunWith(RobolectricTestRunner.class)
public class DiskActivityTest {

    /**
     * Rows are read and written directly in this store with insert, where and byId, so tests can
     * seed items and check what the screens saved.
     */
    private final Store store = AppTestSupport.server().getStore();

    /**
     * The root lists a seeded folder, and tapping it lists its child. The breadcrumb then holds
     * the root and the folder, and tapping the root crumb returns to a one-entry breadcrumb.
     */
    @Test
    public void theRootListsAndAFolderOpensAndTheBreadcrumbsLeadBack() {
        JSONObject dir = insert(null, "资料 " + System.nanoTime(), true);
        JSONObject inner = insert(dir.getString("id"), "图纸 " + System.nanoTime(), true);
        DiskActivity disk = openDisk("lisi", dir.getString("name"));

        // Waiting for the inner folder's row on the next line proves the tap opened the folder and
        // the list reloaded with its children.
        row(disk, R.id.list_disk, dir.getString("name")).performClick();
        row(disk, R.id.list_disk, inner.getString("name"));
        RecyclerView menu = disk.findViewById(R.id.menu_disk);
        // Two crumbs are expected: the root at index 0 and the opened folder at index 1.
        AppTestSupport.idleUntil(() -> menu.getAdapter().getItemCount() == 2);
        assertEquals(dir.getString("name"), data(menu).get(1).getName());

        // After the root crumb is tapped, waiting for the seeded folder to show proves the root
        // was listed again before the crumb count is checked.
        row(disk, R.id.menu_disk, "全部文件").performClick();
        row(disk, R.id.list_disk, dir.getString("name"));
        assertEquals(1, menu.getAdapter().getItemCount());
    }

    /**
     * A full admin run: create two folders, rename one, upload a file into it, move the file into
     * the other folder, then delete that folder together with its content.
     */
    @Test
    public void anAdminCreatesRenamesUploadsMovesAndDeletes() throws Exception {
        DiskActivity disk = openDisk("zhangsan", null);
        // add_disk only turns visible once the screen has loaded, so the test waits before tapping
        // it.
        AppTestSupport.idleUntil(() -> disk.findViewById(R.id.add_disk).getVisibility() == View.VISIBLE);
        disk.findViewById(R.id.add_disk).performClick();
        // Confirming the folder dialog with an empty field is refused with a toast. typeName later
        // fills whichever dialog is latest.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_dialog).performClick();
        assertEquals("请输入文件夹名称", ShadowToast.getTextOfLatestToast());
        String a = "甲 " + System.nanoTime();
        String b = "乙 " + System.nanoTime();
        // The rename target is derived from the first name, e.g. "甲 123" becomes "甲 123 改".
        String renamed = a + " 改";
        typeName(a);
        row(disk, R.id.list_disk, a);
        disk.findViewById(R.id.add_disk).performClick();
        typeName(b);
        row(disk, R.id.list_disk, b);
        // The rename button on the row opens the same name dialog that typeName answers.
        row(disk, R.id.list_disk, a).findViewById(R.id.rename_disk_file_item).performClick();
        typeName(renamed);
        // Opening the renamed folder makes it the current folder, so the upload below lands inside
        // it.
        row(disk, R.id.list_disk, renamed).performClick();

        AppTestSupport.idleUntil(() -> disk.findViewById(R.id.upload_disk).getVisibility() == View.VISIBLE);
        disk.findViewById(R.id.upload_disk).performClick();
        // A uniquely named temp file, e.g. "计划<nanos>.txt", so the uploaded row can be found by
        // name.
        File file = new File(Files.createTempDirectory("disk").toFile(), "计划" + System.nanoTime() + ".txt");
        Files.write(file.toPath(), "进度计划".getBytes(StandardCharsets.UTF_8));
        // The upload tap started a picker for a result. Answering it with the file's Uri makes the
        // screen upload it, and row then waits until the file is listed.
        Intent picker = shadowOf(disk).getNextStartedActivityForResult().intent;
        shadowOf(disk).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The move button starts DiskFolderActivity for a result. The next lines build that screen
        // from the captured intent.
        row(disk, R.id.list_disk, file.getName()).findViewById(R.id.move_disk_file_item).performClick();

        Intent open = shadowOf(disk).getNextStartedActivityForResult().intent;
        DiskFolderActivity folders = Robolectric.buildActivity(DiskFolderActivity.class, open).setup().get();
        // Picking folder b as the target is what makes the move button visible.
        row(folders, R.id.list_disk_folder, b).performClick();
        AppTestSupport.idleUntil(() -> folders.findViewById(R.id.move_disk_folder).getVisibility() == View.VISIBLE);
        folders.findViewById(R.id.move_disk_folder).performClick();
        // The folder screen sets its result and finishes. Only after that are its result code and
        // intent read and passed back to the disk screen.
        AppTestSupport.idleUntil(folders::isFinishing);
        shadowOf(disk).receiveResult(open, shadowOf(folders).getResultCode(), shadowOf(folders).getResultIntent());
        // b's name is unique, so the first match is the folder created above.
        JSONObject dirB = store.where("diskItems", "name", b).get(0);
        // The move counts as done once the listed item for the file carries b's id as its parent.
        AppTestSupport.idleUntil(() -> data(disk.findViewById(R.id.list_disk)).stream()
                .anyMatch(d -> file.getName().equals(d.getName()) && dirB.getString("id").equals(d.getPid())));

        // Back to the root, where folder b is listed and can be deleted.
        row(disk, R.id.menu_disk, "全部文件").performClick();
        row(disk, R.id.list_disk, b).findViewById(R.id.delete_disk_file_item).performClick();
        // Deleting b is awaited in the store. The next assertion shows the file moved into b was
        // removed with it.
        AppTestSupport.idleUntil(() -> store.byId("diskItems", dirB.getString("id")) == null);
        assertTrue(store.where("diskItems", "name", file.getName()).isEmpty());
        // The screen must also drop b from its list, not only the store.
        AppTestSupport.idleUntil(() -> data(disk.findViewById(R.id.list_disk)).stream().noneMatch(d -> b.equals(d.getName())));
    }

    /**
     * A disk item linked to a stored upload opens X5WebViewActivity with the upload's content URL,
     * the item's name and its type as extras.
     */
    @Test
    public void aFileOpensByItsUrlInTheFileViewer() {
        JSONObject upload = new JSONObject();
        upload.put("name", "说明.pdf");
        upload.put("type", "pdf");
        upload.put("contentType", "application/pdf");
        upload.put("bytes", new byte[]{1, 2, 3});
        // The upload's generated id is what the disk item points at through fileId.
        String fileId = store.insert("files", upload).getString("id");
        JSONObject item = insert(null, "说明 " + System.nanoTime() + ".pdf", false);
        // Links the item to the upload above and marks it as a pdf, which the viewer intent is
        // expected to carry as its type.
        item.put("type", "pdf");
        item.put("fileId", fileId);
        DiskActivity disk = openDisk("lisi", item.getString("name"));

        row(disk, R.id.list_disk, item.getString("name")).performClick();
        // The viewer is started through the application, so the wait and the lookup use the
        // application's shadow, not the activity's.
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(X5WebViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("url").endsWith("/api/file/v1/file/" + fileId + "/content"));
        assertEquals(item.getString("name"), viewer.getStringExtra("fileName"));
        assertEquals("pdf", viewer.getStringExtra("type"));
    }

    /**
     * An admin limits one folder to a chosen user through DiskConfigActivity. A member login then
     * sees the other folder but not the limited one, and gets no add or delete buttons.
     */
    @Test
    public void anAdminLimitsWhoSeesAFolderAndAMemberGetsNoAdminActions() {
        JSONObject limited = insert(null, "财务 " + System.nanoTime(), true);
        JSONObject open = insert(null, "公共 " + System.nanoTime(), true);
        DiskActivity disk = openDisk("zhangsan", limited.getString("name"));
        AppTestSupport.idleUntil(() -> disk.findViewById(R.id.add_disk).getVisibility() == View.VISIBLE);
        row(disk, R.id.list_disk, limited.getString("name")).findViewById(R.id.config_disk_file_item).performClick();
        // The config screen is started without a result, so it is captured as a plain started
        // activity.
        Intent start = shadowOf(disk).getNextStartedActivity();
        DiskConfigActivity config = Robolectric.buildActivity(DiskConfigActivity.class, start).setup().get();
        config.findViewById(R.id.allow_view_create_disk).performClick();
        Intent chooser = shadowOf(config).getNextStartedActivityForResult().intent;
        // The user chooser is answered with a JSON array string under chooseUser. The config
        // screen shows the chosen nickname in its tip.
        shadowOf(config).receiveResult(chooser, 108,
                new Intent().putExtra("chooseUser", "[{\"id\":\"u1\",\"nickname\":\"张三\"}]"));
        assertEquals("张三", ((TextView) config.findViewById(R.id.allow_tip_disk_config)).getText().toString());
        config.findViewById(R.id.commit_disk_config).performClick();
        AppTestSupport.idleUntil(config::isFinishing);
        // Only the chosen user's id is saved as allowUsers.
        assertEquals(JSONArray.parseArray("[\"u1\"]"), store.byId("diskItems", limited.getString("id")).getJSONArray("allowUsers"));

        // Waiting for the open folder first proves the member's list has loaded, so checking that
        // the limited folder is absent is meaningful.
        DiskActivity member = openDisk("lisi", open.getString("name"));
        View row = row(member, R.id.list_disk, open.getString("name"));
        assertFalse(data(member.findViewById(R.id.list_disk)).stream().anyMatch(d -> limited.getString("name").equals(d.getName())));
        assertEquals(View.GONE, member.findViewById(R.id.add_disk).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.delete_disk_file_item).getVisibility());
    }

    /**
     * A rename to a blank name is refused and the stored name stays. The move target list leaves
     * out the folder being moved, and the move button stays hidden until a target is picked.
     */
    @Test
    public void aFolderIsNotOfferedAsItsOwnMoveTargetAndAnEmptyNameIsRefused() {
        JSONObject moved = insert(null, "旧档 " + System.nanoTime(), true);
        JSONObject other = insert(null, "新档 " + System.nanoTime(), true);
        DiskActivity disk = openDisk("zhangsan", moved.getString("name"));
        AppTestSupport.idleUntil(() -> disk.findViewById(R.id.add_disk).getVisibility() == View.VISIBLE);
        row(disk, R.id.list_disk, moved.getString("name")).findViewById(R.id.rename_disk_file_item).performClick();
        // A name of a single space is refused like an empty one, with the toast shown below.
        typeName(" ");
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        assertEquals(moved.getString("name"), store.byId("diskItems", moved.getString("id")).getString("name"));

        row(disk, R.id.list_disk, moved.getString("name")).findViewById(R.id.move_disk_file_item).performClick();
        Intent open = shadowOf(disk).getNextStartedActivityForResult().intent;
        DiskFolderActivity folders = Robolectric.buildActivity(DiskFolderActivity.class, open).setup().get();
        // Waiting for the other folder proves the target list has loaded before the moved folder's
        // absence is checked.
        row(folders, R.id.list_disk_folder, other.getString("name"));
        assertFalse(data(folders.findViewById(R.id.list_disk_folder)).stream().anyMatch(d -> moved.getString("id").equals(d.getId())));
        assertEquals(View.GONE, folders.findViewById(R.id.move_disk_folder).getVisibility());
    }

    /** Logs in as account and opens the disk; waits until the root lists name (when not null). */
    private DiskActivity openDisk(String account, String name) {
        AppTestSupport.logIn(account);
        // The route starts DiskActivity through the application. Its intent is taken from the
        // application's shadow and used to build the activity, so the screen gets the extras the
        // route puts in.
        AppRoute.openDiskView();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DiskActivity disk = Robolectric.buildActivity(DiskActivity.class, open).setup().get();
        // With a null name the caller does its own waiting, e.g. for admin buttons.
        if (name != null) {
            row(disk, R.id.list_disk, name);
        }
        return disk;
    }

    /**
     * Stores an org1 disk item and returns the stored row with its id. A null pid puts it at the
     * root, and dir true makes it a folder.
     */
    private JSONObject insert(String pid, String name, boolean dir) {
        JSONObject item = new JSONObject();
        item.put("orgId", "org1");
        item.put("pid", pid);
        item.put("name", name);
        item.put("dir", dir);
        return store.insert("diskItems", item);
    }

    /** Types a name into the open name dialog and taps 确定. */
    private static void typeName(String name) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.input_name_disk_file_dialog)).setText(name);
        // The dialog is looked up again for the tap, so this works with whichever dialog is
        // latest.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_dialog).performClick();
    }

    /**
     * Reads the adapter's backing list, which holds every item, including rows not laid out. The
     * cast is unchecked because the adapter's type arguments are erased at runtime.
     */
    @SuppressWarnings("unchecked")
    private static java.util.List<DiskBean> data(RecyclerView list) {
        return ((BaseQuickAdapter<DiskBean, ?>) list.getAdapter()).getData();
    }

    /** Waits until the list holds an item named name and returns its row, scrolled into view. */
    private static View row(Activity activity, int listId, String name) {
        RecyclerView list = activity.findViewById(listId);
        // A one-slot array lets the lambda hand the found position out, since locals used in a
        // lambda must be effectively final.
        int[] at = {-1};
        AppTestSupport.idleUntil(() -> {
            java.util.List<DiskBean> data = data(list);
            for (int i = 0; i < data.size(); i++) {
                if (name.equals(data.get(i).getName())) {
                    at[0] = i;
                    // Scrolling makes the RecyclerView bind a holder for the item. The wait only
                    // ends once a holder exists, so the returned view is on screen and can be
                    // clicked.
                    list.scrollToPosition(i);
                    return list.findViewHolderForAdapterPosition(i) != null;
                }
            }
            return false;
        });
        // at[0] is set by the last loop pass that matched, so the holder fetched here is the one
        // the wait saw.
        return list.findViewHolderForAdapterPosition(at[0]).itemView;
    }
}
