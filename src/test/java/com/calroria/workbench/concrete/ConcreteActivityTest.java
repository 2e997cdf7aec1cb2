/*
 * Exercises concrete approvals through their screens and the network layer. createConcrete and
 * sendingStage seed approvals through ApprovalNetWork, and AppTestSupport.logIn switches the
 * acting user. Each screen is built from the intent the previous one recorded, and the results are
 * checked in the server's "concretes" documents. In those documents, processes holds the form
 * stage at index 0 and the production stage at index 1, and each stage's nodes list one step's
 * approverIds, the first node being the creator u1. Screens started for result do not return on
 * their own in Robolectric, so their results are handed back by callOnActivityResult or
 * receiveResult.
 */
package com.calroria.workbench.concrete;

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
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms.AppTestSupport;
import com.calroria.workbench.R;
import com.calroria.workbench.approval.imp.ApprovalOperateActivity;
import com.calroria.workbench.concrete.imp.LaunchProductionActivity;
import com.calroria.workbench.concrete.imp.SendConcreteActivity;
import com.calroria.workbench.core.approval.Approval;
import com.calroria.workbench.core.approval.ApprovalNodeOpinion;
import com.calroria.workbench.core.approval.ConcreteNode;
import com.calroria.workbench.core.approval.imp.ApprovalNetWork;
import com.calroria.workbench.i.approval.IApprovalListener;
import com.calroria.workbench.i.approval.IApprovalMessageListener;
import com.calroria.workbench.i.approval.IConcreteApprovalListener;
import com.calroria.workbench.user.ChooseGroupActivity;
import com.calroria.workbench.user.ChooseGroupUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * Concrete approvals through their screens: the form with approver groups, the form stage's
 * pass, return and resubmit, launching production and its pass, sending orders, a node's details.
 */
@RunWith(RobolectricTestRunner.class)
public class ConcreteActivityTest {

