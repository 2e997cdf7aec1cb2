package com.calroria.workbench.task;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms.AppTestSupport;
import com.calroria.pms.service.MemberService;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.core.task.Task;
import com.calroria.workbench.task.adapter.TaskAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** Shared by the task tests: log in with the member cache filled, seed tasks, find rows. */
final class TaskTestSupport {

    private static int counter;

    private TaskTestSupport() {
    }

    /** Logs in as the account and fills the member cache as the main screen's MemberService does. */
    static void enter(String account) {
        AppTestSupport.logIn(account);
        // Runs the service's start once. The wait ends only when getMembers gives non-null, that
        // is, once members are cached.
        Robolectric.buildService(MemberService.class).create().startCommand(0, 1);
        AppTestSupport.idleUntil(() -> PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class) != null);
    }

    static String unique(String text) {
        // The counter keeps two calls in the same nanoTime tick apart, so every content finds
        // exactly one row.
        return text + "-" + System.nanoTime() + "-" + (counter++);
    }

    static Store store() {
        return AppTestSupport.server().getStore();
    }

    /** A task of org1 as the stand-in stores it, visible to everyone. */
    static JSONObject seedTask(String creatorId, String operatorId, String content, int state) {
        // true keeps the keys in insertion order.
        JSONObject task = new JSONObject(true);
        task.put("orgId", "org1");
        task.put("creatorId", creatorId);
        task.put("operatorId", operatorId);
        task.put("content", content);
        // One day ahead: 86,400,000 ms = 24 h.
        task.put("deadline", System.currentTimeMillis() + 86_400_000L);
        task.put("imageList", new JSONArray());
        task.put("allowUsers", new JSONArray());
        // 0 is public. The visibility test uses 1 for private and 2 for only the allowUsers ids.
        task.put("allowedState", 0);
        task.put("state", state);
        return store().insert("tasks", task);
    }

    /**
     * Waits until the list holds the task with the content, scrolls to it and returns its row (the
     * bound one, not a row still animating out).
     */
    static View row(RecyclerView list, String content) {
        // The index is recomputed at each step, since the list may reload while waiting.
        AppTestSupport.idleUntil(() -> indexOf(list, content) >= 0);
        // A position that is not laid out has no view holder, so the list scrolls there first.
        list.scrollToPosition(indexOf(list, content));
        AppTestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(indexOf(list, content)) != null);
        return list.findViewHolderForAdapterPosition(indexOf(list, content)).itemView;
    }

    /** The contents of the tasks the list holds, in order. */
    static List<String> contents(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Before a TaskAdapter is set, the list counts as empty.
        if (list.getAdapter() instanceof TaskAdapter) {
            for (Task task : ((TaskAdapter) list.getAdapter()).getDataList()) {
                out.add(task.getContent());
            }
        }
        return out;
    }

    /** The position of the task with the content in the list, or -1. */
    static int indexOf(RecyclerView list, String content) {
        if (!(list.getAdapter() instanceof TaskAdapter)) {
            return -1;
        }
        List<Task> tasks = ((TaskAdapter) list.getAdapter()).getDataList();
        // A null data list is treated as empty, giving -1.
        for (int i = 0; tasks != null && i < tasks.size(); i++) {
            // The first match wins; content must not be null.
            if (content.equals(tasks.get(i).getContent())) {
                return i;
            }
        }
        return -1;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Types into the latest dialog's input and clicks one of its buttons. */
    static void answerDialog(int inputId, String text, int buttonId) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(inputId)).setText(text);
        clickInDialog(buttonId);
    }

    /** Types into the comment popup and sends; returns the popup's hint. */
    static String sendComment(String text) {
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditText input = popup.findViewById(R.id.input_popup_comment);
        input.setText(text);
        popup.findViewById(R.id.send_popup_comment).performClick();
        // Read after the click, so this is the hint that sending left.
        return input.getHint().toString();
    }

    /** Clicks the view of the latest dialog (CommonDialog or bottom sheet). */
    static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails at once if the latest dialog has already been dismissed.
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
    }
}
