/*
 * Robolectric tests drive the notes feed, the write-a-note screen and one user's notes page
 * against the stub server's Store, logged in as the default account. Each test seeds notes
 * straight into the store, opens the feed through AppRoute, clicks real views, then polls with
 * AppTestSupport.idleUntil until the list or the store shows the change. A started activity's
 * intent is built into the next screen by hand, and its result is passed back with receiveResult,
 * because Robolectric does not chain screens itself. The row helpers match rows by note text among
 * the children the RecyclerView currently has attached, so a row scrolled out of view reads as
 * absent.
 */
package com.calroria.workbench.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms.AppTestSupport;
import com.calroria.workbench.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Store;

/** Notes (随笔): writing one, the row actions, and one user's notes page, as zhangsan. */
@RunWith(RobolectricTestRunner.class)
public class NoteActivityTest {

    /**
     * The same store the stub server answers from, so tests can seed notes and comments and check
     * what the app saved without going through the UI.
     */
    private final Store store = AppTestSupport.server().getStore();

    @Test
    public void noteWithTextAndPhotoHeadsTheFeedAndAnEmptyOneIsNotSent() throws Exception {
        NoteActivity feed = openFeed();
        feed.findViewById(R.id.create_note).performClick();
        // The intent of the request is kept so the create screen's result can later be delivered
        // against this same request.
        Intent open = shadowOf(feed).getNextStartedActivityForResult().intent;
        CreateNoteActivity create = Robolectric.buildActivity(CreateNoteActivity.class, open).setup().get();
        // The counts are taken before the empty send so the asserts below can prove that nothing
        // was stored and that no toast and no dialog appeared.
        int notes = store.list("notes").size();
        int toasts = ShadowToast.shownToastCount();

        create.findViewById(R.id.create_note_create).performClick();
        assertEquals(notes, store.list("notes").size());
        assertFalse(create.isFinishing());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());

        // nanoTime makes the text unique, so the store lookup by "note" further down finds this
        // note even when other tests left notes in the store.
        String text = "工地随笔 " + System.nanoTime();
        ((EditText) create.findViewById(R.id.input_note_create)).setText(text);
        RecyclerView photos = create.findViewById(R.id.photo_note_create);
        // The test treats the last child of the photo list as the add tile that opens the picture
        // picker.
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        AppTestSupport.pickPicture(create);
        create.findViewById(R.id.create_note_create).performClick();
        // Sending is asynchronous; the screen only finishes after the server has answered.
        AppTestSupport.idleUntil(create::isFinishing);

        // The create screen's result is handed to the feed as Android would, and the wait below
        // expects the new note to come first in the feed.
        shadowOf(feed).receiveResult(open, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        RecyclerView list = feed.findViewById(R.id.list_note);
        AppTestSupport.idleUntil(() -> text.equals(noteText(list.getChildAt(0))));
        RecyclerView photo = list.getChildAt(0).findViewById(R.id.photo_note_item);
        assertEquals(View.VISIBLE, photo.getVisibility());
        assertEquals(1, photo.getAdapter().getItemCount());
        JSONObject stored = store.where("notes", "note", text).get(0);
        // "u1" is the id under which the store records the logged-in account.
        assertEquals("u1", stored.getString("creator"));
        assertEquals(1, stored.getJSONArray("imageList").size());
    }

    @Test
    public void likeCommentReplyAndDeleteOnTheFeed() {
        String mark = String.valueOf(System.nanoTime());
        JSONObject others = note("u2", "李四的随笔 " + mark);
        // One existing comment by u2 means the comments list holds 2 rows after one more is added,
        // and 3 after the reply.
        comment(others, "u2", "李四先说");
        JSONObject mine = note("u1", "我的随笔 " + mark);
        NoteActivity feed = openFeed();
        RecyclerView list = feed.findViewById(R.id.list_note);
        AppTestSupport.idleUntil(() -> row(list, others) != null);
        // The delete button shows only on the user's own note, and is INVISIBLE rather than GONE
        // on others, so the row layout keeps its space.
        assertEquals(View.VISIBLE, row(list, mine).findViewById(R.id.delete_note_item).getVisibility());
        assertEquals(View.INVISIBLE, row(list, others).findViewById(R.id.delete_note_item).getVisibility());

        row(list, others).findViewById(R.id.like_note_item).performClick();
        // The like label shows the count when there are likes and falls back to the word "点赞" when
        // the count drops to zero.
        AppTestSupport.idleUntil(() -> "1".equals(likes(list, others)));
        assertTrue(others.getJSONArray("noteLikeList").contains("u1"));
        row(list, others).findViewById(R.id.like_note_item).performClick();
        AppTestSupport.idleUntil(() -> "点赞".equals(likes(list, others)));
        assertTrue(others.getJSONArray("noteLikeList").isEmpty());

        row(list, others).findViewById(R.id.comment_action_note_item).performClick();
        send(feed, "评论", "说得好");
        AppTestSupport.idleUntil(() -> comments(list, others).getChildCount() == 2);
        // Tapping u2's comment opens the popup as a reply, which the hint "回复 李四" checks.
        comments(list, others).getChildAt(0).performClick();
        send(feed, "回复 李四", "谢谢");
        AppTestSupport.idleUntil(() -> comments(list, others).getChildCount() == 3);
        assertEquals("张三回复李四: 谢谢", ((TextView) comments(list, others).getChildAt(2)).getText().toString());
        JSONObject reply = store.where("noteComments", "comment", "谢谢").get(0);
        // The reply stores the id of the author of the comment it answers.
        assertEquals("u2", reply.getString("replyUserId"));

        // Index 1 is the user's own comment; tapping it opens a delete dialog instead of the reply
        // popup.
        comments(list, others).getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_note_comment_dialog).performClick();
        AppTestSupport.idleUntil(() -> store.where("noteComments", "comment", "说得好").isEmpty());
        AppTestSupport.idleUntil(() -> comments(list, others).getChildCount() == 2);

