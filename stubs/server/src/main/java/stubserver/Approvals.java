// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Approvals (leave, travel, item, expense), collection "approvals": {id, orgId, type, creatorId,
 * description, content (the form as JSON text), state (0 in progress, 1 revoked, 2 passed,
 * 3 refused), createAt, updateTime, nodes [{id, userId, nodeType (0 creator, 1 approver, 2 CC),
 * state (0 waiting, 1 agreed, 2 refused), opinion, updateTime}]}. The approvers decide one after
 * another: the first approver still waiting is the current one.
 */
final class Approvals {

    private static final String[] TYPES = {"Leave", "Travel", "Item", "Expense"};
    private static final String[] TYPE_NAMES = {"请假", "出差", "物品领用", "报销"};

    private Approvals() {
    }

    static Reply create(Ctx c) throws Exception {
        String typeName = typeName(c.param("type"));
        if (typeName == null) {
            return Reply.fail("fail", "审批类型不存在");
        }
        JSONObject body = c.json();
        JSONArray approvers = body.getJSONArray("nodeUserList");
        if (approvers == null || approvers.isEmpty()) {
            return Reply.fail("fail", "审批人不可为空！");
        }
        long now = System.currentTimeMillis();
        JSONArray nodes = new JSONArray();
        nodes.add(node(c.store, c.userId(), 0, now));
        for (int i = 0; i < approvers.size(); i++) {
            nodes.add(node(c.store, approvers.getString(i), 1, null));
        }
        JSONArray ccs = body.getJSONArray("ccUserList");
        for (int i = 0; ccs != null && i < ccs.size(); i++) {
            nodes.add(node(c.store, ccs.getString(i), 2, null));
        }
        JSONObject a = new JSONObject(true);
        a.put("orgId", c.param("orgId"));
        a.put("type", c.param("type"));
        a.put("creatorId", c.userId());
        a.put("description", body.getString("description"));
        a.put("content", body.getString("content"));
        a.put("state", 0);
        a.put("createAt", now);
        a.put("updateTime", now);
        a.put("nodes", nodes);
        c.store.insert("approvals", a);
        return Reply.ok(view(c, a), "提交成功");
    }

