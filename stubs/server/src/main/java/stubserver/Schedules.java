// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Schedules (日程): a day's board per member, my schedules (paged), create, edit (which also
 * completes one: completion, operator, time), details, delete, comments, and the members each
 * user hides from the board. Collections the app fills: "schedules" {id, orgId, creatorId, title,
 * description, completion, operatorId, operatorTime (epoch ms), imageList, createAt},
 * "scheduleComments" {id, scheduleId, creatorId, description, imageList, createAt},
 * "scheduleIgnores" {id, orgId, userId, ignoreUserId} (userId hides ignoreUserId).
 */
final class Schedules {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private Schedules() {
    }

    /** The schedules planned for [date, date + 1 day), one wrapper per operator not hidden. */
    static Reply board(Ctx c) {
        long from = Long.parseLong(c.param("date"));
        List<String> hidden = ignored(c);
        Map<String, JSONArray> byOperator = new LinkedHashMap<>();
        for (JSONObject s : sorted(c.store.where("schedules", "orgId", c.param("orgId")), false)) {
            long time = s.getLongValue("operatorTime");
            String operatorId = s.getString("operatorId");
            if (time >= from && time < from + DAY && !hidden.contains(operatorId)) {
                if (!byOperator.containsKey(operatorId)) {
                    byOperator.put(operatorId, new JSONArray());
                }
                byOperator.get(operatorId).add(view(c, s, false));
            }
        }
        JSONArray wrappers = new JSONArray();
        for (Map.Entry<String, JSONArray> e : byOperator.entrySet()) {
            JSONObject w = new JSONObject(true);
            w.put("userId", e.getKey());
            w.put("schedules", e.getValue());
            wrappers.add(w);
        }
        return Reply.ok(wrappers);
    }

