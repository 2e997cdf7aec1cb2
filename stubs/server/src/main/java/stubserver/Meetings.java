// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Meetings (例会). "meetings" {id, orgId, title, tag, description, beginTime, endTime,
 * actualBeginTime, actualEndTime, location, state 0 waiting / 1 running / 2 ended, creator, host,
 * secretary, participants [userId], ccList [userId], createAt}; "meetingAgendas" {id, meetingId,
 * creator, description, state 0 pending / 1 passed / 2 rejected, fileList [{id, filename, type}],
 * history [earlier {description, fileList}]}; "meetingComments" {id, agendaId, creator, comment,
 * createAt}; "meetingTags" [tag]. Lists are newest first, paged by pageNumber and pageSize.
 */
final class Meetings {

    private Meetings() {
    }

    static Reply tags(Ctx c) {
        return Reply.ok(c.store.list("meetingTags"));
    }

    /** isEnded 0: not ended, else ended (2 is the history picker's); keyWord in title, tag, description or place. */
    static Reply list(Ctx c) {
        int ended = c.queryInt("isEnded", 0);
        String key = c.query("keyWord", "");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : c.store.where("meetings", "orgId", c.param("orgId"))) {
            boolean isEnded = m.getIntValue("state") == 2;
            boolean found = (m.getString("title") + m.getString("tag") + m.getString("description") + m.getString("location")).contains(key);
            if (found && isEnded == (ended != 0)) {
                out.add(m);
            }
        }
        out.sort((a, b) -> Long.compare(b.getLongValue("createAt"), a.getLongValue("createAt")));
        JSONArray data = new JSONArray();
        for (JSONObject m : c.page(out, 10)) {
            data.add(view(c, m));
        }
        return Reply.ok(data);
    }

    static Reply create(Ctx c) throws Exception {
        JSONObject body = c.json();
        if (isBlank(body.getString("title")) || isBlank(body.getString("beginTime")) || isBlank(body.getString("endTime"))) {
            return Reply.fail("fail", "请填写会议标题和时间");
        }
        JSONObject m = new JSONObject(true);
        for (String field : new String[]{"title", "tag", "description", "beginTime", "endTime", "location", "host", "secretary"}) {
            m.put(field, body.getString(field));
        }
        m.put("orgId", c.param("orgId"));
        m.put("state", 0);
        m.put("creator", c.userId());
        m.put("participants", body.getJSONArray("participants") == null ? new JSONArray() : body.getJSONArray("participants"));
        m.put("ccList", new JSONArray());
        return Reply.ok(c.store.insert("meetings", m).getString("id"), "创建成功");
    }

    /** Ended meetings show their passed items (the minutes); the others every item. */
    static Reply details(Ctx c) {
        JSONObject m = c.store.byId("meetings", c.param("meetingId"));
        return m == null ? missing() : Reply.ok(details(c, m, m.getIntValue("state") != 2));
    }

    static Reply allAgendas(Ctx c) {
        JSONObject m = c.store.byId("meetings", c.param("meetingId"));
        return m == null ? missing() : Reply.ok(details(c, m, true));
    }

    /** The host starts (1) a waiting meeting and ends (2) a running one. */
    static Reply state(Ctx c) {
        JSONObject m = c.store.byId("meetings", c.param("meetingId"));
        if (m == null) {
            return missing();
        }
        int state = Integer.parseInt(c.param("state"));
        if (!c.userId().equals(m.getString("host"))) {
            return Reply.fail("forbidden", "只有主持人可以开始或结束会议");
        }
        if (state != m.getIntValue("state") + 1 || state > 2) {
            return Reply.fail("fail", "会议状态不允许此操作");
        }
        m.put("state", state);
        m.put(state == 1 ? "actualBeginTime" : "actualEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return Reply.ok(null, state == 1 ? "会议已开始" : "会议已结束");
    }

    /** Place, host, secretary, participants, CC: the fields the body holds, by the creator or secretary. */
    static Reply info(Ctx c) throws Exception {
        JSONObject m = c.store.byId("meetings", c.param("meetingId"));
        if (m == null) {
            return missing();
        }
        if (!c.userId().equals(m.getString("creator")) && !c.userId().equals(m.getString("secretary"))) {
            return Reply.fail("forbidden", "无权修改会议信息");
        }
        JSONObject body = c.json();
        for (String field : new String[]{"location", "host", "secretary", "participants", "ccList"}) {
            if (body.containsKey(field)) {
                m.put(field, body.get(field));
            }
        }
        return Reply.ok(null, "修改成功");
    }

    static Reply agendas(Ctx c) {
        JSONArray data = new JSONArray();
        for (JSONObject a : c.store.where("meetingAgendas", "meetingId", c.param("meetingId"))) {
            data.add(agendaView(c, a));
        }
        return Reply.ok(data);
    }

    static Reply createAgenda(Ctx c) throws Exception {
        if (c.store.byId("meetings", c.param("meetingId")) == null) {
            return missing();
        }
        JSONObject body = c.json();
        JSONObject a = new JSONObject(true);
        a.put("meetingId", c.param("meetingId"));
        a.put("creator", c.userId());
        a.put("description", body.getString("description"));
        a.put("state", 0);
        a.put("fileList", files(body));
        a.put("history", new JSONArray());
        c.store.insert("meetingAgendas", a);
        return Reply.ok(null, "提交成功");
    }

    /** An edit keeps the earlier text and files in the item's history. */
    static Reply updateAgenda(Ctx c) throws Exception {
        JSONObject a = c.store.byId("meetingAgendas", c.param("agendaId"));
        if (a == null) {
            return missing();
        }
        JSONObject body = c.json();
        JSONObject before = new JSONObject(true);
        before.put("description", a.getString("description"));
        before.put("fileList", a.getJSONArray("fileList"));
        a.getJSONArray("history").add(before);
        a.put("description", body.getString("description"));
        a.put("fileList", files(body));
        return Reply.ok(null, "修改成功");
    }

    /** The secretary passes (1) or rejects (2) an item. */
    static Reply agendaState(Ctx c) {
        JSONObject m = c.store.byId("meetings", c.param("meetingId"));
        JSONObject a = c.store.byId("meetingAgendas", c.param("agendaId"));
        if (m == null || a == null) {
            return missing();
        }
        if (!c.userId().equals(m.getString("secretary"))) {
            return Reply.fail("forbidden", "只有会议秘书可以审核议题");
        }
        a.put("state", Integer.parseInt(c.param("state")));
        return Reply.ok(null, "操作成功");
    }

    static Reply agenda(Ctx c) {
        JSONObject a = c.store.byId("meetingAgendas", c.param("agendaId"));
        return a == null ? missing() : Reply.ok(agendaView(c, a));
    }

    /** The item as it was first written (itself when never edited). */
    static Reply agendaHistory(Ctx c) {
        JSONObject a = c.store.byId("meetingAgendas", c.param("agendaId"));
        if (a == null) {
            return missing();
        }
        JSONObject v = agendaView(c, a);
        if (!a.getJSONArray("history").isEmpty()) {
            v.putAll(a.getJSONArray("history").getJSONObject(0));
        }
        return Reply.ok(v);
    }

    static Reply comment(Ctx c) throws Exception {
        if (c.store.byId("meetingAgendas", c.param("agendaId")) == null) {
            return missing();
        }
        JSONObject comment = new JSONObject(true);
        comment.put("agendaId", c.param("agendaId"));
        comment.put("creator", c.userId());
        comment.put("comment", c.json().getString("comment"));
        return Reply.ok(commentView(c, c.store.insert("meetingComments", comment)), "评论成功");
    }

    static Reply deleteComment(Ctx c) {
        JSONObject comment = c.store.byId("meetingComments", c.param("commentId"));
        if (comment == null) {
            return Reply.fail("not_found", "评论不存在");
        }
        if (!c.userId().equals(comment.getString("creator"))) {
            return Reply.fail("forbidden", "只能删除自己的评论");
        }
        c.store.remove("meetingComments", comment.getString("id"));
        return Reply.ok(null, "删除成功");
    }

    private static JSONObject view(Ctx c, JSONObject m) {
        JSONObject v = new JSONObject(true);
        v.putAll(m);
        v.put("creatorUser", user(c, m.getString("creator")));
        v.put("hostUser", user(c, m.getString("host")));
        v.put("secretaryUser", user(c, m.getString("secretary")));
        return v;
    }

    private static JSONObject details(Ctx c, JSONObject m, boolean allItems) {
        JSONObject v = view(c, m);
        v.put("participantsListUser", users(c, m.getJSONArray("participants")));
        v.put("ccListUser", users(c, m.getJSONArray("ccList")));
        JSONArray agendas = new JSONArray();
        for (JSONObject a : c.store.where("meetingAgendas", "meetingId", m.getString("id"))) {
            if (allItems || a.getIntValue("state") == 1) {
                agendas.add(agendaView(c, a));
            }
        }
        v.put("agendas", agendas);
        return v;
    }

    private static JSONObject agendaView(Ctx c, JSONObject a) {
        JSONObject v = new JSONObject(true);
        for (String field : new String[]{"id", "description", "creator", "state", "fileList"}) {
            v.put(field, a.get(field));
        }
        v.put("creatorUser", user(c, a.getString("creator")));
        JSONArray comments = new JSONArray();
        List<JSONObject> stored = c.store.where("meetingComments", "agendaId", a.getString("id"));
        for (int i = stored.size() - 1; i >= 0; i--) {
            comments.add(commentView(c, stored.get(i)));
        }
        v.put("comments", comments);
        return v;
    }

    private static JSONObject commentView(Ctx c, JSONObject comment) {
        JSONObject v = new JSONObject(true);
        v.putAll(comment);
        v.put("user", user(c, comment.getString("creator")));
        return v;
    }

    private static JSONArray files(JSONObject body) {
        return body.getJSONArray("fileList") == null ? new JSONArray() : body.getJSONArray("fileList");
    }

    private static JSONArray users(Ctx c, JSONArray ids) {
        JSONArray out = new JSONArray();
        for (Object id : ids) {
            JSONObject u = user(c, String.valueOf(id));
            if (u != null) {
                out.add(u);
            }
        }
        return out;
    }

    private static JSONObject user(Ctx c, String id) {
        JSONObject u = c.store.byId("users", id);
        return u == null ? null : Account.userView(c.store, u, c.orgId());
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Reply missing() {
        return Reply.fail("not_found", "会议或议题不存在");
    }
}
