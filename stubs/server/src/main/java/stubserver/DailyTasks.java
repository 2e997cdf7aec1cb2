// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Daily tasks (日事日毕). Seed and state: "dailies" (one person's day) {id, orgId, creatorId, date
 * "yyyy-MM-dd", createAt}, "dailyTasks" {id, dailyId, content, state 0 进行中 / 1 完成 / 2 未完成},
 * "dailyComments" {id, dailyId, comment, creatorId, createAt}, "dailyTops" (who pinned whom)
 * {id, orgId, userId, topUserId, topTime}. Every change of a day is pushed over DailySocket.
 */
final class DailyTasks {

    private DailyTasks() {
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** The org's days of a date (a day has at least one task), pinned first, then the newest. */
    static Reply list(Ctx c) {
        List<JSONObject> views = new ArrayList<>();
        for (JSONObject daily : dailiesOf(c.store, c.param("orgId"), c.query("date", today()))) {
            views.add(view(c.store, daily, c.userId()));
        }
        views.sort(Comparator.<JSONObject>comparingLong(v -> v.getLongValue("topTime"))
                .thenComparingLong(v -> v.getLongValue("createAt")).reversed());
        return Reply.ok(views);
    }

    static Reply mine(Ctx c) {
        JSONObject daily = dailyOf(c.store, c.param("orgId"), c.userId(), today());
        return Reply.ok(daily == null ? new JSONArray() : tasksOf(c.store, daily.getString("id")));
    }

    /** Replaces my tasks of today with the ones sent (an item with a known id keeps it). */
    static Reply replaceMine(Ctx c) throws Exception {
        JSONArray sent = c.jsonArray();
        String orgId = c.param("orgId");
        JSONObject daily = dailyOf(c.store, orgId, c.userId(), today());
        String action = daily == null ? "Create" : "Update";
        if (daily == null) {
            daily = newDaily(c.store, orgId, c.userId());
        }
        String dailyId = daily.getString("id");
        List<String> kept = new ArrayList<>();
        for (int i = 0; i < sent.size(); i++) {
            JSONObject item = sent.getJSONObject(i);
            JSONObject task = c.store.byId("dailyTasks", item.getString("id"));
            if (task == null || !dailyId.equals(task.getString("dailyId"))) {
                task = c.store.insert("dailyTasks", new JSONObject(true));
                task.put("dailyId", dailyId);
            }
            task.put("content", item.getString("content"));
            task.put("state", item.getIntValue("state"));
            kept.add(task.getString("id"));
        }
        for (JSONObject task : c.store.where("dailyTasks", "dailyId", dailyId)) {
            if (!kept.contains(task.getString("id"))) {
                c.store.remove("dailyTasks", task.getString("id"));
            }
        }
        if (kept.isEmpty()) {
            c.store.remove("dailies", dailyId);
            action = "Delete";
        }
        DailySocket.push(c.store, action, daily, null);
        return Reply.ok(tasksOf(c.store, dailyId));
    }

    /** Copies one of my unfinished tasks into my tasks of today. */
    static Reply delay(Ctx c) {
        JSONObject task = c.store.byId("dailyTasks", c.param("taskId"));
        JSONObject from = task == null ? null : c.store.byId("dailies", task.getString("dailyId"));
        if (from == null) {
            return Reply.fail("not_found", "任务不存在");
        }
        if (!from.getString("creatorId").equals(c.userId())) {
            return Reply.fail("forbidden", "只能推迟自己的任务");
        }
        if (task.getIntValue("state") == 1) {
            return Reply.fail("fail", "任务已完成");
        }
        JSONObject daily = dailyOf(c.store, from.getString("orgId"), c.userId(), today());
        String action = daily == null ? "Create" : "Update";
        if (daily == null) {
            daily = newDaily(c.store, from.getString("orgId"), c.userId());
        }
        JSONObject copy = new JSONObject(true);
        copy.put("dailyId", daily.getString("id"));
        copy.put("content", task.getString("content"));
        copy.put("state", 0);
        c.store.insert("dailyTasks", copy);
        DailySocket.push(c.store, action, daily, null);
        return Reply.ok(taskView(copy));
    }

    static Reply top(Ctx c) {
        untop(c);
        JSONObject top = new JSONObject(true);
        top.put("orgId", c.param("orgId"));
        top.put("userId", c.userId());
        top.put("topUserId", c.param("userId"));
        top.put("topTime", System.currentTimeMillis());
        c.store.insert("dailyTops", top);
        pushToday(c);
        return Reply.ok("置顶成功");
    }

    static Reply cancelTop(Ctx c) {
        untop(c);
        pushToday(c);
        return Reply.ok("已取消置顶");
    }

    private static void untop(Ctx c) {
        JSONObject top = topOf(c.store, c.param("orgId"), c.userId(), c.param("userId"));
        if (top != null) {
            c.store.remove("dailyTops", top.getString("id"));
        }
    }

    /** The pinned person's day of today changes only for the one who pinned. */
    private static void pushToday(Ctx c) {
        JSONObject daily = dailyOf(c.store, c.param("orgId"), c.param("userId"), today());
        if (daily != null) {
            DailySocket.push(c.store, "Update", daily, c.userId());
        }
    }

    /** Every member of the org and whether they have tasks on the date. */
    static Reply submission(Ctx c) {
        String orgId = c.param("orgId");
        String date = c.query("date", today());
        JSONArray out = new JSONArray();
        for (int i = 0; i < c.store.list("users").size(); i++) {
            JSONObject u = c.store.list("users").getJSONObject(i);
            JSONArray orgIds = u.getJSONArray("orgIds");
            if (orgIds != null && orgIds.contains(orgId)) {
                JSONObject v = new JSONObject(true);
                v.put("userId", u.getString("id"));
                v.put("nickname", u.getString("nickname"));
                v.put("avatar", u.getString("avatar"));
                v.put("submission", dailyOf(c.store, orgId, u.getString("id"), date) != null);
                out.add(v);
            }
        }
        return Reply.ok(out);
    }

    static Reply comment(Ctx c) throws Exception {
        JSONObject daily = c.store.byId("dailies", c.param("dailyId"));
        if (daily == null) {
            return Reply.fail("not_found", "日事日毕不存在");
        }
        String text = c.json().getString("comment");
        if (text == null || text.trim().isEmpty()) {
            return Reply.fail("fail", "评论不能为空");
        }
        JSONObject comment = new JSONObject(true);
        comment.put("dailyId", daily.getString("id"));
        comment.put("comment", text.trim());
        comment.put("creatorId", c.userId());
        c.store.insert("dailyComments", comment);
        DailySocket.push(c.store, "Update", daily, null);
        return Reply.ok(view(c.store, daily, c.userId()));
    }

    /** The org's days of a date that hold tasks. */
    static List<JSONObject> dailiesOf(Store store, String orgId, String date) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject daily : store.where("dailies", "orgId", orgId)) {
            if (date.equals(daily.getString("date")) && !store.where("dailyTasks", "dailyId", daily.getString("id")).isEmpty()) {
                out.add(daily);
            }
        }
        return out;
    }

    private static JSONObject dailyOf(Store store, String orgId, String userId, String date) {
        for (JSONObject daily : dailiesOf(store, orgId, date)) {
            if (userId.equals(daily.getString("creatorId"))) {
                return daily;
            }
        }
        return null;
    }

    private static JSONObject newDaily(Store store, String orgId, String userId) {
        JSONObject daily = new JSONObject(true);
        daily.put("orgId", orgId);
        daily.put("creatorId", userId);
        daily.put("date", today());
        return store.insert("dailies", daily);
    }

    private static JSONObject topOf(Store store, String orgId, String userId, String topUserId) {
        for (JSONObject top : store.where("dailyTops", "userId", userId)) {
            if (orgId.equals(top.getString("orgId")) && topUserId.equals(top.getString("topUserId"))) {
                return top;
            }
        }
        return null;
    }

    /** A day as the viewer sees it: with its person, date parts, the viewer's pin, tasks, comments. */
    static JSONObject view(Store store, JSONObject daily, String viewerId) {
        String creatorId = daily.getString("creatorId");
        JSONObject user = store.byId("users", creatorId);
        LocalDate date = LocalDate.parse(daily.getString("date"));
        JSONObject top = topOf(store, daily.getString("orgId"), viewerId, creatorId);
        JSONObject v = new JSONObject(true);
        v.put("id", daily.getString("id"));
        v.put("orgId", daily.getString("orgId"));
        v.put("creatorId", creatorId);
        v.put("nickname", user == null ? null : user.getString("nickname"));
        v.put("avatar", user == null ? null : user.getString("avatar"));
        v.put("year", date.getYear());
        v.put("month", date.getMonthValue());
        v.put("day", date.getDayOfMonth());
        v.put("createAt", daily.getLongValue("createAt"));
        v.put("topTime", top == null ? 0L : top.getLongValue("topTime"));
        v.put("tasks", tasksOf(store, daily.getString("id")));
        JSONArray comments = new JSONArray();
        for (JSONObject comment : store.where("dailyComments", "dailyId", daily.getString("id"))) {
            JSONObject writer = store.byId("users", comment.getString("creatorId"));
            JSONObject cv = new JSONObject(true);
            cv.putAll(comment);
            cv.put("nickname", writer == null ? null : writer.getString("nickname"));
            cv.put("avatar", writer == null ? null : writer.getString("avatar"));
            comments.add(cv);
        }
        v.put("comments", comments);
        return v;
    }

    private static JSONArray tasksOf(Store store, String dailyId) {
        JSONArray tasks = new JSONArray();
        for (JSONObject task : store.where("dailyTasks", "dailyId", dailyId)) {
            tasks.add(taskView(task));
        }
        return tasks;
    }

    private static JSONObject taskView(JSONObject task) {
        JSONObject v = new JSONObject(true);
        v.put("id", task.getString("id"));
        v.put("content", task.getString("content"));
        v.put("state", task.getIntValue("state"));
        return v;
    }
}