    /** The schedules I created or operate, latest time first, one page. */
    static Reply mine(Ctx c) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject s : c.store.where("schedules", "orgId", c.param("orgId"))) {
            if (c.userId().equals(s.getString("creatorId")) || c.userId().equals(s.getString("operatorId"))) {
                mine.add(s);
            }
        }
        JSONArray page = new JSONArray();
        for (JSONObject s : c.page(sorted(mine, true), 20)) {
            page.add(view(c, s, false));
        }
        return Reply.ok(page);
    }

    static Reply create(Ctx c) throws Exception {
        JSONObject s = new JSONObject(true);
        s.put("orgId", c.param("orgId"));
        s.put("creatorId", c.userId());
        String refusal = fill(c, s, c.json());
        if (refusal != null) {
            return Reply.fail("fail", refusal);
        }
        return Reply.ok(view(c, c.store.insert("schedules", s), true), "创建成功");
    }

    static Reply update(Ctx c) throws Exception {
        JSONObject s = c.store.byId("schedules", c.param("taskId"));
        if (s == null) {
            return Reply.fail("not_found", "日程不存在");
        }
        if (!c.userId().equals(s.getString("creatorId"))) {
            return Reply.fail("forbidden", "不是创建人不能修改");
        }
        JSONObject changed = new JSONObject(true);
        changed.putAll(s);
        String refusal = fill(c, changed, c.json());
        if (refusal != null) {
            return Reply.fail("fail", refusal);
        }
        s.putAll(changed);
        return Reply.ok(view(c, s, true), "修改成功");
    }

    static Reply details(Ctx c) {
        JSONObject s = c.store.byId("schedules", c.param("taskId"));
        return s == null ? Reply.fail("not_found", "日程不存在") : Reply.ok(view(c, s, true));
    }

    static Reply delete(Ctx c) {
        JSONObject s = c.store.byId("schedules", c.param("taskId"));
        if (s == null) {
            return Reply.fail("not_found", "日程不存在");
        }
        if (!c.userId().equals(s.getString("creatorId"))) {
            return Reply.fail("forbidden", "不是创建人不能删除");
        }
        c.store.remove("schedules", s.getString("id"));
        c.store.list("scheduleComments").removeAll(c.store.where("scheduleComments", "scheduleId", s.getString("id")));
        return Reply.ok(null, "删除成功");
    }

    /** Adds a comment {description, imageList}; answers the schedule's whole comment list. */
    static Reply comment(Ctx c) throws Exception {
        String id = c.param("taskId");
        if (c.store.byId("schedules", id) == null) {
            return Reply.fail("not_found", "日程不存在");
        }
        JSONObject body = c.json();
        JSONArray images = body.getJSONArray("imageList") == null ? new JSONArray() : body.getJSONArray("imageList");
        String text = body.getString("description") == null ? "" : body.getString("description").trim();
        if (text.isEmpty() && images.isEmpty()) {
            return Reply.fail("fail", "评论内容不能为空");
        }
        JSONObject comment = new JSONObject(true);
        comment.put("scheduleId", id);
        comment.put("creatorId", c.userId());
        comment.put("description", text);
        comment.put("imageList", images);
        c.store.insert("scheduleComments", comment);
        return Reply.ok(comments(c, id), "评论成功");
    }

    static Reply ignoreList(Ctx c) {
        return Reply.ok(ignored(c));
    }

    static Reply ignoreAdd(Ctx c) {
        String userId = c.param("userId");
        if (!ignored(c).contains(userId)) {
            JSONObject i = new JSONObject(true);
            i.put("orgId", c.param("orgId"));
            i.put("userId", c.userId());
            i.put("ignoreUserId", userId);
            c.store.insert("scheduleIgnores", i);
        }
        return Reply.ok(ignored(c), "已在看板隐藏");
    }

    static Reply ignoreRemove(Ctx c) {
        for (JSONObject i : c.store.where("scheduleIgnores", "userId", c.userId())) {
            if (c.param("orgId").equals(i.getString("orgId")) && c.param("userId").equals(i.getString("ignoreUserId"))) {
                c.store.remove("scheduleIgnores", i.getString("id"));
            }
        }
        return Reply.ok(ignored(c), "已在看板显示");
    }

    /** The ids the current user hides from the board of the path's org. */
    private static List<String> ignored(Ctx c) {
        List<String> ids = new ArrayList<>();
        for (JSONObject i : c.store.where("scheduleIgnores", "userId", c.userId())) {
            if (c.param("orgId").equals(i.getString("orgId"))) {
                ids.add(i.getString("ignoreUserId"));
            }
        }
        return ids;
    }

    /**
     * Copies the body's fields onto the schedule; the title is required, the operator defaults to
     * the creator and the time to now. Returns the refusal, or null.
     */
    private static String fill(Ctx c, JSONObject s, JSONObject body) {
        String title = body.getString("title");
        if (title == null || title.trim().isEmpty()) {
            return "标题不能为空";
        }
        String operatorId = body.getString("operatorId");
        if (operatorId != null && c.store.byId("users", operatorId) == null) {
            return "执行人不存在";
        }
        s.put("title", title.trim());
        s.put("description", body.getString("description"));
        s.put("completion", body.getString("completion"));
        s.put("operatorId", operatorId != null ? operatorId : s.getString("creatorId"));
        s.put("operatorTime", body.getLong("operatorTime") != null ? body.getLong("operatorTime") : System.currentTimeMillis());
        s.put("imageList", body.getJSONArray("imageList") != null ? body.getJSONArray("imageList") : new JSONArray());
        return null;
    }

    private static List<JSONObject> sorted(List<JSONObject> schedules, boolean latestFirst) {
        List<JSONObject> out = new ArrayList<>(schedules);
        Comparator<JSONObject> byTime = Comparator.comparingLong(s -> s.getLongValue("operatorTime"));
        out.sort(latestFirst ? byTime.reversed() : byTime);
        return out;
    }

    /** A schedule as the app reads it; operatorTime as text, users resolved, comments if asked. */
    private static JSONObject view(Ctx c, JSONObject s, boolean withComments) {
        JSONObject v = new JSONObject(true);
        v.put("id", s.getString("id"));
        v.put("title", s.getString("title"));
        v.put("description", s.getString("description"));
        v.put("completion", s.getString("completion"));
        v.put("creatorId", s.getString("creatorId"));
        v.put("creator", user(c, s.getString("creatorId")));
        v.put("operatorId", s.getString("operatorId"));
        v.put("operator", user(c, s.getString("operatorId")));
        v.put("operatorTime", String.valueOf(s.getLongValue("operatorTime")));
        v.put("createAt", s.get("createAt"));
        v.put("imageList", s.get("imageList"));
        if (withComments) {
            v.put("taskComments", comments(c, s.getString("id")));
        }
        return v;
    }

    private static JSONArray comments(Ctx c, String scheduleId) {
        JSONArray out = new JSONArray();
        for (JSONObject m : c.store.where("scheduleComments", "scheduleId", scheduleId)) {
            JSONObject v = new JSONObject(true);
            v.put("id", m.getString("id"));
            v.put("creator", user(c, m.getString("creatorId")));
            v.put("createAt", m.get("createAt"));
            v.put("description", m.getString("description"));
            v.put("imageList", m.get("imageList"));
            out.add(v);
        }
        return out;
    }

    private static JSONObject user(Ctx c, String id) {
        JSONObject u = c.store.byId("users", id);
        return u == null ? null : Account.userView(c.store, u, c.orgId());
    }
}