    /**
     * My approvals in the org, newest change first: those I created, am an approver of, or am
     * CC'd on; the filters ticked (initiated, approved, cc = 1) narrow it to those kinds. The
     * keyword is looked for in the description, the type name and the creator's nickname.
     */
    static Reply list(Ctx c) {
        boolean created = c.queryBool("initiated", false);
        boolean approved = c.queryBool("approved", false);
        boolean cc = c.queryBool("cc", false);
        boolean any = !created && !approved && !cc;
        String keyword = c.query("keyword", "");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject a : c.store.where("approvals", "orgId", c.param("orgId"))) {
            boolean mine = (any || created) && c.userId().equals(a.getString("creatorId"))
                    || (any || approved) && hasNode(a, c.userId(), 1)
                    || (any || cc) && hasNode(a, c.userId(), 2);
            if (mine && matches(c.store, a, keyword)) {
                found.add(a);
            }
        }
        found.sort((x, y) -> Long.compare(y.getLongValue("updateTime"), x.getLongValue("updateTime")));
        JSONArray page = new JSONArray();
        for (JSONObject a : c.page(found, 20)) {
            page.add(view(c, a));
        }
        return Reply.ok(page);
    }

    static Reply detail(Ctx c) {
        JSONObject a = c.store.byId("approvals", c.param("approvalId"));
        return a == null ? Reply.fail("not_found", "审批不存在") : Reply.ok(view(c, a));
    }

    static Reply revoke(Ctx c) {
        JSONObject a = c.store.byId("approvals", c.param("approvalId"));
        if (a == null) {
            return Reply.fail("not_found", "审批不存在");
        }
        if (!c.userId().equals(a.getString("creatorId")) || a.getIntValue("state") != 0) {
            return Reply.fail("fail", "只能撤销自己发起的进行中的审批");
        }
        a.put("state", 1);
        a.put("updateTime", System.currentTimeMillis());
        return Reply.ok(view(c, a), "撤销成功");
    }

    /**
     * The current approver's decision, body {"state": 1 pass | 2 refuse, "opinion"}: a refusal
     * ends the approval as refused; the last pass ends it as passed; another pass hands it to the
     * next approver.
     */
    static Reply decide(Ctx c) throws Exception {
        JSONObject a = c.store.byId("approvals", c.param("approvalId"));
        if (a == null) {
            return Reply.fail("not_found", "审批不存在");
        }
        JSONObject body = c.json();
        int decision = body.getIntValue("state");
        JSONObject node = current(a);
        if (node == null || !c.userId().equals(node.getString("userId")) || (decision != 1 && decision != 2)) {
            return Reply.fail("fail", "当前不是您审批");
        }
        long now = System.currentTimeMillis();
        node.put("state", decision);
        node.put("opinion", body.getString("opinion"));
        node.put("updateTime", now);
        if (decision == 2) {
            a.put("state", 3);
        } else if (current(a) == null) {
            a.put("state", 2);
        }
        a.put("updateTime", now);
        return Reply.ok(view(c, a), "审批成功");
    }

    private static String typeName(String type) {
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].equals(type)) {
                return TYPE_NAMES[i];
            }
        }
        return null;
    }

    private static JSONObject node(Store store, String userId, int nodeType, Long updateTime) {
        JSONObject n = new JSONObject(true);
        n.put("id", store.newId("node"));
        n.put("userId", userId);
        n.put("nodeType", nodeType);
        n.put("state", 0);
        n.put("opinion", null);
        n.put("updateTime", updateTime);
        return n;
    }

    private static boolean hasNode(JSONObject a, String userId, int nodeType) {
        JSONArray nodes = a.getJSONArray("nodes");
        for (int i = 0; i < nodes.size(); i++) {
            JSONObject n = nodes.getJSONObject(i);
            if (n.getIntValue("nodeType") == nodeType && userId.equals(n.getString("userId"))) {
                return true;
            }
        }
        return false;
    }

    /** The approver node waiting for its decision while the approval is in progress, or null. */
    private static JSONObject current(JSONObject a) {
        if (a.getIntValue("state") != 0) {
            return null;
        }
        JSONArray nodes = a.getJSONArray("nodes");
        for (int i = 0; i < nodes.size(); i++) {
            JSONObject n = nodes.getJSONObject(i);
            if (n.getIntValue("nodeType") == 1 && n.getIntValue("state") == 0) {
                return n;
            }
        }
        return null;
    }

    private static boolean matches(Store store, JSONObject a, String keyword) {
        if (keyword.isEmpty()) {
            return true;
        }
        JSONObject creator = store.byId("users", a.getString("creatorId"));
        return String.valueOf(a.getString("description")).contains(keyword)
                || String.valueOf(typeName(a.getString("type"))).contains(keyword)
                || creator != null && String.valueOf(creator.getString("nickname")).contains(keyword);
    }

    /** An approval as the app reads it, its nodes with their users. */
    private static JSONObject view(Ctx c, JSONObject a) {
        String orgId = a.getString("orgId");
        JSONObject v = new JSONObject(true);
        v.put("id", a.getString("id"));
        v.put("type", a.getString("type"));
        v.put("typeName", typeName(a.getString("type")));
        v.put("description", a.getString("description"));
        v.put("content", a.getString("content"));
        v.put("state", a.getIntValue("state"));
        v.put("creatorId", a.getString("creatorId"));
        JSONObject creator = c.store.byId("users", a.getString("creatorId"));
        v.put("creator", creator == null ? null : Account.userView(c.store, creator, orgId));
        v.put("updateTime", a.getLongValue("updateTime"));
        JSONObject now = current(a);
        v.put("approvalToMe", now != null && c.userId().equals(now.getString("userId")));
        JSONArray nodes = new JSONArray();
        JSONArray stored = a.getJSONArray("nodes");
        for (int i = 0; i < stored.size(); i++) {
            JSONObject n = (JSONObject) stored.getJSONObject(i).clone();
            JSONObject user = c.store.byId("users", n.getString("userId"));
            n.put("user", user == null ? null : Account.userView(c.store, user, orgId));
            nodes.add(n);
        }
        v.put("approvalNodeList", nodes);
        return v;
    }
}