        // row() only searches attached children, so the list is brought back to the top before the
        // user's own note is looked for.
        list.scrollToPosition(0);
        AppTestSupport.idleUntil(() -> row(list, mine) != null);
        row(list, mine).findViewById(R.id.delete_note_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_delete_schedule_info).performClick();
        AppTestSupport.idleUntil(() -> row(list, mine) == null);
        // byId returns null once the note is gone from the store.
        assertNull(store.byId("notes", mine.getString("id")));
    }

    @Test
    public void aUsersNotesPageOpensFromTheAvatarAndPagesByTwenty() {
        String mark = String.valueOf(System.nanoTime());
        // 21 notes, one more than the page size of 20, so the 21st can only appear through a
        // second page.
        for (int i = 0; i < 21; i++) {
            note("u5", "孙七的随笔 " + i + " " + mark);
        }
        NoteActivity feed = openFeed();
        RecyclerView list = feed.findViewById(R.id.list_note);
        AppTestSupport.idleUntil(() -> list.getChildCount() > 0);
        // The test relies on a note by u5, one of the last inserted, heading the feed.
        list.getChildAt(0).findViewById(R.id.avatar_creator_note_item).performClick();
        Intent open = shadowOf(feed).getNextStartedActivity();
        assertEquals("u5", open.getStringExtra("creatorId"));

        UserNoteActivity page = Robolectric.buildActivity(UserNoteActivity.class, open).setup().get();
        RecyclerView notes = page.findViewById(R.id.list_user_note);
        AppTestSupport.idleUntil(() -> notes.getAdapter() != null && notes.getAdapter().getItemCount() == 20);
        // Scrolling to the last loaded item, index 19, is what makes the page fetch the next page,
        // which adds the 21st note.
        notes.scrollToPosition(19);
        AppTestSupport.idleUntil(() -> notes.getAdapter().getItemCount() == 21);
        notes.scrollToPosition(20);
        // The last row must be note 0, the first inserted, so the second page carries the oldest
        // note.
        AppTestSupport.idleUntil(() -> noteText(notes.getChildAt(notes.getChildCount() - 1)).startsWith("孙七的随笔 0 "));
        assertEquals(21, notes.getAdapter().getItemCount());
    }

    private NoteActivity openFeed() {
        // Logging in also fills the member list the feed uses to show names such as 张三 and 李四.
        AppTestSupport.logInWithMembers(AppTestSupport.ACCOUNT);
        AppRoute.openNoteView();
        // AppRoute starts the screen from the application context, so the intent is recorded on
        // the application's shadow, not on an activity's.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NoteActivity feed = Robolectric.buildActivity(NoteActivity.class, open).setup().get();
        RecyclerView list = feed.findViewById(R.id.list_note);
        // A set adapter is the sign that the feed has started its first load.
        AppTestSupport.idleUntil(() -> list.getAdapter() != null);
        return feed;
    }

    /** Types into the comment popup just opened (checking its hint) and sends. */
    private static void send(Activity activity, String hint, String text) {
        // The popup is taken from the application shadow because that is where Robolectric records
        // the latest PopupWindow shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        EditText input = popup.getContentView().findViewById(R.id.input_popup_comment);
        assertEquals(hint, input.getHint().toString());
        input.setText(text);
        popup.getContentView().findViewById(R.id.send_popup_comment).performClick();
    }

    private JSONObject note(String creator, String text) {
        JSONObject note = new JSONObject();
        note.put("orgId", "org1");
        note.put("creator", creator);
        note.put("note", text);
        note.put("imageList", new JSONArray());
        note.put("noteLikeList", new JSONArray());
        // insert returns the stored object with its "id", which comment() and the delete check
        // read.
        return store.insert("notes", note);
    }

    private void comment(JSONObject note, String creator, String text) {
        JSONObject comment = new JSONObject();
        comment.put("noteId", note.getString("id"));
        comment.put("creatorId", creator);
        comment.put("comment", text);
        store.insert("noteComments", comment);
    }

    /**
     * Returns null instead of failing, so callers can wait for a row either to appear or to
     * disappear.
     */
    private static View row(RecyclerView list, JSONObject note) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (note.getString("note").equals(noteText(list.getChildAt(i)))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static RecyclerView comments(RecyclerView list, JSONObject note) {
        return row(list, note).findViewById(R.id.comments_note_item);
    }

    private static String likes(RecyclerView list, JSONObject note) {
        View row = row(list, note);
        // An absent row yields "" so the polling condition stays false instead of throwing while
        // the list rebinds.
        return row == null ? "" : ((TextView) row.findViewById(R.id.like_note_item)).getText().toString();
    }

    private static String noteText(View row) {
        // Null-safe on both the row and the text view, because callers pass children that may not
        // exist yet.
        TextView text = row == null ? null : row.findViewById(R.id.note_note_item);
        return text == null ? "" : text.getText().toString();
    }
}
