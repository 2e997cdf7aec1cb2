/*
 * Robolectric tests of approvals against the test server's store. Records are either created
 * through the screens (ApprovalTypeActivity, then a Create…Activity) or inserted straight into the
 * store with insert. The list and info screens are then opened, and both the views and the stored
 * JSON are checked. Descriptions end in System.nanoTime(), so stored() and the list's keyword
 * search find only the current test's records. Approval nodes are written and compared as
 * "userId/nodeType/state", where insert uses node type 0 for the creator, 1 for each approver and
 * 2 for a CC. Helpers follow started intents through the shadows, fill fields, pick from sheets
 * and date pickers, and wait with idleUntil, since the screens load asynchronously.
 */
package com.calroria.workbench.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms.AppTestSupport;
import com.calroria.user.choose.ChooseUserActivity;
import com.calroria.workbench.R;
import com.calroria.workbench.approval.adapter.ApprovalAdapter;
import com.calroria.workbench.approval.create.CreateExpenseApprovalActivity;
import com.calroria.workbench.approval.create.CreateItemApprovalActivity;
import com.calroria.workbench.approval.create.CreateLeaveApprovalActivity;
import com.calroria.workbench.approval.create.CreateTravelApprovalActivity;
import com.calroria.workbench.core.approval.Approval;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Approvals through their screens: creating each type, the list's filters, keyword and pages, an
 * approver chain passing and refusing, and the creator revoking.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalActivityTest {

    /**
     * The form content given to every inserted approval. Its leaveType is what the info screen
     * later shows under the leave-type label.
     */
    private static final String LEAVE = "{\"leaveType\":\"Sick\",\"beginDate\":\"2031-01-01 09:00\",\"endDate\":\"2031-01-02 09:00\",\"duration\":1}";

    @Test
    public void leaveNeedsAnApproverAndThenHeadsTheCreatorsList() {
        AppTestSupport.logIn();
        ApprovalActivity list = openList();
        list.findViewById(R.id.create_approval).performClick();
        ApprovalTypeActivity types = next(list, ApprovalTypeActivity.class);
        types.findViewById(R.id.leave_approval_type).performClick();
        CreateLeaveApprovalActivity leave = next(types, CreateLeaveApprovalActivity.class);

        leave.findViewById(R.id.type_create_leave_approval).performClick();
        pickFromSheet(leave, "病假");
        pickTime(leave.findViewById(R.id.end_time_create_leave_approval), 2);
        String reason = "看病" + System.nanoTime();
        edit(leave.findViewById(R.id.input_create_approval), reason);
        edit(leave.findViewById(R.id.duration_create_leave_approval), "1");
        // Committing before any approver is chosen must only show the empty-approver toast. The
        // later store lookup shows that nothing was saved by this first attempt, because the
        // description stays unique.
        leave.findViewById(R.id.commit_create_approval).performClick();
        assertEquals("审批人不可为空！", ShadowToast.getTextOfLatestToast());

        chooseUser(leave, R.id.approvor_list_create_approval, "李四");
        chooseUser(leave, R.id.cc_list_create_approval, "赵六");
        leave.findViewById(R.id.commit_create_approval).performClick();
        // The create screen starts the list screen only after the save; waiting for that intent
        // means the store now holds the record.
        AppTestSupport.idleUntil(() -> shadowOf(leave).peekNextStartedActivity() != null);

        JSONObject saved = stored(reason);
        assertEquals("Leave", saved.getString("type"));
        JSONObject form = JSON.parseObject(saved.getString("content"));
        assertEquals("Sick", form.getString("leaveType"));
        assertEquals(1, form.getIntValue("duration"));
        // Node order is the creator as u1/0, the chosen approver as u2/1 and the chosen CC as
        // u4/2, all with state 0 because nothing has been decided yet.
        assertEquals("u1/0/0 u2/1/0 u4/2/0", nodes(saved));
        RecyclerView rows = next(leave, ApprovalActivity.class).findViewById(R.id.list_approval);
        // The new approval must be the first row of the list the create screen opened.
        AppTestSupport.idleUntil(() -> rows.getChildCount() > 0 && reason.equals(text(rows.getChildAt(0), R.id.content_approval_item)));
    }

    @Test
    public void travelItemAndExpenseAreStoredWithTheirRows() {
        AppTestSupport.logIn();
        String tag = String.valueOf(System.nanoTime());
        CreateTravelApprovalActivity travel = create(R.id.travel_approval_type, CreateTravelApprovalActivity.class);
        RecyclerView trips = travel.findViewById(R.id.list_create_travel_approval);
        fillTrip(trips, 0, "北京");
        // The child count includes the add footer at the end of the list, so 3 children means two
        // trip rows plus the footer.
        addRow(trips, 3);
        fillTrip(trips, 1, "上海");
        addRow(trips, 4);
        fillTrip(trips, 2, "广州");
        // Deleting the middle trip leaves the first and third, which is why the stored rows are
        // the first and last destinations.
        trips.getChildAt(1).findViewById(R.id.delete_create_travel_approval_item).performClick();
        AppTestSupport.idleUntil(() -> trips.getChildCount() == 3);
        commit(travel, "出差" + tag);
        JSONArray rows = JSON.parseArray(stored("出差" + tag).getString("content"));
        assertEquals(2, rows.size());
        assertEquals("北京", rows.getJSONObject(0).getString("destination"));
        assertEquals("广州", rows.getJSONObject(1).getString("destination"));

        CreateItemApprovalActivity item = create(R.id.item_approval_type, CreateItemApprovalActivity.class);
        RecyclerView items = item.findViewById(R.id.list_create_item_approval);
        edit(items.getChildAt(0).findViewById(R.id.name_create_item_approval_item), "安全帽");
        // An amount too large for a whole number is left out, as text that is not one.
        edit(items.getChildAt(0).findViewById(R.id.amount_create_item_approval_item), "99999999999");
        // The added second row is left empty and then deleted, so only row 0 should be stored.
        addRow(items, 3);
        // Replacing the oversized amount with 3 gives the single stored item an itemAmount of 3.
        edit(items.getChildAt(0).findViewById(R.id.amount_create_item_approval_item), "3");
        items.getChildAt(1).findViewById(R.id.delete_create_item_approval_item).performClick();
        AppTestSupport.idleUntil(() -> items.getChildCount() == 2);
        commit(item, "领用" + tag);
        // The stored content is compared as the exact JSON string, so its key order and number
        // format are part of the check.
        assertEquals("[{\"itemAmount\":3,\"itemName\":\"安全帽\"}]", stored("领用" + tag).getString("content"));

        CreateExpenseApprovalActivity expense = create(R.id.expense_approval_type, CreateExpenseApprovalActivity.class);
        RecyclerView costs = expense.findViewById(R.id.list_create_expense_approval);
        edit(costs.getChildAt(0).findViewById(R.id.amount_create_expense_approval_item), "12.5");
        costs.getChildAt(0).findViewById(R.id.type_create_expense_approval_item).performClick();
        pickFromSheet(expense, "餐饮费");
        // The sheet's label goes into the row's text, while the stored expenseType is the code
        // "Meal", as the check below shows.
        AppTestSupport.idleUntil(() -> "餐饮费".equals(text(costs.getChildAt(0), R.id.type_create_expense_approval_item)));
        edit(costs.getChildAt(0).findViewById(R.id.des_create_expense_approval_item), "午饭");
        commit(expense, "报销" + tag);
        assertEquals("[{\"detailDesc\":\"午饭\",\"expenseAmount\":12.5,\"expenseType\":\"Meal\"}]", stored("报销" + tag).getString("content"));
    }

    @Test
    public void listFiltersByKindAndKeywordAndPagesByTwenty() {
        String key = "K" + System.nanoTime();
        for (int i = 0; i < 21; i++) {
            insert("u1", key + "我发起的" + i, null, "u2");
        }
        insert("u2", key + "待我审批", null, "u1");
        insert("u3", key + "抄送我的", "u1", "u4");
        insert("u3", key + "与我无关", null, "u4");
        AppTestSupport.logIn();
        ApprovalActivity list = openList();
        // An empty action only waits for the first load, so the filter changes below do not race
        // it.
        reload(list, () -> { });
        CheckBox created = list.findViewById(R.id.created_state_approval);
        CheckBox approved = list.findViewById(R.id.approve_state_approval);
        CheckBox cc = list.findViewById(R.id.cc_state_approval);

        // 23 records match the key, but the first page holds 20.
        assertEquals(20, reload(list, () -> edit(list.findViewById(R.id.search_approval), key)).size());
        // With only the CC filter on, the first row is the record copying u1 in.
        assertEquals(key + "抄送我的", reload(list, () -> cc.setChecked(true)).get(0).getDescription());
        reload(list, () -> cc.setChecked(false));
        List<Approval> toMe = reload(list, () -> approved.setChecked(true));
        assertEquals(1, toMe.size());
        assertTrue(toMe.get(0).isApprovalToMe());
        reload(list, () -> approved.setChecked(false));
        // With only the created filter on, every row must be one of u1's own records.
        for (Approval a : reload(list, () -> created.setChecked(true))) {
            assertTrue(a.getDescription().startsWith(key + "我发起的"));
        }
        // Clearing the last filter brings back the keyword-only list. Scrolling to row 19 loads
        // the next page, and the wait polls the same list object returned here, so the three extra
        // records must be appended to that list for it to reach 23.
        List<Approval> all = reload(list, () -> created.setChecked(false));
        RecyclerView rows = list.findViewById(R.id.list_approval);
        rows.scrollToPosition(19);
        AppTestSupport.idleUntil(() -> all.size() == 23);
    }

    @Test
    public void approversDecideInTurnAndTheCreatorSeesTheResult() {
        String what = "外出" + System.nanoTime();
        JSONObject stored = insert("u3", what, null, "u1", "u2");
        AppTestSupport.logIn();
        ApprovalActivity list = openList();
        reload(list, () -> edit(list.findViewById(R.id.search_approval), what));
        RecyclerView rows = list.findViewById(R.id.list_approval);
        AppTestSupport.idleUntil(() -> rows.getChildCount() == 1);
        // The row shows its tip for u1, whose approval turn it is.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tip_approval_item).getVisibility());
        rows.getChildAt(0).performClick();
        ApprovalInfoActivity first = next(list, ApprovalInfoActivity.class);
        // The pass button appears only after the info has loaded, so the wait also confirms that
        // it is offered to the current approver.
        AppTestSupport.idleUntil(() -> first.findViewById(R.id.pass_approval_info).getVisibility() == View.VISIBLE);
        assertEquals("病假", text(first.findViewById(R.id.container_approval_info), R.id.type_leave_approval_show));

        decide(first, R.id.pass_approval_info, R.id.input_approval_pass_dialog, R.id.ok_approval_pass_dialog, "同意出门");
        AppTestSupport.idleUntil(() -> first.findViewById(R.id.pass_approval_info).getVisibility() == View.GONE);
        // Child 0 of the approver list is the creator, so child 1 is u1's node, carrying the
        // decision and the typed opinion.
        View mine = ((RecyclerView) first.findViewById(R.id.approver_list_approval_info)).getChildAt(1);
        assertEquals("同意", text(mine, R.id.state_approver_show_item));
        assertEquals("同意出门", text(mine, R.id.des_approver_show_item));
        // Passing sets only u1's node state to 1; the second approver's node stays 0.
        assertEquals("u3/0/0 u1/1/1 u2/1/0", nodes(stored));

        // Switches to another account, and the refuse button must then become visible for it on
        // the same record.
        AppTestSupport.logIn("lisi");
        ApprovalInfoActivity second = openInfo(stored);
        AppTestSupport.idleUntil(() -> second.findViewById(R.id.refuse_approval_info).getVisibility() == View.VISIBLE);
        decide(second, R.id.refuse_approval_info, R.id.input_approval_refuse_dialog, R.id.ok_approval_refuse_dialog, "不批");
        AppTestSupport.idleUntil(() -> second.findViewById(R.id.iv_result_approval_info).getVisibility() == View.VISIBLE);
        // A refusal stamps the info screen with the refuse drawable, checked through the resource
        // id it was created from.
        assertEquals(R.drawable.ic_approval_refuse, stamp(second));

        // Under a third account, the keyword search finds the record and its list row shows the
        // refused state.
        AppTestSupport.logIn("wangwu");
        ApprovalActivity creators = openList();
        reload(creators, () -> edit(creators.findViewById(R.id.search_approval), what));
        RecyclerView own = creators.findViewById(R.id.list_approval);
        AppTestSupport.idleUntil(() -> own.getChildCount() == 1);
        assertEquals("已拒绝", text(own.getChildAt(0), R.id.state_approval_item));
    }

    @Test
    public void theCreatorRevokesAPendingApproval() {
        JSONObject stored = insert("u1", "撤回" + System.nanoTime(), null, "u2");
        AppTestSupport.logIn();
        ApprovalInfoActivity info = openInfo(stored);
        View revoke = info.findViewById(R.id.revoke_approval_info);
        AppTestSupport.idleUntil(() -> revoke.getVisibility() == View.VISIBLE);
        revoke.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_approval_withdraw_dialog).performClick();
        AppTestSupport.idleUntil(() -> info.findViewById(R.id.iv_result_approval_info).getVisibility() == View.VISIBLE);
        assertEquals(R.drawable.ic_approval_revoke, stamp(info));
        assertEquals(View.GONE, revoke.getVisibility());
        // The check reads the object that insert returned, so it sees the server's change only if
        // the store keeps and updates that same object.
        assertEquals(1, stored.getIntValue("state"));
    }

    private static ApprovalActivity openList() {
        // AppRoute starts the list screen from the application context, so the intent is taken
        // from the application's shadow, not from an activity's.
        AppRoute.openApprovalView();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ApprovalActivity.class, open).setup().get();
    }

    private static ApprovalInfoActivity openInfo(JSONObject stored) {
        // The approvalId extra is the only input the info screen is given.
        Intent open = new Intent().putExtra("approvalId", stored.getString("id"));
        return Robolectric.buildActivity(ApprovalInfoActivity.class, open).setup().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the oldest started intent from the source screen's queue, asserts that it targets
        // the expected screen, then builds that screen with setup().
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T create(int typeId, Class<T> screen) {
        // Builds a new type screen without an intent for each call, so creations do not depend on
        // earlier screens.
        ApprovalTypeActivity types = Robolectric.buildActivity(ApprovalTypeActivity.class).setup().get();
        types.findViewById(typeId).performClick();
        return next(types, screen);
    }

    /** Runs what reloads the list and waits for its answer; returns the list's data. */
    private static List<Approval> reload(ApprovalActivity list, Runnable action) {
        action.run();
        SwipeRefreshLayout refresh = list.findViewById(R.id.refresh_approval);
        AppTestSupport.idleUntil(() -> !refresh.isRefreshing());
        return ((ApprovalAdapter) ((RecyclerView) list.findViewById(R.id.list_approval)).getAdapter()).getDataList();
    }

    private static void commit(Activity screen, String reason) {
        edit(screen.findViewById(R.id.input_create_approval), reason);
        chooseUser(screen, R.id.approvor_list_create_approval, "李四");
        screen.findViewById(R.id.commit_create_approval).performClick();
        // Saving is confirmed by polling the store for the description, because stored() returns
        // null until a record exists.
        AppTestSupport.idleUntil(() -> stored(reason) != null);
    }

    /** Adds a user through the chooser opened from the add cell at the end of the grid. */
    private static void chooseUser(Activity host, int gridId, String nickname) {
        RecyclerView grid = host.findViewById(gridId);
        AppTestSupport.idleUntil(() -> grid.getChildCount() > 0);
        // The grid's last child is its add footer, and tapping it opens ChooseUserActivity for a
        // result.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.add_create_approval_footer).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        // The shadow keeps for-result starts in a queue of their own, so that entry is taken too
        // and later intent checks see only newer starts.
        shadowOf(host).getNextStartedActivityForResult();
        ChooseUserActivity chooser = Robolectric.buildActivity(ChooseUserActivity.class, open).setup().get();
        RecyclerView users = chooser.findViewById(R.id.list_user_choose);
        // The chooser is expected to list five users before a row is picked by nickname.
        AppTestSupport.idleUntil(() -> users.getChildCount() == 5);
        row(users, R.id.name_user_item, nickname).performClick();
        chooser.findViewById(R.id.commit_user_choose).performClick();
        // Hands the chooser's result code and intent back to the host as the result of the request
        // made with the same intent, then idles so the grid redraws.
        shadowOf(host).receiveResult(open, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickFromSheet(FragmentActivity host, String label) {
        // Idling first lets the pending fragment transaction commit, so the DialogFragment tagged
        // "dialog" can be found.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        RecyclerView menu = sheet.findViewById(R.id.list_approval_type_menu_dialog);
        AppTestSupport.idleUntil(() -> menu.getChildCount() > 0);
        row(menu, R.id.title_approval_type_menu_item, label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks 2031-01-day in the date picker, then the time picker's time. */
    private static void pickTime(View time, int day) {
        time.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2031, 0, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fillTrip(RecyclerView trips, int index, String destination) {
        View row = trips.getChildAt(index);
        edit(row.findViewById(R.id.destination_create_travel_approval_item), destination);
        // The start is set to day 1 and the end to day 2, so each trip covers one day and matches
        // the typed duration of 1.
        pickTime(row.findViewById(R.id.start_time_create_travel_approval_item), 1);
        pickTime(row.findViewById(R.id.end_time_create_travel_approval_item), 2);
        edit(row.findViewById(R.id.duration_create_travel_approval_item), "1");
    }

    /**
     * children is the expected child count, footer included; the add footer is always the last
     * child.
     */
    private static void addRow(RecyclerView rows, int children) {
        rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.add_create_approval_footer).performClick();
        AppTestSupport.idleUntil(() -> rows.getChildCount() == children);
    }

    private static void decide(Activity info, int actionId, int inputId, int okId, String opinion) {
        // The action opens a dialog that holds an opinion field and an OK button, so the dialog is
        // taken as the latest one shown.
        info.findViewById(actionId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        edit(dialog.findViewById(inputId), opinion);
        dialog.findViewById(okId).performClick();
    }

    /** Puts an approval of type Leave straight into the stand-in (approvers in order, a CC or null). */
    private static JSONObject insert(String creator, String description, String cc, String... approvers) {
        JSONObject a = new JSONObject();
        a.put("orgId", "org1");
        a.put("type", "Leave");
        a.put("creatorId", creator);
        a.put("description", description);
        a.put("content", LEAVE);
        a.put("state", 0);
        // updateTime is the insert time, so a fresh record carries the latest time among those it
        // is seeded with.
        a.put("updateTime", System.currentTimeMillis());
        JSONArray nodes = new JSONArray();
        nodes.add(node(creator, 0));
        for (String approver : approvers) {
            nodes.add(node(approver, 1));
        }
        if (cc != null) {
            nodes.add(node(cc, 2));
        }
        a.put("nodes", nodes);
        return AppTestSupport.server().getStore().insert("approvals", a);
    }

    private static JSONObject node(String userId, int nodeType) {
        JSONObject n = new JSONObject();
        n.put("userId", userId);
        n.put("nodeType", nodeType);
        n.put("state", 0);
        return n;
    }

    /**
     * Returns the first stored approval with this exact description, or null if there is none, so
     * callers can poll it.
     */
    private static JSONObject stored(String description) {
        List<JSONObject> found = AppTestSupport.server().getStore().where("approvals", "description", description);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The stored nodes as "userId/nodeType/state", in order. */
    private static String nodes(JSONObject approval) {
        StringBuilder out = new StringBuilder();
        JSONArray nodes = approval.getJSONArray("nodes");
        for (int i = 0; i < nodes.size(); i++) {
            JSONObject n = nodes.getJSONObject(i);
            out.append(i == 0 ? "" : " ").append(n.getString("userId")).append('/').append(n.getIntValue("nodeType")).append('/').append(n.getIntValue("state"));
        }
        return out.toString();
    }

    private static int stamp(Activity info) {
        // The shadow of the drawable gives the resource id it was loaded from, so a stamp can be
        // compared to a drawable constant.
        return shadowOf(((ImageView) info.findViewById(R.id.iv_result_approval_info)).getDrawable()).getCreatedFromResId();
    }

    private static void edit(View field, String text) {
        ((TextView) field).setText(text);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Searches only the children currently attached, so a row scrolled out of view is not found
     * and the error is thrown.
     */
    private static View row(RecyclerView list, int labelId, String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (label.equals(text(list.getChildAt(i), labelId))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(label + " not listed");
    }
}
