// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tasks (任务). Collections: "tasks" {id, orgId, creatorId, operatorId, content, deadline (ms),
 * imageList, allowUsers, allowedState (0 all, 1 creator and operator, 2 those listed), state
 * (0 new, 1 accepted, 2 refused, 3 done, 4 failed), remarks, createAt}; "taskComments" {id, taskId,
 * comment, creatorId, replyUserId, createAt}; "taskFollows" {id, taskId, userId}. Lists hold only
 * the tasks the session's user may see, newest first, paged by pageNumber (0-based) and pageSize;
 * each task carries the user's flags isCreator, isOperator and follow.
 */
final class Tasks {

    private Tasks() {
    }

    static Reply create(Ctx c) throws Exception {
        JSONObject body = c.json();
        String content = body.getString("content");
        JSONArray images = body.getJSONArray("imageList");
        if ((content == null || content.trim().isEmpty()) && (images == null || images.isEmpty())) {
            return Reply.fail("fail", "任务内容不可为空");
        }
        if (c.store.byId("users", body.getString("operatorId")) == null) {
            return Reply.fail("fail", "执行人不可为空");
        }
        JSONObject task = new JSONObject(true);
        task.put("orgId", c.param("orgId"));
        task.put("creatorId", c.userId());
        task.put("operatorId", body.getString("operatorId"));
        task.put("content", content);
        task.put("deadline", body.getLongValue("deadline"));
        task.put("imageList", images == null ? new JSONArray() : images);
        task.put("allowUsers", body.getJSONArray("allowUsers") == null ? new JSONArray() : body.getJSONArray("allowUsers"));
        task.put("allowedState", body.getIntValue("allowedState"));
        task.put("state", 0);
        task.put("remarks", null);
        c.store.insert("tasks", task);
        return Reply.ok(view(c, task), "创建成功");
    }

    static Reply doing(Ctx c) {
        return page(c, visible(c, t -> state(t) <= 1));
    }

    static Reply ended(Ctx c) {
        return page(c, visible(c, t -> state(t) >= 2));
    }

    static Reply followed(Ctx c) {
        return page(c, visible(c, t -> isFollowed(c, t)));
    }

    /**
     * Mine: created and received pick the role (neither: both roles), ongoing and finished pick the
     * state (neither: every state).
     */
    static Reply mine(Ctx c) {
        final boolean created = c.queryBool("created", false);
        final boolean received = c.queryBool("received", false);
        final boolean ongoing = c.queryBool("ongoing", false);
        final boolean finished = c.queryBool("finished", false);
        final String me = c.userId();
        return page(c, visible(c, t -> {
            boolean mineCreated = me.equals(t.getString("creatorId"));
            boolean mineReceived = me.equals(t.getString("operatorId"));
            boolean role = created || received
                    ? (created && mineCreated) || (received && mineReceived)
                    : mineCreated || mineReceived;
            boolean state = ongoing || finished
                    ? (ongoing && state(t) <= 1) || (finished && state(t) >= 2)
                    : true;
            return role && state;
        }));
    }

    static Reply search(Ctx c) {
        final String keyWord = c.query("keyWord", "");
        return page(c, visible(c, t -> String.valueOf(t.getString("content")).contains(keyWord)));
    }

    static Reply follow(Ctx c) {
        JSONObject task = c.store.byId("tasks", c.param("taskId"));
        if (task == null || !canSee(c, task)) {
            return Reply.fail("not_found", "任务不存在");
        }
        if (!isFollowed(c, task)) {
            JSONObject f = new JSONObject(true);
            f.put("taskId", task.getString("id"));
            f.put("userId", c.userId());
            c.store.insert("taskFollows", f);
        }
        return Reply.ok(null, "关注成功");
    }

    static Reply unfollow(Ctx c) {
        for (JSONObject f : c.store.where("taskFollows", "taskId", c.param("taskId"))) {
            if (c.userId().equals(f.getString("userId"))) {
                c.store.remove("taskFollows", f.getString("id"));
            }
        }
        return Reply.ok(null, "取消关注成功");
    }

    /** Only the creator, and only while nobody has answered it. */
    static Reply delete(Ctx c) {
        JSONObject task = c.store.byId("tasks", c.param("taskId"));
        if (task == null) {
            return Reply.fail("not_found", "任务不存在");
        }
        if (!c.userId().equals(task.getString("creatorId")) || state(task) != 0) {
            return Reply.fail("fail", "只能删除自己发起且未答复的任务");
        }
        c.store.remove("tasks", task.getString("id"));
        for (String key : new String[]{"taskComments", "taskFollows"}) {
            for (JSONObject o : c.store.where(key, "taskId", task.getString("id"))) {
                c.store.remove(key, o.getString("id"));
            }
        }
        return Reply.ok(null, "删除成功");
    }

