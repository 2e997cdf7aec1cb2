// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Concrete approvals, collection "concretes": {id, orgId, creatorId, description, content (the
 * form as JSON text), state (0 in progress, 2 passed, 3 refused), current (the stage now: 0 form,
 * 1 production, 2 sending), returned, updateTime, processes [3 × {id, processOrder, processState
 * (0 waiting, 2 agreed, 3 refused, 4 in progress, 5 done), content (production: use time),
 * operatorId, nodes [{id, nodeType (0 creator, 1 approver group), department, approverIds,
 * userId (who decided), state (0 waiting, 1 agreed, 2 refused, 3 returned), opinion}]}],
 * orders [{orderId, orderCode, sendVolumn, driver, orderName, filePathList, sendState (0 in
 * transit, 1 received, 2 returned), creatorId, createdTime, sendRecords [{operator, action,
 * createAt}]}]}. A stage's groups decide one after another, any member of the group for it.
 * Drivers per org in "concreteDrivers" {orgId, name}; grades and pouring methods seeded.
 */
final class Concretes {

    private Concretes() {
    }

    static Reply grades(Ctx c) {
        return Reply.ok(c.store.list("concreteGrades"));
    }

    static Reply pourings(Ctx c) {
        return Reply.ok(c.store.list("pouringMethods"));
    }

    /**
     * Body {"creator": {department, userId}, "approvalNodeList": [[{department, userId}]],
     * "description", "content"}: the form stage starts with one step per group.
     */
    static Reply create(Ctx c) throws Exception {
        JSONObject body = c.json();
        JSONArray groups = body.getJSONArray("approvalNodeList");
        if (groups == null || groups.isEmpty()) {
            return Reply.fail("fail", "表单审批人不可为空！");
        }
        if (body.getString("content") == null || body.getString("content").isEmpty()) {
            return Reply.fail("fail", "表单不可为空！");
        }
        JSONObject a = new JSONObject(true);
        a.put("id", c.store.newId("concrete"));
        a.put("orgId", c.param("orgId"));
        a.put("creatorId", c.userId());
        a.put("description", body.getString("description"));
        a.put("content", body.getString("content"));
        a.put("state", 0);
        a.put("current", 0);
        a.put("returned", false);
        a.put("updateTime", System.currentTimeMillis());
        JSONArray processes = new JSONArray();
        for (int i = 0; i < 3; i++) {
            JSONObject p = new JSONObject(true);
            p.put("id", c.store.newId("process"));
            p.put("processOrder", i);
            p.put("processState", i == 0 ? 4 : 0);
            p.put("nodes", new JSONArray());
            processes.add(p);
        }
        addSteps(c.store, processes.getJSONObject(0), body.getJSONObject("creator"), groups, c.userId());
        a.put("processes", processes);
        a.put("orders", new JSONArray());
        c.store.insert("concretes", a);
        return Reply.ok(a.getString("id"), "提交成功");
    }

