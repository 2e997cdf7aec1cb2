/*
 * Runs the meeting screens under Robolectric against the stub server's store. Tests seed meetings,
 * agenda items and comments straight into the store, log in through AppTestSupport, open
 * MeetingV2Activity via AppRoute, then tap through lists, option sheets, date and time pickers,
 * and child screens. Child screens started for a result, such as the user chooser, file picker and
 * history, are built by hand, and their answer is delivered with receiveResult. The row helper
 * only sees laid-out children, so checks wait with idleUntil until the wanted row is bound, and
 * the tall screen qualifier keeps whole lists laid out. Titles carry System.nanoTime() so each
 * test finds its own meeting.
 */
package com.calroria.workbench.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calroria.middleware.activity.X5WebViewActivity;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms.AppTestSupport;
import com.calroria.pms_lib.common.CalroriaViewPager;
import com.calroria.user.choose.ChooseUserActivity;
import com.calroria.workbench.R;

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
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Meetings (例会) through their screens: create, list and search, a meeting's state and info, its
 * agenda items (议题) with files, history copies, review, comments. zhangsan is u1, lisi u2. A tall
 * screen keeps a meeting's header and its items all laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MeetingTest {

    /**
     * Creating a meeting checks validation in order: title first, then end time. It then checks
     * the stored fields and the new meeting's status in the not-ended list.
     */
    @Test
    public void createdMeetingShowsInTheNotEndedList() {
        MeetingV2Activity home = openMeetings("zhangsan");
        home.findViewById(R.id.add_meeting).performClick();
        // The labels are loaded by the time the screen is set up.
        MeetingCreateActivity create = AppTestSupport.inOrder(() -> Robolectric.buildActivity(
                MeetingCreateActivity.class, shadowOf(home).getNextStartedActivity()).setup().get());
        create.findViewById(R.id.commit_create_meeting).performClick();
        assertEquals("请输入会议标题", ShadowToast.getTextOfLatestToast());

        String title = "周例会 " + System.nanoTime();
        ((EditText) create.findViewById(R.id.title_meeting)).setText(title);
        ((EditText) create.findViewById(R.id.title_content)).setText("进度与安全");
        create.findViewById(R.id.label_lay).performClick();
        // Idling the main looper lets the label DialogFragment attach, so findFragmentByTag can
        // find it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView labels = (RecyclerView) ((DialogFragment) create.getSupportFragmentManager()
                .findFragmentByTag("dialog")).getView();
        // The label sheet must hold four rows before the second one is picked. That pick is stored
        // as the tag checked below.
        AppTestSupport.idleUntil(() -> labels.getChildCount() == 4);
        labels.getChildAt(1).performClick();
        // The begin time becomes 2030-05-20 09:30, which the stored beginTime must equal.
        pickTime(create, R.id.begin_time_lay, 9);
        ((EditText) create.findViewById(R.id.meeting_place)).setText("二号会议室");
        create.findViewById(R.id.commit_create_meeting).performClick();
        // With a begin time but no end time, the commit is refused with this toast.
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());

        pickTime(create, R.id.end_time_lay, 10);
        create.findViewById(R.id.clerk_meeting_lay).performClick();
        // The clerk chooser picks one user and the member chooser two. They are stored as
        // secretary u2 and participants u2 and u3, while the host is the logged-in u1.
        choose(create, "李四");
        create.findViewById(R.id.member_meeting_lay).performClick();
        choose(create, "李四", "王五");
        create.findViewById(R.id.commit_create_meeting).performClick();
        AppTestSupport.idleUntil(create::isFinishing);

        // The title is unique, so the first match is the meeting just created.
        JSONObject stored = AppTestSupport.server().getStore().where("meetings", "title", title).get(0);
        assertEquals("安全例会", stored.getString("tag"));
        assertEquals("2030-05-20 09:30", stored.getString("beginTime"));
        assertEquals("u1", stored.getString("host"));
        assertEquals("u2", stored.getString("secretary"));
        assertEquals("[\"u2\",\"u3\"]", stored.getJSONArray("participants").toJSONString());
        RecyclerView notEnded = list(home, 0);
        AppTestSupport.idleUntil(() -> row(notEnded, R.id.name_meeting, title) != null);
        // A new meeting shows as waiting in the not-ended tab.
        assertEquals("等待中", text(row(notEnded, R.id.name_meeting, title), R.id.meeting_status));
    }

    /**
     * A search narrows the not-ended tab to the single meeting matching the key. The ended tab
     * shows the state-2 meeting but not the state-0 one.
     */
    @Test
    public void searchFiltersTheShownTabAndEndedTabShowsEndedMeetings() {
        String key = "专题" + System.nanoTime();
        // State 0 goes to the not-ended tab and state 2 to the ended tab; both titles share the
        // key.
        meeting("u1", "u1", "u2", 0, key + " 基坑");
        meeting("u1", "u1", "u2", 2, key + " 已结束");
        MeetingV2Activity home = openMeetings("zhangsan");
        RecyclerView notEnded = list(home, 0);
        // The list must have loaded before searching, or the single-row check could pass on an
        // empty list.
        AppTestSupport.idleUntil(() -> notEnded.getChildCount() > 0);

        home.findViewById(R.id.search_meeting).performClick();
        ((SearchView) ShadowDialog.getLatestDialog().findViewById(R.id.search_view)).setQuery(key, true);
        // Exactly one laid-out row, and it is the matching one.
        AppTestSupport.idleUntil(() -> notEnded.getChildCount() == 1 && row(notEnded, R.id.name_meeting, key + " 基坑") != null);

        RecyclerView ended = list(home, 1);
        // Other tests end meetings too, so the seeded one may be off the first page: wait for this one.
        AppTestSupport.idleUntil(() -> row(ended, R.id.name_meeting, key + " 已结束") != null);
        assertNull(row(ended, R.id.name_meeting, key + " 基坑"));
        assertEquals("结束", text(row(ended, R.id.name_meeting, key + " 已结束"), R.id.meeting_status));
    }

    /**
     * The host changes the place and members through the edit sheet, then starts and ends the
     * meeting and sees the status move from running to ended.
     */
    @Test
    public void hostEditsPlaceAndMembersThenStartsAndEndsTheMeeting() {
        String title = "质量例会 " + System.nanoTime();
        // Kept to check the participants and the actual end time after the screen acts.
        JSONObject meeting = meeting("u1", "u1", "u2", 0, title);
        ActivityController<MeetingV2DetailsActivity> details = openDetails("zhangsan", title);
        MeetingV2DetailsActivity screen = details.get();

        // The place option reuses the name-input dialog layout for its text field.
        option(screen, "会议地点");
        Dialog place = ShadowDialog.getLatestDialog();
        ((EditText) place.findViewById(R.id.input_name_disk_file_dialog)).setText("三号会议室");
        place.findViewById(R.id.ok_dialog).performClick();
        // Row 0 of the details list is the meeting header, where the new place must appear.
        AppTestSupport.idleUntil(() -> "三号会议室".equals(text(header(screen), R.id.place_meeting)));
        option(screen, "会议成员");
        choose(screen, "赵六");
        // Adding 赵六 through the chooser shows up as user u4 among the participants.
        AppTestSupport.idleUntil(() -> meeting.getJSONArray("participants").contains("u4"));

        option(screen, "开始会议");
        // Starting asks for confirmation; ok_dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_dialog).performClick();
        AppTestSupport.idleUntil(() -> "进行中".equals(text(header(screen), R.id.meeting_status)));
        option(screen, "结束会议");
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_dialog).performClick();
        AppTestSupport.idleUntil(() -> "结束".equals(text(header(screen), R.id.meeting_status)));
        // Ending the meeting records an actual end time.
        assertNotNull(meeting.getString("actualEndTime"));
    }

    /**
     * The logged-in u1 is secretary of a running meeting hosted by u2. It adds one agenda item
     * with an uploaded file and one copied from history, then approves the first and rejects the
     * second.
     */
    @Test
    public void agendaItemsAreAddedWithAFileCopiedFromHistoryAndReviewedBySecretary() throws Exception {
        String title = "周例会 " + System.nanoTime();
        meeting("u2", "u2", "u1", 1, title);
        ActivityController<MeetingV2DetailsActivity> details = openDetails("zhangsan", title);
        String text = "塔吊基础验收 " + System.nanoTime();
        // openAgendaEditor pauses the details screen; saveAgenda resumes it after the editor
        // closes.
        MeetingQuesActivity ques = openAgendaEditor(details);
        ((EditText) ques.findViewById(R.id.input_report_create)).setText(text);
        ((RecyclerView) ques.findViewById(R.id.file_list_report_create)).getChildAt(0).performClick();
        // Tapping the first cell of the file list started a picker for a result. It is answered
        // with a cache file, which becomes the item's attachment.
        shadowOf(ques).receiveResult(shadowOf(ques).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file("plan.txt", "验收计划"))));
        saveAgenda(details, ques);
        AppTestSupport.idleUntil(() -> row(agendas(details.get()), R.id.meeting_ques, text) != null);

        ques = openAgendaEditor(details);
        ques.findViewById(R.id.his_ques_lay).performClick();
        Intent openHistory = shadowOf(ques).getNextStartedActivityForResult().intent;
        MeetingQuesHisActivity history = Robolectric.buildActivity(MeetingQuesHisActivity.class, openHistory).setup().get();
        RecyclerView meetings = history.findViewById(R.id.recyclerView);
        // The history screen lists past meetings. The test waits for the one it copies from before
        // tapping it.
        AppTestSupport.idleUntil(() -> row(meetings, R.id.title, "安全例会 第1周") != null);
        row(meetings, R.id.title, "安全例会 第1周").performClick();
        // Tapping a past meeting opens a dialog listing its agenda items.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview) != null);
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        AppTestSupport.idleUntil(() -> row(items, R.id.content, "东侧脚手架验收整改") != null);
        row(items, R.id.content, "东侧脚手架验收整改").performClick();
        // add_meeting on the history screen confirms the pick and sets its result, which is fed
        // back to the editor.
        history.findViewById(R.id.add_meeting).performClick();
        shadowOf(ques).receiveResult(openHistory, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        saveAgenda(details, ques);
        RecyclerView rows = agendas(details.get());
        AppTestSupport.idleUntil(() -> row(rows, R.id.meeting_ques, "东侧脚手架验收整改") != null);
        // The first item shows exactly one attached file, the one uploaded above.
        assertEquals(1, ((RecyclerView) row(rows, R.id.meeting_ques, text).findViewById(R.id.photo_note_item)).getChildCount());

        row(rows, R.id.meeting_ques, text).findViewById(R.id.approve_item).performClick();
        // In the review dialog ok_dialog approves (通过) and, below, cancel_dialog rejects (否决).
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_dialog).performClick();
        AppTestSupport.idleUntil(() -> "通过".equals(text(row(rows, R.id.meeting_ques, text), R.id.meeting_status)));
        row(rows, R.id.meeting_ques, "东侧脚手架验收整改").findViewById(R.id.approve_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_dialog).performClick();
        AppTestSupport.idleUntil(() -> "否决".equals(text(row(rows, R.id.meeting_ques, "东侧脚手架验收整改"), R.id.meeting_status)));
    }

    /**
     * Seeds an agenda item with one attached file. The logged-in user adds a comment, sees the
     * count, deletes it, then opens the file in X5WebViewActivity.
     */
    @Test
    public void ownCommentIsAddedAndDeletedAndAgendaFileOpens() {
        String title = "专题会议 " + System.nanoTime();
        JSONObject meeting = meeting("u1", "u1", "u2", 0, title);
        JSONObject file = new JSONObject();
        file.put("name", "minutes.txt");
        file.put("type", "txt");
        file.put("contentType", "text/plain");
        file.put("bytes", "会议纪要".getBytes(StandardCharsets.UTF_8));
        AppTestSupport.server().getStore().insert("files", file);
        JSONObject agenda = new JSONObject();
        agenda.put("meetingId", meeting.getString("id"));
        agenda.put("creator", "u2");
        agenda.put("description", "钢筋进场复检");
        agenda.put("state", 0);
        // The agenda's file list points at the stored file by its id, so tapping it opens that
        // file.
        agenda.put("fileList", JSONArray.parseArray("[{\"id\":\"" + file.getString("id") + "\",\"filename\":\"minutes.txt\",\"type\":\"txt\"}]"));
        agenda.put("history", new JSONArray());
        AppTestSupport.server().getStore().insert("meetingAgendas", agenda);
        MeetingV2DetailsActivity screen = openDetails("zhangsan", title).get();
        RecyclerView rows = agendas(screen);
        AppTestSupport.idleUntil(() -> row(rows, R.id.meeting_ques, "钢筋进场复检") != null);

        row(rows, R.id.meeting_ques, "钢筋进场复检").findViewById(R.id.comment_item).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.input_popup_comment)).setText("复检报告周五前提交");
        sheet.findViewById(R.id.send_popup_comment).performClick();
        // The comment button shows the count once a comment exists and reads 评论 when there are
        // none.
        AppTestSupport.idleUntil(() -> "1".equals(text(row(rows, R.id.meeting_ques, "钢筋进场复检"), R.id.comment_item)));
        RecyclerView comments = sheet.findViewById(R.id.report_user_recyclerview);
        AppTestSupport.idleUntil(() -> comments.getChildCount() == 1);
        comments.getChildAt(0).findViewById(R.id.delete_comment_item).performClick();
        // After the delete the button falls back to its label, and the check below shows the store
        // holds no comments for the item.
        AppTestSupport.idleUntil(() -> "评论".equals(text(row(rows, R.id.meeting_ques, "钢筋进场复检"), R.id.comment_item)));
        assertEquals(0, AppTestSupport.server().getStore().where("meetingComments", "agendaId", agenda.getString("id")).size());

        ((RecyclerView) row(rows, R.id.meeting_ques, "钢筋进场复检").findViewById(R.id.photo_note_item)).getChildAt(0).performClick();
        // The viewer is started through the application, so its shadow is checked rather than the
        // activity's.
        AppTestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(X5WebViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("minutes.txt", open.getStringExtra("fileName"));
    }

    /**
     * lisi (u2) is a participant only; u1 is creator, host and secretary and wrote the agenda item
     * and comment. The participant can add items but has no meeting edit, item edit or comment
     * delete.
     */
    @Test
    public void participantMayAddItemsButNeitherEditTheMeetingNorDeleteOthersComments() {
        String title = "周例会 " + System.nanoTime();
        JSONObject meeting = meeting("u1", "u1", "u1", 0, title);
        JSONObject agenda = new JSONObject();
        agenda.put("meetingId", meeting.getString("id"));
        agenda.put("creator", "u1");
        agenda.put("description", "模板加固方案");
        agenda.put("state", 0);
        agenda.put("fileList", new JSONArray());
        agenda.put("history", new JSONArray());
        AppTestSupport.server().getStore().insert("meetingAgendas", agenda);
        JSONObject comment = new JSONObject();
        comment.put("agendaId", agenda.getString("id"));
        comment.put("creator", "u1");
        comment.put("comment", "按方案执行");
        AppTestSupport.server().getStore().insert("meetingComments", comment);

        MeetingV2DetailsActivity screen = openDetails("lisi", title).get();
        // Adding agenda items stays open to participants, while editing the meeting is hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.add_meeting).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.edit_meeting).getVisibility());
        RecyclerView rows = agendas(screen);
        AppTestSupport.idleUntil(() -> row(rows, R.id.meeting_ques, "模板加固方案") != null);
        assertEquals(View.GONE, row(rows, R.id.meeting_ques, "模板加固方案").findViewById(R.id.edit_item).getVisibility());
        row(rows, R.id.meeting_ques, "模板加固方案").findViewById(R.id.comment_item).performClick();
        RecyclerView comments = ShadowDialog.getLatestDialog().findViewById(R.id.report_user_recyclerview);
        AppTestSupport.idleUntil(() -> comments.getChildCount() == 1);
        // The only comment is u1's, so its delete button is hidden for u2.
        assertEquals(View.GONE, comments.getChildAt(0).findViewById(R.id.delete_comment_item).getVisibility());
    }

    /** Logs in as account (with the member cache) and opens the meetings through AppRoute. */
    private static MeetingV2Activity openMeetings(String account) {
        AppTestSupport.logInWithMembers(account);
        // The route starts the screen through the application. Its intent is read from the
        // application's shadow and used to build the activity.
        AppRoute.openMeetingView();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MeetingV2Activity.class, open).setup().get();
    }

    /** Opens the meetings and taps the not-ended meeting titled title. */
    private static ActivityController<MeetingV2DetailsActivity> openDetails(String account, String title) {
        MeetingV2Activity home = openMeetings(account);
        RecyclerView notEnded = list(home, 0);
        AppTestSupport.idleUntil(() -> row(notEnded, R.id.name_meeting, title) != null);
        // The tap starts MeetingV2DetailsActivity from the home screen. The controller is kept so
        // callers can pause and resume it.
        row(notEnded, R.id.name_meeting, title).performClick();
        ActivityController<MeetingV2DetailsActivity> details = Robolectric.buildActivity(MeetingV2DetailsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        // The header's title shows only once the details have loaded, so callers get a filled
        // screen.
        AppTestSupport.idleUntil(() -> title.equals(text(header(details.get()), R.id.name_meeting)));
        return details;
    }

    /** A meeting of org1 in the store, by creator, host and secretary, in the state given. */
    private static JSONObject meeting(String creator, String host, String secretary, int state, String title) {
        // Every seeded meeting has the same times, tag and place, participants u1 and u2, and no
        // copied users. Only creator, host, secretary, state and title vary.
        JSONObject m = new JSONObject();
        m.put("orgId", "org1");
        m.put("title", title);
        m.put("tag", "周例会");
        m.put("description", "例行");
        m.put("beginTime", "2030-05-20 09:00");
        m.put("endTime", "2030-05-20 10:00");
        m.put("location", "项目部会议室");
        m.put("state", state);
        m.put("creator", creator);
        m.put("host", host);
        m.put("secretary", secretary);
        m.put("participants", JSONArray.parseArray("[\"u1\",\"u2\"]"));
        m.put("ccList", new JSONArray());
        return AppTestSupport.server().getStore().insert("meetings", m);
    }

    private static MeetingQuesActivity openAgendaEditor(ActivityController<MeetingV2DetailsActivity> details) {
        details.get().findViewById(R.id.add_meeting).performClick();
        Intent open = shadowOf(details.get()).getNextStartedActivity();
        // Pausing here means the resume in saveAgenda follows a pause, as a real return from the
        // editor would, so the details screen runs onResume.
        details.pause();
        return Robolectric.buildActivity(MeetingQuesActivity.class, open).setup().get();
    }

    private static void saveAgenda(ActivityController<MeetingV2DetailsActivity> details, MeetingQuesActivity ques) {
        // The create button saves the item, and the editor finishes once the save is done.
        ques.findViewById(R.id.create_report_create).performClick();
        AppTestSupport.idleUntil(ques::isFinishing);
        details.resume();
    }

    /** Taps 编辑 and the sheet's option. */
    private static void option(MeetingV2DetailsActivity screen, String option) {
        screen.findViewById(R.id.edit_meeting).performClick();
        // Lets the option sheet's DialogFragment attach so it can be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = (RecyclerView) ((DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("dialog")).getView();
        AppTestSupport.idleUntil(() -> row(options, R.id.text_simple_dialog_item, option) != null);
        row(options, R.id.text_simple_dialog_item, option).performClick();
        // Idles again so the work the option starts, such as a dialog or a chooser launch, has
        // happened before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the date and time pickers the layout opens with 2030-05-20 hour:30. */
    private static void pickTime(Activity screen, int layout, int hour) {
        screen.findViewById(layout).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so 4 is May and the date is 2030-05-20.
        date.updateDate(2030, 4, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The time picker only appears after the date is confirmed.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The time is applied once the dialog has closed.
        AppTestSupport.idleUntil(() -> !time.isShowing());
    }

    /** Picks the users in the chooser the screen opened last and hands its answer back. */
    private static void choose(Activity screen, String... nicknames) {
        // The most recent started-for-result intent is the chooser this screen opened. The same
        // intent is passed back with the result.
        Intent open = shadowOf(screen).getNextStartedActivityForResult().intent;
        ChooseUserActivity chooser = Robolectric.buildActivity(ChooseUserActivity.class, open).setup().get();
        RecyclerView users = chooser.findViewById(R.id.list_user_choose);
        // The chooser must have all five users laid out before rows are tapped by nickname.
        AppTestSupport.idleUntil(() -> users.getChildCount() == 5);
        for (String nickname : nicknames) {
            row(users, R.id.name_user_item, nickname).performClick();
        }
        chooser.findViewById(R.id.commit_user_choose).performClick();
        // The chooser's result code and intent reach the opening screen as if it had returned
        // normally.
        shadowOf(screen).receiveResult(open, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** The list of tab 0 (未结束) or 1 (已结束), brought to the front. */
    private static RecyclerView list(MeetingV2Activity home, int tab) {
        CalroriaViewPager pager = home.findViewById(R.id.container_report_tab);
        // Switching without animation brings the page forward at once.
        pager.setCurrentItem(tab, false);
        // The activity's first fragment hosts the pager, and its child fragments are the tab
        // pages, indexed by tab.
        List<Fragment> pages = home.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments();
        return pages.get(tab).getView().findViewById(R.id.list_report_person);
    }

    private static RecyclerView agendas(MeetingV2DetailsActivity screen) {
        return screen.findViewById(R.id.recycler_meeting);
    }

    private static View header(MeetingV2DetailsActivity screen) {
        RecyclerView list = agendas(screen);
        // The header is the first laid-out child; null while the list is still empty.
        return list.getChildCount() == 0 ? null : list.getChildAt(0);
    }

    /** The shown row whose view id reads text, or null. */
    private static View row(RecyclerView list, int id, String text) {
        // Only laid-out children are searched, not the whole adapter, so callers wait until a row
        // is bound. Null means none matches yet.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(text(list.getChildAt(i), id))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        // Tolerates a null row or a missing view, returning null, so lookups can be chained inside
        // waits.
        TextView view = row == null ? null : row.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static File file(String name, String content) throws Exception {
        // Written to the app's cache dir so a file Uri can be handed to the picker result.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }
}