    @Test
    public void formWithGroupsHeadsTheListAndMissingFieldsAreTold() {
        AppTestSupport.logIn();
        AppRoute.openConcreteView();
        // AppRoute starts the list from the application context, so next reads the application's
        // queue.
        ConcreteActivity list = next(RuntimeEnvironment.getApplication(), ConcreteActivity.class);
        list.findViewById(R.id.create_concrete).performClick();
        ActivityController<CreateConcreteApprovalActivity> controller = Robolectric.buildActivity(
                CreateConcreteApprovalActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        CreateConcreteApprovalActivity create = controller.get();
        Spinner grade = create.findViewById(R.id.grade_concrete_approval_create);
        Spinner pouring = create.findViewById(R.id.pouringMethod_concrete_approval_create);
        // The spinners fill asynchronously; 6 grades and 3 pouring methods mean both have loaded.
        AppTestSupport.idleUntil(() -> grade.getCount() == 6 && pouring.getCount() == 3);

        // The nanoTime number makes the form and its remark unique, so the stored document and the
        // list row can be found by them.
        String number = "N" + System.nanoTime();
        edit(create, R.id.number_concrete_approval_create, number);
        edit(create, R.id.model_concrete_approval_create, "3F楼板");
        edit(create, R.id.slumps_concrete_approval_create, "180");
        edit(create, R.id.remark_concrete_approval_create, "备注" + number);
        create.findViewById(R.id.commit_concrete_approval_create).performClick();
        // Volume and use time are still empty here, so the form check fails before the approver
        // check.
        assertEquals("将表单信息填充完整！！", ShadowToast.getTextOfLatestToast());

        edit(create, R.id.value_concrete_approval_create, "12");
        pickTime(create.findViewById(R.id.userTime_concrete_approval_create));
        // Positions 3 and 1 are the choices that are saved as C30 and 塔吊 in the assertion below.
        grade.setSelection(3);
        pouring.setSelection(1);
        create.findViewById(R.id.commit_concrete_approval_create).performClick();
        assertEquals("表单审批人不可为空！！", ShadowToast.getTextOfLatestToast());

        // Each chooseGroup call adds one step, so the two groups become [u2, u3] and [u5] after
        // the creator's [u1].
        chooseGroup(create.findViewById(R.id.approver_1_list_concrete_approval_create), controller, "工程部", "李四", "王五");
        chooseGroup(create.findViewById(R.id.approver_1_list_concrete_approval_create), controller, "安全部", "孙七");
        create.findViewById(R.id.commit_concrete_approval_create).performClick();
        AppTestSupport.idleUntil(() -> shadowOf(create).peekNextStartedActivity() != null);

        JSONObject saved = stored("备注" + number);
        JSONObject form = JSON.parseObject(saved.getString("content"));
        // The saved form is a JSON string; useTime is cut to its date, 2031-01-02, the day set by
        // pickTime.
        assertEquals("3F楼板 C30 180 12 2031-01-02 塔吊", form.getString("position") + " " + form.getString("grade") + " "
                + form.getString("slump") + " " + form.getString("volume") + " " + form.getString("useTime").substring(0, 10)
                + " " + form.getString("pouringMethod"));
        assertEquals("[u1] [u2, u3] [u5]", steps(saved, 0));
        // After a successful submit, the create screen starts the list again, with the new
        // approval in its first row.
        ConcreteActivity back = next(create, ConcreteActivity.class);
        RecyclerView rows = back.findViewById(R.id.list_concrete);
        AppTestSupport.idleUntil(() -> rows.getChildCount() > 0
                && ((TextView) rows.getChildAt(0).findViewById(R.id.content_approval_item)).getText().toString().startsWith(number));
    }

    @Test
    public void formStagePassesWithPhotoIsReturnedAndResubmitted() throws Exception {
        // Steps after the creator: [u2, u3] and then [u4], so the form list rows are creator 0,
        // u2/u3 1, u4 2.
        String id = createConcrete(Arrays.asList("u2", "u3"), Arrays.asList("u4"));

        AppTestSupport.logIn("lisi");
        ApprovalConcreteInfoActivity info = openInfo(id);
        ApprovalOperateActivity operate = operate(info, R.id.form_list_approval_concrete_info, 1, R.id.pass_concrete_node_item);
        RecyclerView photos = operate.findViewById(R.id.photo_view_approval_operate);
        // The add-photo footer is bound asynchronously and is polled before it is tapped.
        AppTestSupport.idleUntil(() -> photos.findViewById(R.id.add_photo_footer) != null);
        photos.findViewById(R.id.add_photo_footer).performClick();
        AppTestSupport.pickPicture(operate);
        commit(operate, "配比已核");
        JSONObject opinion = JSON.parseObject(node(id, 0, 1).getString("opinion"));
        assertEquals("配比已核", opinion.getString("text"));
        assertEquals(1, opinion.getJSONArray("filePathList").size());
        // Editing the same row replaces the text, and the count of 1 shows that the earlier photo
        // is kept.
        commit(operate(openInfo(id), R.id.form_list_approval_concrete_info, 1, R.id.edit_concrete_node_item), "配比已复核");
        opinion = JSON.parseObject(node(id, 0, 1).getString("opinion"));
        assertEquals("配比已复核 1", opinion.getString("text") + " " + opinion.getJSONArray("filePathList").size());

        AppTestSupport.logIn("zhaoliu");
        // zhaoliu acts on row 2, the u4 step, and returning marks that node with state 3.
        commit(operate(openInfo(id), R.id.form_list_approval_concrete_info, 2, R.id.return_concrete_node_item), "方量有误");
        assertEquals(3, node(id, 0, 2).getIntValue("state"));

        AppTestSupport.logIn();
        ApprovalConcreteInfoActivity mine = openInfo(id);
        // The creator's edit button only shows once the returned approval has loaded.
        AppTestSupport.idleUntil(() -> mine.findViewById(R.id.edit_form_approval_concrete_info).getVisibility() == View.VISIBLE);
        edit(mine, R.id.value_approval_concrete_info, "15");
        mine.findViewById(R.id.edit_form_approval_concrete_info).performClick();
        AppTestSupport.idleUntil(() -> "15".equals(JSON.parseObject(concrete(id).getString("content")).getString("volume")));
        // Resubmitting appends fresh copies of both approver steps after the ones already used.
        assertEquals("[u1] [u2, u3] [u4] [u2, u3] [u4]", steps(concrete(id), 0));
    }

    @Test
    public void productionIsLaunchedWithTimeAndGroupPassedAndPouredAgain() throws Exception {
        // A single step [u2], so one pass by lisi completes the form stage.
        String id = createConcrete(Arrays.asList("u2"));
        AppTestSupport.logIn("lisi");
        commit(operate(openInfo(id), R.id.form_list_approval_concrete_info, 1, R.id.pass_concrete_node_item), "同意");

        AppTestSupport.logIn();
        ApprovalConcreteInfoActivity info = openInfo(id);
        View launch = info.findViewById(R.id.launch_production_approval_concrete_info);
        // The launch button appears for the creator only after the form stage has passed.
        AppTestSupport.idleUntil(() -> launch.getVisibility() == View.VISIBLE);
        launch.performClick();
        Intent launchIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        ActivityController<LaunchProductionActivity> controller = Robolectric.buildActivity(LaunchProductionActivity.class, launchIntent).setup();
        LaunchProductionActivity production = controller.get();
        pickTime(production.findViewById(R.id.time_launch_production));
        chooseGroup(production.findViewById(R.id.approver_launch_production), controller, "安全部", "赵六");
        production.findViewById(R.id.commit_launch_production).performClick();
        AppTestSupport.idleUntil(production::isFinishing);
        // 120 is the result code LaunchProductionActivity finishes with.
        assertEquals(120, shadowOf(production).getResultCode());
        // The production stage holds the creator followed by the one group picked, u4.
        assertEquals("[u1] [u4]", steps(concrete(id), 1));
        // The group chooser started this screen again (its users come back through onNewIntent), so
        // the request is handed its result by code.
        shadowOf(info).callOnActivityResult(120, shadowOf(production).getResultCode(), shadowOf(production).getResultIntent());
        TextView useTime = launchTime(info);
        // The use time on the creator's production row shows the day picked above.
        AppTestSupport.idleUntil(() -> useTime.getText().toString().startsWith("2031-01-02"));

        AppTestSupport.logIn("zhaoliu");
        commit(operate(openInfo(id), R.id.production_list_approval_concrete_info, 1, R.id.pass_concrete_node_item), "可以生产");
        JSONObject saved = concrete(id);
        // After the u4 pass, the production stage's content starts with the picked day and current
        // moves to 2.
        assertTrue(saved.getJSONArray("processes").getJSONObject(1).getString("content").startsWith("2031-01-02"));
        assertEquals(2, saved.getIntValue("current"));

        AppTestSupport.logIn();
        ApprovalConcreteInfoActivity mine = openInfo(id);
        RecyclerView nodes = mine.findViewById(R.id.production_list_approval_concrete_info);
        AppTestSupport.idleUntil(() -> nodes.getChildCount() > 0
                && nodes.getChildAt(0).findViewById(R.id.launch_production_concrete_node_item).isShown());
        pickTime(nodes.getChildAt(0).findViewById(R.id.launch_production_concrete_node_item));
        // Launching again moves current back to 1 and appends another [u4] step.
        AppTestSupport.idleUntil(() -> concrete(id).getIntValue("current") == 1);
        assertEquals("[u1] [u4] [u4]", steps(concrete(id), 1));
        TextView pourTime = launchTime(mine);
        // This row formats the time without zero padding, 2031-1-2, unlike the 2031-01-02 read
        // earlier.
        AppTestSupport.idleUntil(() -> pourTime.getText().toString().startsWith("2031-1-2 "));
    }

    /** The use time on the production stage's creator row. */
    private static TextView launchTime(ApprovalConcreteInfoActivity info) {
        // Rows load asynchronously, so the first row is polled for before its time view is
        // returned.
        RecyclerView nodes = info.findViewById(R.id.production_list_approval_concrete_info);
        AppTestSupport.idleUntil(() -> nodes.getChildCount() > 0);
        return nodes.getChildAt(0).findViewById(R.id.launch_time_concrete_node_item);
    }

    @Test
    public void sendingOrderIsAddedEditedWithASavedDriverAndSendingFinished() throws Exception {
        String id = sendingStage();
        ApprovalConcreteInfoActivity info = openInfo(id);
        RecyclerView orders = info.findViewById(R.id.operate_list_approval_concrete_info);
        // The add header must be both bound and enabled before a tap will start the send screen.
        AppTestSupport.idleUntil(() -> orders.findViewById(R.id.add_send_concrete_header) != null
                && orders.findViewById(R.id.add_send_concrete_header).isEnabled());
        orders.findViewById(R.id.add_send_concrete_header).performClick();
        SendConcreteActivity send = sendScreen(info);
        // A unique driver name lets driverRow find exactly the driver saved with this order.
        String driver = "司机" + System.nanoTime();
        edit(send, R.id.code_send_concrete, "FL-1");
        edit(send, R.id.volume_send_concrete, "6.5");
        edit(send, R.id.driver_send_concrete, driver);
        edit(send, R.id.des_send_concrete, "第一车");
        RecyclerView photos = send.findViewById(R.id.photo_view_send_concrete);
        AppTestSupport.idleUntil(() -> photos.findViewById(R.id.add_photo_footer) != null);
        photos.findViewById(R.id.add_photo_footer).performClick();
        AppTestSupport.pickPicture(send);
        sendBack(info, send);
        JSONObject order = concrete(id).getJSONArray("orders").getJSONObject(0);
        // getFloatValue turns "6.5" into 6.5, and the single picked photo gives a filePathList of
        // size 1.
        assertEquals("FL-1 6.5 第一车 1", order.getString("orderCode") + " " + order.getFloatValue("sendVolumn") + " "
                + order.getString("orderName") + " " + order.getJSONArray("filePathList").size());
        AppTestSupport.idleUntil(() -> orders.findViewById(R.id.time_send_concrete_item) != null);
        // New orders show their time as yyyy-MM-dd HH:mm.
        assertTrue(((TextView) orders.findViewById(R.id.time_send_concrete_item)).getText().toString()
                .matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));

        AppTestSupport.idleUntil(() -> orders.findViewById(R.id.edit_send_concrete) != null);
        orders.findViewById(R.id.edit_send_concrete).performClick();
        SendConcreteActivity change = sendScreen(info);
        edit(change, R.id.volume_send_concrete, "8");
        // The driver field is cleared so that only the row picked from the saved drivers can fill
        // it.
        edit(change, R.id.driver_send_concrete, "");
        driverRow(change, driver).findViewById(R.id.title_concrete_driver_item).performClick();
        sendBack(info, change);
        // This reads the order object fetched before the edit, so it relies on the store changing
        // that same object; "8" reads back as 8.0.
        assertEquals("8.0 " + driver + " 1", order.getFloatValue("sendVolumn") + " " + order.getString("driver") + " "
                + order.getJSONArray("filePathList").size());

        AppTestSupport.idleUntil(() -> orders.findViewById(R.id.update_state_send_concrete_item) != null);
        orders.findViewById(R.id.update_state_send_concrete_item).performClick();
        Dialog state = ShadowDialog.getLatestDialog();
        ((RadioButton) state.findViewById(R.id.received_send_concrete_state_dialog)).setChecked(true);
        state.findViewById(R.id.commit_send_concrete_state_dialog).performClick();
        AppTestSupport.idleUntil(() -> order.getIntValue("sendState") == 1);
        AppTestSupport.idleUntil(() -> orders.findViewById(R.id.title_send_concrete_report_item) != null);
        // The report row names the logged-in user, 张三, and the 签收 action, with a bare HH:mm time.
        assertEquals("张三 签收", ((TextView) orders.findViewById(R.id.title_send_concrete_report_item)).getText().toString());
        assertTrue(((TextView) orders.findViewById(R.id.time_send_concrete_report_item)).getText().toString()
                .matches("\\d{2}:\\d{2}"));
        AppTestSupport.idleUntil(() -> orders.findViewById(R.id.finish_send_concrete_header).getVisibility() == View.VISIBLE
                && orders.findViewById(R.id.update_state_send_concrete_item).getVisibility() == View.GONE);
        orders.findViewById(R.id.finish_send_concrete_header).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_send_concrete_finish_dialog).performClick();
        // Confirming the finish dialog sets the approval's state to 2.
        AppTestSupport.idleUntil(() -> concrete(id).getIntValue("state") == 2);
    }

    @Test
    public void nodeDetailsAndItsGroupsUsersAreShown() {
        String id = createConcrete(Arrays.asList("u2", "u3"));
        AppTestSupport.logIn("lisi");
        ApprovalNodeOpinion opinion = new ApprovalNodeOpinion();
        opinion.setText("坍落度合格");
        // lisi, one of the step's users, passes the step directly through the network layer with
        // opinion text.
        call(l -> ApprovalNetWork.getInstance().concreteApproval(id, 1, opinion, l));
        AppTestSupport.logInWithMembers("zhangsan");
        ApprovalConcreteInfoActivity info = openInfo(id);
        RecyclerView nodes = info.findViewById(R.id.form_list_approval_concrete_info);
        AppTestSupport.idleUntil(() -> nodes.getChildCount() > 1);
        nodes.getChildAt(1).findViewById(R.id.more_concrete_node_item).performClick();
        // The more button opens a bottom sheet naming the approver and their opinion.
        View sheet = shownDialog(info);
        assertEquals("李四 坍落度合格", ((TextView) sheet.findViewById(R.id.name_concrete_node_bottom_item)).getText() + " "
                + ((TextView) sheet.findViewById(R.id.des_concrete_node_bottom_item)).getText());

        RecyclerView users = nodes.getChildAt(1).findViewById(R.id.user_list_concrete_node_item);
        // Two user rows stand for the step's two users, u2 and u3.
        AppTestSupport.idleUntil(() -> users.getChildCount() == 2);
        users.getChildAt(0).performClick();
        // Tapping a user opens a second sheet listing the two users of that group.
        RecyclerView listed = shownDialog(info).findViewById(R.id.list_group_user_bottom_dialog);
        AppTestSupport.idleUntil(() -> listed.getChildCount() == 2);
        assertTrue(row(listed, R.id.name_garoup_user_bottom_dialog_item, "王五") != null);
    }

    @Test
    public void onlyTheCurrentGroupDecidesAndARefusalEndsTheApproval() {
        // Steps [u2] then [u4]; zhaoliu as u4 is not yet due.
        String id = createConcrete(Arrays.asList("u2"), Arrays.asList("u4"));
        AppTestSupport.logIn("zhaoliu");
        String[] refused = new String[1];
        // A null opinion is passed; the server refuses before acting because the step is not the
        // caller's.
        ApprovalNetWork.getInstance().concreteApproval(id, 1, null, new IApprovalListener() {
            @Override
            public void onApprovalSuccess(Approval approval) {
            }

            @Override
            public void onFailure(String msg) {
                refused[0] = msg;
            }
        });
        AppTestSupport.idleUntil(() -> refused[0] != null);
        assertEquals("当前不是您审批", refused[0]);

        AppTestSupport.logIn("lisi");
        commit(operate(openInfo(id), R.id.form_list_approval_concrete_info, 1, R.id.refuse_concrete_node_item), "等级不符");
        // A refusal by the current step sets the approval's state to 3, and the next node stays at
        // state 0.
        assertEquals(3, concrete(id).getIntValue("state"));
        assertEquals(0, node(id, 0, 2).getIntValue("state"));
    }

    @Test
    public void listFindsByKeywordAndASavedDriverIsDeleted() {
        String id = sendingStage();
        // concreteCode comes from the unique code createConcrete put into the content JSON.
        String code = JSON.parseObject(concrete(id).getString("content")).getString("concreteCode");
        // A second approval exists, so the single row proves the search filtered the list.
        createConcrete(Arrays.asList("u2"));
        AppRoute.route("/orgId/concrete");
        ConcreteActivity list = next(RuntimeEnvironment.getApplication(), ConcreteActivity.class);
        edit(list, R.id.search_concrete, code);
        RecyclerView rows = list.findViewById(R.id.list_concrete);
        AppTestSupport.idleUntil(() -> rows.getChildCount() == 1
                && ((TextView) rows.getChildAt(0).findViewById(R.id.content_approval_item)).getText().toString().startsWith(code));

        String driver = "司机" + System.nanoTime();
        JSONObject saved = new JSONObject();
        saved.put("orgId", "org1");
        saved.put("name", driver);
        // The driver is stored directly, so the send screen loads it from the server.
        AppTestSupport.server().getStore().insert("concreteDrivers", saved);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendConcreteActivity.class).putExtra("approvalId", id).putExtra("type", 1);
        SendConcreteActivity send = Robolectric.buildActivity(SendConcreteActivity.class, intent).setup().get();
        driverRow(send, driver).findViewById(R.id.delete_concrete_driver_item).performClick();
        // The deletion shows when no stored driver with that name remains.
        AppTestSupport.idleUntil(() -> AppTestSupport.server().getStore().where("concreteDrivers", "name", driver).isEmpty());
    }

    /** A concrete approval whose form and production lisi has passed: sending is on. */
    private static String sendingStage() {
        String id = createConcrete(Arrays.asList("u2"));
        AppTestSupport.logIn("lisi");
        // lisi passes the single form step [u2].
        call(l -> ApprovalNetWork.getInstance().concreteApproval(id, 1, null, l));
        AppTestSupport.logIn();
        // The message listener is adapted to IApprovalListener so call can wait for it; success
        // passes a null approval.
        call(l -> ApprovalNetWork.getInstance().launchProduction(id, new ConcreteNode("项目部", "u1"),
                Arrays.asList(Arrays.asList(new ConcreteNode("工程部", "u2"))), "2031-01-02 08:00", new IApprovalMessageListener() {
                    @Override
                    public void onSuccess(String msg) {
                        l.onApprovalSuccess(null);
                    }

                    @Override
                    public void onFailure(String msg) {
                        l.onFailure(msg);
                    }
                }));
        AppTestSupport.logIn("lisi");
        // lisi passes the production step; logging back in as the default user leaves the creator
        // acting for the caller.
        call(l -> ApprovalNetWork.getInstance().concreteApproval(id, 1, null, l));
        AppTestSupport.logIn();
        return id;
    }

    /** Runs a request of the app's network layer and waits for its success. */
    private static void call(Consumer<IApprovalListener> request) {
        // A one-element array lets the anonymous listener set a flag that the waiting lambda can
        // read.
        boolean[] done = new boolean[1];
        request.accept(new IApprovalListener() {
            @Override
            public void onApprovalSuccess(Approval approval) {
                done[0] = true;
            }

            @Override
            public void onFailure(String msg) {
                // A failure reply fails the test with the server's message.
                throw new AssertionError(msg);
            }
        });
        AppTestSupport.idleUntil(() -> done[0]);
    }

    private static SendConcreteActivity sendScreen(ApprovalConcreteInfoActivity info) {
        // The detail starts the send screen for result, so the intent comes from the for-result
        // queue.
        Intent intent = shadowOf(info).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(SendConcreteActivity.class, intent).setup().get();
    }

    /** The saved driver's row of the driver list, opened again until the drivers have loaded. */
    private static View driverRow(SendConcreteActivity send, String driver) {
        View[] found = new View[1];
        // Each poll looks for the driver in the latest popup and reopens the dropdown when it is
        // missing, until the driver list has loaded.
        AppTestSupport.idleUntil(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            found[0] = popup == null ? null : row(popup.getContentView().findViewById(R.id.list_send_concrete_driver), R.id.title_concrete_driver_item, driver);
            if (found[0] == null) {
                send.findViewById(R.id.driver_down_send_concrete).performClick();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Commits a sending order and hands its result back to the detail, which reloads. */
    private static void sendBack(ApprovalConcreteInfoActivity info, SendConcreteActivity send) {
        send.findViewById(R.id.commit_send_concrete).performClick();
        AppTestSupport.idleUntil(send::isFinishing);
        // 119 is the result code the send screen finishes with.
        assertEquals(119, shadowOf(send).getResultCode());
        // Passing the send screen's own intent matches the detail's pending request, so its result
        // handler runs and reloads the detail.
        shadowOf(info).receiveResult(send.getIntent(), 119, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The content of the bottom sheet the screen shows last. */
    private static View shownDialog(FragmentActivity host) {
        // Idling first lets a newly committed dialog fragment attach, so it is the last fragment
        // in the manager.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = host.getSupportFragmentManager().getFragments();
        // The last fragment is assumed to be a DialogFragment, and design_bottom_sheet is the
        // Material bottom sheet's container.
        return ((DialogFragment) shown.get(shown.size() - 1)).getDialog().findViewById(R.id.design_bottom_sheet);
    }

    private static String createConcrete(List<String>... groups) {
        // Always creates as the default login, so u1 is the creator node.
        AppTestSupport.logIn();
        List<List<ConcreteNode>> nodes = new ArrayList<>();
        // Each vararg list becomes one step of 工程部 nodes, in the order given.
        for (List<String> group : groups) {
            List<ConcreteNode> step = new ArrayList<>();
            for (String userId : group) {
                step.add(new ConcreteNode("工程部", userId));
            }
            nodes.add(step);
        }
        String[] id = new String[1];
        // Content carries a nanoTime-based concreteCode so each approval's code is unique.
        ApprovalNetWork.getInstance().createConcreteApproval("org1", new ConcreteNode("项目部", "u1"), nodes,
                "{\"concreteCode\":\"C" + System.nanoTime() + "\",\"grade\":\"C30\",\"pouringMethod\":\"泵送\",\"volume\":\"12\"}", "备注",
                new IConcreteApprovalListener() {
                    @Override
                    public void onApprovalSuccess(String approvalId) {
                        id[0] = approvalId;
                    }

                    @Override
                    public void onFailure(String msg) {
                        throw new AssertionError(msg);
                    }
                });
        AppTestSupport.idleUntil(() -> id[0] != null);
        return id[0];
    }

    private static ApprovalConcreteInfoActivity openInfo(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalConcreteInfoActivity.class).putExtra("approvalId", id);
        ApprovalConcreteInfoActivity info = Robolectric.buildActivity(ApprovalConcreteInfoActivity.class, intent).setup().get();
        RecyclerView form = info.findViewById(R.id.form_list_approval_concrete_info);
        // The form list having a row means the detail has loaded.
        AppTestSupport.idleUntil(() -> form.getChildCount() > 0);
        return info;
    }

    /** Taps an action of a stage's node row, once it shows, and opens the opinion screen it starts. */
    private static ApprovalOperateActivity operate(ApprovalConcreteInfoActivity info, int listId, int row, int actionId) {
        RecyclerView nodes = info.findViewById(listId);
        // Polls until the row exists and its action is shown, because actions only appear for the
        // user whose turn it is.
        AppTestSupport.idleUntil(() -> nodes.getChildCount() > row && nodes.getChildAt(row).findViewById(actionId).isShown());
        nodes.getChildAt(row).findViewById(actionId).performClick();
        Intent intent = shadowOf(info).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(ApprovalOperateActivity.class, intent).setup().get();
    }

    private static void commit(ApprovalOperateActivity operate, String opinion) {
        edit(operate, R.id.input_approval_operate, opinion);
        operate.findViewById(R.id.commit_approval_operate).performClick();
        AppTestSupport.idleUntil(operate::isFinishing);
        // 118 is the result code ApprovalOperateActivity finishes with after a successful commit.
        assertEquals(118, shadowOf(operate).getResultCode());
    }

    /** The group chooser from a screen's approver footer: the group, then its users ticked. */
    private static void chooseGroup(RecyclerView approvers, ActivityController<? extends Activity> host, String group, String... names) {
        approvers.findViewById(R.id.add_create_approval_footer).performClick();
        ChooseGroupActivity groups = next(RuntimeEnvironment.getApplication(), ChooseGroupActivity.class);
        RecyclerView groupRows = groups.findViewById(R.id.list_choose_group);
        // The group rows load asynchronously, so the named group is polled for before it is
        // tapped.
        AppTestSupport.idleUntil(() -> row(groupRows, R.id.name_org_group_item, group) != null);
        row(groupRows, R.id.name_org_group_item, group).performClick();
        ChooseGroupUserActivity users = next(groups, ChooseGroupUserActivity.class);
        RecyclerView userRows = users.findViewById(R.id.list_choose_group_user);
        for (String name : names) {
            // Each named user is polled for separately, since the rows may still be loading.
            AppTestSupport.idleUntil(() -> row(userRows, R.id.name_single_user, name) != null);
            row(userRows, R.id.name_single_user, name).performClick();
        }
        users.findViewById(R.id.commit_choose_group_user).performClick();
        // The users screen starts the host again, so its intent is delivered through newIntent
        // between pause and resume.
        host.pause().newIntent(shadowOf(users).getNextStartedActivity()).resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T next(android.content.Context from, Class<T> screen) {
        // Reads the activity's queue when it is given an activity, and otherwise the application's
        // queue for routes started from the application context.
        Intent intent = from instanceof Activity ? shadowOf((Activity) from).getNextStartedActivity()
                : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void pickTime(View time) {
        time.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, so this picks 2 January 2031.
        date.updateDate(2031, 0, 2);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int labelId, String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(labelId);
            // The null check skips rows without the label view; returning null lets callers poll
            // inside idleUntil.
            if (text != null && label.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void edit(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static JSONObject stored(String description) {
        // The first stored approval whose description matches; callers pass a unique remark.
        return AppTestSupport.server().getStore().where("concretes", "description", description).get(0);
    }

    private static JSONObject concrete(String id) {
        return AppTestSupport.server().getStore().byId("concretes", id);
    }

    private static JSONObject node(String id, int stage, int index) {
        // stage is 0 for the form and 1 for production, and index 0 is the creator node.
        return concrete(id).getJSONArray("processes").getJSONObject(stage).getJSONArray("nodes").getJSONObject(index);
    }

    /** The stored steps of a stage as the user ids of each, e.g. "[u1] [u2, u3]". */
    private static String steps(JSONObject concrete, int stage) {
        StringBuilder out = new StringBuilder();
        JSONArray nodes = concrete.getJSONArray("processes").getJSONObject(stage).getJSONArray("nodes");
        for (int i = 0; i < nodes.size(); i++) {
            // toJavaList prints as a List, so the ids of one node read as [u2, u3].
            out.append(i == 0 ? "" : " ").append(nodes.getJSONObject(i).getJSONArray("approverIds").toJavaList(String.class));
        }
        return out.toString();
    }
}