    /** The operator answers (0 -> 1 accepted / 2 refused) or submits (1 -> 3 done / 4 failed). */
    static Reply updateState(Ctx c) throws Exception {
        JSONObject task = c.store.byId("tasks", c.param("taskId"));
        if (task == null || !canSee(c, task)) {
            return Reply.fail("not_found", "任务不存在");
        }
        if (!c.userId().equals(task.getString("operatorId"))) {
            return Reply.fail("fail", "只有执行人可以答复或提交");
        }
        JSONObject body = c.json();
        int to = body.getIntValue("state");
        int from = state(task);
        if (!((from == 0 && (to == 1 || to == 2)) || (from == 1 && (to == 3 || to == 4)))) {
            return Reply.fail("fail", "任务当前状态不可改为此状态");
        }
        task.put("state", to);
        task.put("remarks", body.getString("remarks"));
        return Reply.ok(view(c, task), "修改成功");
    }

    /** Answers the task's whole comment list. */
    static Reply comment(Ctx c) throws Exception {
        JSONObject task = c.store.byId("tasks", c.param("taskId"));
        if (task == null || !canSee(c, task)) {
            return Reply.fail("not_found", "任务不存在");
        }
        JSONObject body = c.json();
        String text = body.getString("comment");
        if (text == null || text.trim().isEmpty()) {
            return Reply.fail("fail", "评论不可为空");
        }
        JSONObject comment = new JSONObject(true);
        comment.put("taskId", task.getString("id"));
        comment.put("comment", text);
        comment.put("creatorId", c.userId());
        comment.put("replyUserId", body.getString("replyUserId"));
        c.store.insert("taskComments", comment);
        return Reply.ok(comments(c, task.getString("id")), "评论成功");
    }

    static Reply deleteComment(Ctx c) {
        JSONObject comment = c.store.byId("taskComments", c.param("commentId"));
        if (comment == null) {
            return Reply.fail("not_found", "评论不存在");
        }
        if (!c.userId().equals(comment.getString("creatorId"))) {
            return Reply.fail("fail", "只能删除自己的评论");
        }
        c.store.remove("taskComments", comment.getString("id"));
        return Reply.ok(null, "删除成功");
    }

    interface Filter {
        boolean test(JSONObject task);
    }

    /** The org's tasks the user may see that pass the filter, newest first. */
    private static List<JSONObject> visible(Ctx c, Filter filter) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : c.store.where("tasks", "orgId", c.param("orgId"))) {
            if (canSee(c, t) && filter.test(t)) {
                out.add(t);
            }
        }
        Collections.reverse(out);
        return out;
    }

    private static Reply page(Ctx c, List<JSONObject> tasks) {
        JSONArray data = new JSONArray();
        for (JSONObject t : c.page(tasks, 20)) {
            data.add(view(c, t));
        }
        return Reply.ok(data);
    }

    /** Creator and operator always; everyone for state 0; the listed users for state 2. */
    static boolean canSee(Ctx c, JSONObject task) {
        String me = c.userId();
        if (me.equals(task.getString("creatorId")) || me.equals(task.getString("operatorId"))) {
            return true;
        }
        int allowed = task.getIntValue("allowedState");
        JSONArray allowUsers = task.getJSONArray("allowUsers");
        return allowed == 0 || (allowed == 2 && allowUsers != null && allowUsers.contains(me));
    }

    private static boolean isFollowed(Ctx c, JSONObject task) {
        for (JSONObject f : c.store.where("taskFollows", "taskId", task.getString("id"))) {
            if (c.userId().equals(f.getString("userId"))) {
                return true;
            }
        }
        return false;
    }

    private static int state(JSONObject task) {
        return task.getIntValue("state");
    }

    private static JSONArray comments(Ctx c, String taskId) {
        JSONArray out = new JSONArray();
        for (JSONObject o : c.store.where("taskComments", "taskId", taskId)) {
            JSONObject v = new JSONObject(true);
            v.put("id", o.getString("id"));
            v.put("comment", o.getString("comment"));
            v.put("creatorId", o.getString("creatorId"));
            v.put("replyUserId", o.getString("replyUserId"));
            out.add(v);
        }
        return out;
    }

    /** A task as the app reads it, with the session user's flags. */
    private static JSONObject view(Ctx c, JSONObject task) {
        String orgId = task.getString("orgId");
        JSONObject v = new JSONObject(true);
        v.put("id", task.getString("id"));
        v.put("content", task.getString("content"));
        v.put("imageList", task.getJSONArray("imageList"));
        JSONObject creator = c.store.byId("users", task.getString("creatorId"));
        JSONObject operator = c.store.byId("users", task.getString("operatorId"));
        v.put("creator", creator == null ? null : Account.userView(c.store, creator, orgId));
        v.put("operator", operator == null ? null : Account.userView(c.store, operator, orgId));
        v.put("deadline", String.valueOf(task.getLongValue("deadline")));
        v.put("state", state(task));
        v.put("remarks", task.getString("remarks"));
        v.put("createAt", task.getLongValue("createAt"));
        v.put("allowedState", task.getIntValue("allowedState"));
        v.put("taskComments", comments(c, task.getString("id")));
        v.put("follow", isFollowed(c, task));
        v.put("isCreator", c.userId().equals(task.getString("creatorId")));
        v.put("isOperator", c.userId().equals(task.getString("operatorId")));
        return v;
    }
}