    /** The org's concrete approvals, newest change first, the keyword in the form, remark or creator. */
    static Reply list(Ctx c) {
        String keyword = c.query("keyword", "");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject a : c.store.where("concretes", "orgId", c.param("orgId"))) {
            JSONObject creator = c.store.byId("users", a.getString("creatorId"));
            if (keyword.isEmpty() || String.valueOf(a.getString("content")).contains(keyword)
                    || String.valueOf(a.getString("description")).contains(keyword)
                    || creator != null && String.valueOf(creator.getString("nickname")).contains(keyword)) {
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
        JSONObject a = c.store.byId("concretes", c.param("approvalId"));
        return a == null ? Reply.fail("not_found", "审批不存在") : Reply.ok(view(c, a));
    }

    /**
     * Body {"state", "opinion"}. In the form and production stages the current group's member
     * passes (1), refuses (2) or returns (3) the step; in the sending stage state 1 finishes sending.
     */
    static Reply decide(Ctx c) throws Exception {
        JSONObject a = c.store.byId("concretes", c.param("approvalId"));
        if (a == null) {
            return Reply.fail("not_found", "审批不存在");
        }
        JSONObject body = c.json();
        int decision = body.getIntValue("state");
        JSONObject p = process(a, a.getIntValue("current"));
        if (a.getIntValue("state") != 0) {
            return Reply.fail("fail", "审批已结束");
        }
        if (p.getIntValue("processOrder") == 2) {
            for (int i = 0; i < a.getJSONArray("orders").size(); i++) {
                if (a.getJSONArray("orders").getJSONObject(i).getIntValue("sendState") == 0) {
                    return Reply.fail("fail", "还有运输中的发料单，无法完成！！");
                }
            }
            p.put("processState", 5);
            p.put("operatorId", c.userId());
            a.put("state", 2);
            a.put("updateTime", System.currentTimeMillis());
            return Reply.ok(view(c, a), "发料完成");
        }
        JSONObject node = currentStep(a, p);
        if (node == null || !node.getJSONArray("approverIds").contains(c.userId()) || decision < 1 || decision > 3) {
            return Reply.fail("fail", "当前不是您审批");
        }
        node.put("state", decision);
        node.put("userId", c.userId());
        node.put("opinion", body.getString("opinion"));
        node.put("updateTime", System.currentTimeMillis());
        if (decision == 2) {
            p.put("processState", 3);
            a.put("state", 3);
        } else if (decision == 3) {
            if (p.getIntValue("processOrder") == 0) {
                a.put("returned", true);
                p.put("processState", 6);
            } else {
                p.put("processState", 0);
            }
        } else if (currentStep(a, p) == null) {
            p.put("processState", 2);
            int next = p.getIntValue("processOrder") + 1;
            a.put("current", next);
            if (next == 2) {
                JSONObject send = process(a, 2);
                send.put("processState", 4);
                if (send.getJSONArray("nodes").isEmpty()) {
                    JSONObject sendNode = newNode(c.store, 0, null, new JSONArray());
                    sendNode.put("userId", a.getString("creatorId"));
                    send.getJSONArray("nodes").add(sendNode);
                }
            }
        }
        a.put("updateTime", System.currentTimeMillis());
        return Reply.ok(view(c, a), "审批成功");
    }

    /** Body {"opinion"}: who decided a step edits the opinion. */
    static Reply editOpinion(Ctx c) throws Exception {
        for (Object x : c.store.list("concretes")) {
            JSONObject a = (JSONObject) x;
            for (int i = 0; i < 2; i++) {
                for (Object o : process(a, i).getJSONArray("nodes")) {
                    JSONObject n = (JSONObject) o;
                    if (c.param("nodeId").equals(n.getString("id"))) {
                        if (!c.userId().equals(n.getString("userId")) || n.getIntValue("nodeType") != 1) {
                            return Reply.fail("fail", "只能修改自己的意见");
                        }
                        n.put("opinion", c.json().getString("opinion"));
                        n.put("updateTime", System.currentTimeMillis());
                        a.put("updateTime", System.currentTimeMillis());
                        return Reply.ok(view(c, a), "修改成功");
                    }
                }
            }
        }
        return Reply.fail("not_found", "节点不存在");
    }

    /** Body {"content", "description"}: the creator resubmits a returned form; its groups decide again. */
    static Reply restart(Ctx c) throws Exception {
        JSONObject a = c.store.byId("concretes", c.param("approvalId"));
        if (a == null || !c.userId().equals(a.getString("creatorId")) || !a.getBooleanValue("returned")) {
            return Reply.fail("fail", "只有被回退的表单可以重新提交");
        }
        JSONObject body = c.json();
        a.put("content", body.getString("content"));
        a.put("description", body.getString("description"));
        a.put("returned", false);
        JSONObject p = process(a, 0);
        p.put("processState", 4);
        repeatSteps(c.store, p);
        a.put("updateTime", System.currentTimeMillis());
        return Reply.ok(null, "重新提交成功");
    }

    /** Body {"creator", "approvalNodeList", "content": use time}: production starts with its groups. */
    static Reply launch(Ctx c) throws Exception {
        JSONObject a = c.store.byId("concretes", c.param("approvalId"));
        if (a == null || a.getIntValue("state") != 0 || a.getIntValue("current") != 1) {
            return Reply.fail("fail", "表单审批未通过");
        }
        JSONObject body = c.json();
        JSONArray groups = body.getJSONArray("approvalNodeList");
        if (groups == null || groups.isEmpty() || body.getString("content") == null) {
            return Reply.fail("fail", "生产审批人和使用时间不可为空！");
        }
        JSONObject p = process(a, 1);
        p.put("nodes", new JSONArray());
        p.put("content", body.getString("content"));
        p.put("processState", 4);
        addSteps(c.store, p, body.getJSONObject("creator"), groups, c.userId());
        a.put("updateTime", System.currentTimeMillis());
        return Reply.ok(null, "发起生产成功");
    }

    /** Body {"content": time}: the launcher adds a pour; production is approved again. */
    static Reply addPour(Ctx c) throws Exception {
        for (Object x : c.store.list("concretes")) {
            JSONObject a = (JSONObject) x;
            JSONObject p = process(a, 1);
            if (c.param("processId").equals(p.getString("id"))) {
                if (a.getIntValue("state") != 0 || p.getJSONArray("nodes").isEmpty()) {
                    return Reply.fail("fail", "无法加浇");
                }
                p.put("content", c.json().getString("content"));
                p.put("processState", 4);
                repeatSteps(c.store, p);
                a.put("current", 1);
                a.put("updateTime", System.currentTimeMillis());
                return Reply.ok(null, "加浇成功");
            }
        }
        return Reply.fail("not_found", "生产不存在");
    }

    static Reply drivers(Ctx c) {
        JSONArray names = new JSONArray();
        for (JSONObject d : c.store.where("concreteDrivers", "orgId", c.param("orgId"))) {
            names.add(d.getString("name"));
        }
        return Reply.ok(names);
    }

    static Reply deleteDriver(Ctx c) {
        for (JSONObject d : c.store.where("concreteDrivers", "orgId", c.param("orgId"))) {
            if (d.getString("name").equals(c.param("driver"))) {
                c.store.remove("concreteDrivers", d.getString("id"));
            }
        }
        return Reply.ok(null, "删除成功");
    }

    /** A new sending order while sending is in progress; its driver is saved for the org. */
    static Reply addOrder(Ctx c) throws Exception {
        JSONObject a = c.store.byId("concretes", c.param("approvalId"));
        if (a == null || a.getIntValue("state") != 0 || a.getIntValue("current") != 2) {
            return Reply.fail("fail", "当前不能发料");
        }
        JSONObject o = order(c, c.json(), new JSONObject(true));
        if (o == null) {
            return Reply.fail("fail", "单据编号、方量和司机不可为空！");
        }
        o.put("orderId", c.store.newId("order"));
        o.put("sendState", 0);
        o.put("creatorId", c.userId());
        o.put("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        o.put("sendRecords", new JSONArray());
        a.getJSONArray("orders").add(o);
        a.put("updateTime", System.currentTimeMillis());
        return Reply.ok(null, "发料成功");
    }

    static Reply editOrder(Ctx c) throws Exception {
        JSONObject o = findOrder(c);
        if (o == null) {
            return Reply.fail("not_found", "发料单不存在");
        }
        return order(c, c.json(), o) == null ? Reply.fail("fail", "单据编号、方量和司机不可为空！") : Reply.ok(null, "修改成功");
    }

    /** Body {"sendState"}: 0 in transit, 1 received, 2 returned; receiving and returning go into the order's history. */
    static Reply orderState(Ctx c) throws Exception {
        JSONObject o = findOrder(c);
        if (o == null) {
            return Reply.fail("not_found", "发料单不存在");
        }
        int state = c.json().getIntValue("sendState");
        o.put("sendState", state);
        if (state == 1 || state == 2) {
            JSONObject record = new JSONObject(true);
            record.put("operator", user(c, c.userId(), c.orgId()));
            record.put("action", state == 1 ? "签收" : "退回");
            record.put("createAt", System.currentTimeMillis());
            o.getJSONArray("sendRecords").add(record);
        }
        return Reply.ok(null, "修改成功");
    }

    private static JSONObject findOrder(Ctx c) {
        JSONObject a = c.store.byId("concretes", c.param("approvalId"));
        for (int i = 0; a != null && i < a.getJSONArray("orders").size(); i++) {
            JSONObject o = a.getJSONArray("orders").getJSONObject(i);
            if (o.getString("orderId").equals(c.param("orderId"))) {
                return o;
            }
        }
        return null;
    }

    /** Copies the order's fields from the body into o; null when code, volume or driver is missing. */
    private static JSONObject order(Ctx c, JSONObject body, JSONObject o) {
        String driver = body.getString("driver");
        if (empty(body.getString("orderCode")) || body.getFloatValue("sendVolumn") <= 0 || empty(driver)) {
            return null;
        }
        o.put("orderCode", body.getString("orderCode"));
        o.put("sendVolumn", body.getFloatValue("sendVolumn"));
        o.put("driver", driver);
        o.put("orderName", body.getString("orderName"));
        o.put("filePathList", body.getJSONArray("filePathList"));
        boolean saved = false;
        for (JSONObject d : c.store.where("concreteDrivers", "orgId", c.orgId())) {
            saved |= driver.equals(d.getString("name"));
        }
        if (!saved) {
            JSONObject d = new JSONObject(true);
            d.put("orgId", c.orgId());
            d.put("name", driver);
            c.store.insert("concreteDrivers", d);
        }
        return o;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JSONObject process(JSONObject a, int order) {
        return a.getJSONArray("processes").getJSONObject(order);
    }

    /** The creator node and one waiting step per group. */
    private static void addSteps(Store store, JSONObject p, JSONObject creator, JSONArray groups, String userId) {
        JSONObject first = newNode(store, 0, creator == null ? null : creator.getString("department"), new JSONArray());
        first.put("userId", userId);
        first.getJSONArray("approverIds").add(userId);
        first.put("state", 1);
        p.getJSONArray("nodes").add(first);
        for (int i = 0; i < groups.size(); i++) {
            JSONArray group = groups.getJSONArray(i);
            JSONArray ids = new JSONArray();
            String department = null;
            for (int j = 0; j < group.size(); j++) {
                ids.add(group.getJSONObject(j).getString("userId"));
                department = group.getJSONObject(j).getString("department");
            }
            if (!ids.isEmpty()) {
                p.getJSONArray("nodes").add(newNode(store, 1, department, ids));
            }
        }
    }

    /** After a return or a new pour: every group of the stage decides again, after the earlier steps. */
    private static void repeatSteps(Store store, JSONObject p) {
        JSONArray nodes = p.getJSONArray("nodes");
        List<JSONObject> again = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            JSONObject n = nodes.getJSONObject(i);
            if (n.getIntValue("nodeType") == 1) {
                boolean seen = false;
                for (JSONObject x : again) {
                    seen |= x.getJSONArray("approverIds").equals(n.getJSONArray("approverIds"));
                }
                if (!seen) {
                    again.add(newNode(store, 1, n.getString("department"), n.getJSONArray("approverIds")));
                }
            }
        }
        nodes.addAll(again);
    }

    private static JSONObject newNode(Store store, int nodeType, String department, JSONArray approverIds) {
        JSONObject n = new JSONObject(true);
        n.put("id", store.newId("cnode"));
        n.put("nodeType", nodeType);
        n.put("department", department);
        n.put("approverIds", approverIds);
        n.put("state", 0);
        n.put("createAt", System.currentTimeMillis());
        return n;
    }

    /** The first waiting step of the stage while it is in progress, or null. */
    private static JSONObject currentStep(JSONObject a, JSONObject p) {
        if (a.getIntValue("state") != 0 || p.getIntValue("processState") != 4) {
            return null;
        }
        for (Object o : p.getJSONArray("nodes")) {
            JSONObject n = (JSONObject) o;
            if (n.getIntValue("nodeType") == 1 && n.getIntValue("state") == 0) {
                return n;
            }
        }
        return null;
    }

    /** A concrete approval as the requesting user reads it. */
    private static JSONObject view(Ctx c, JSONObject a) {
        String orgId = a.getString("orgId");
        String me = c.userId();
        int current = a.getIntValue("current");
        boolean going = a.getIntValue("state") == 0;
        JSONObject v = new JSONObject(true);
        v.put("id", a.getString("id"));
        v.put("type", "Concrete");
        v.put("typeName", "混凝土");
        v.put("description", a.getString("description"));
        v.put("content", a.getString("content"));
        v.put("state", a.getIntValue("state"));
        v.put("creatorId", a.getString("creatorId"));
        v.put("creator", user(c, a.getString("creatorId"), orgId));
        v.put("updateTime", a.getLongValue("updateTime"));
        v.put("currentProcessOrder", current);
        v.put("currentProcessState", a.getBooleanValue("returned") ? 6 : process(a, current).getIntValue("processState"));
        JSONObject step = currentStep(a, process(a, current));
        v.put("approvalToMe", step != null && step.getJSONArray("approverIds").contains(me));
        JSONArray processes = new JSONArray();
        for (int i = 0; i < 3; i++) {
            JSONObject p = process(a, i);
            JSONObject pv = new JSONObject(true);
            pv.put("id", p.getString("id"));
            pv.put("processOrder", i);
            pv.put("processState", p.getIntValue("processState"));
            pv.put("editable", i == 0 && a.getBooleanValue("returned") && me.equals(a.getString("creatorId")));
            pv.put("current", going && i == current);
            pv.put("operator", user(c, p.getString("operatorId"), orgId));
            pv.put("content", p.getString("content"));
            JSONObject now = currentStep(a, p);
            JSONArray nodes = new JSONArray();
            for (Object o : p.getJSONArray("nodes")) {
                JSONObject n = (JSONObject) o;
                JSONObject nv = new JSONObject(true);
                boolean create = n.getIntValue("nodeType") == 0;
                nv.put("id", n.getString("id"));
                nv.put("nodeType", n.getIntValue("nodeType"));
                nv.put("state", n.getIntValue("state"));
                nv.put("userId", n.getString("userId"));
                nv.put("user", user(c, n.getString("userId"), orgId));
                nv.put("opinion", i == 2 ? orders(c, a, orgId) : n.getString("opinion"));
                nv.put("createAt", n.getLongValue("createAt"));
                nv.put("updateTime", n.containsKey("updateTime") ? n.getLongValue("updateTime") : n.getLongValue("createAt"));
                nv.put("processOrder", i);
                nv.put("department", n.getString("department"));
                JSONArray approvers = new JSONArray();
                for (Object id : n.getJSONArray("approverIds")) {
                    JSONObject cn = new JSONObject(true);
                    cn.put("department", n.getString("department"));
                    cn.put("userId", id);
                    approvers.add(cn);
                }
                nv.put("approverList", approvers);
                nv.put("current", create ? going && i == 1 && p.getIntValue("processState") != 0 : n == now);
                nv.put("nodeFinish", n.getIntValue("state") != 0);
                nv.put("containsPerson", n.getJSONArray("approverIds").contains(me));
                nv.put("createNode", create);
                nv.put("person", me.equals(n.getString("userId")));
                nv.put("nodeEditable", going && !create && n.getIntValue("state") != 0 && me.equals(n.getString("userId")));
                nodes.add(nv);
            }
            pv.put("nodeList", nodes);
            processes.add(pv);
        }
        v.put("approvalProcessList", processes);
        return v;
    }

    /** The sending orders as JSON text, each with its creator and whether it is mine. */
    private static String orders(Ctx c, JSONObject a, String orgId) {
        JSONArray out = new JSONArray();
        for (Object x : a.getJSONArray("orders")) {
            JSONObject o = (JSONObject) ((JSONObject) x).clone();
            o.put("creator", user(c, o.getString("creatorId"), orgId));
            o.put("person", c.userId().equals(o.getString("creatorId")));
            out.add(o);
        }
        return JSON.toJSONString(out);
    }

    private static JSONObject user(Ctx c, String userId, String orgId) {
        JSONObject u = c.store.byId("users", userId);
        return u == null ? null : Account.userView(c.store, u, orgId);
    }
}
