// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Structures, model trees, models, labour teams, record templates, record creation, the lists of a
 * model's records and a structure's recent models, and a structure's aggregates, all computed from
 * the records held. Seed (seed/structures.json): "structureGroups" {id, orgId, name}, "structures"
 * {id, orgId, groupId, name}, "models" {id, structureId, parentId (none for a floor), name, typeId
 * (leaves)}, "modelTypes" {id, type, teamIds, procedures [{name, description}], quantities
 * [{quantityId, quantityCode, metaQuantityName, metaQuantityType, metaQuantityUnit, designValue,
 * quantityUnitPrice, materialList [{materialName, unit, factor}]}]}, "laborTeams" {id, orgId, name},
 * "recordTemplates" {id, orgId, name, fields [{fieldType, fieldName, required}]}.
 * A model's state: set by PUT, else 2 once a progress record says finished, 1 once it has a record.
 */
final class Models {

    private Models() {
    }

    /** GET structure/org/{orgId}/group/list: the org's groups, each with its structures. */
    static Reply structureGroups(Ctx c) {
        if (!c.param("orgId").equals(c.orgId())) {
            return Reply.fail("forbidden", "无权查看该组织");
        }
        JSONArray groups = new JSONArray();
        for (JSONObject g : c.store.where("structureGroups", "orgId", c.orgId())) {
            JSONObject group = copy(g);
            group.put("structures", c.store.where("structures", "groupId", g.getString("id")));
            groups.add(group);
        }
        return Reply.ok(groups);
    }

    /** GET structure/org/{orgId}/{structureId}. */
    static Reply structure(Ctx c) {
        JSONObject s = c.store.byId("structures", c.param("structureId"));
        return s == null || !s.getString("orgId").equals(c.orgId()) ? Reply.fail("not_found", "结构不存在") : Reply.ok(s);
    }

    /** GET model/{structureId}/tree: the floors (roots), each with its models as children. */
    static Reply tree(Ctx c) {
        JSONArray roots = new JSONArray();
        for (JSONObject m : c.store.where("models", "structureId", c.param("structureId"))) {
            if (m.getString("parentId") == null) {
                JSONObject root = node(c.store, m);
                root.put("root", true);
                JSONArray children = new JSONArray();
                for (JSONObject child : c.store.where("models", "parentId", m.getString("id"))) {
                    children.add(node(c.store, child));
                }
                root.put("children", children);
                roots.add(root);
            }
        }
        return Reply.ok(roots);
    }

    /** GET model/{modelId}: the model with its state, procedure chain, current procedure and teams. */
    static Reply model(Ctx c) {
        JSONObject m = c.store.byId("models", c.param("modelId"));
        if (m == null) {
            return Reply.fail("not_found", "构件不存在");
        }
        JSONObject model = node(c.store, m);
        JSONObject type = type(c.store, m);
        if (type != null) {
            model.put("procedureNodes", JSON.parseArray(type.getJSONArray("procedures").toJSONString()));
            JSONArray teams = new JSONArray();
            for (Object id : type.getJSONArray("teamIds")) {
                teams.add(c.store.byId("laborTeams", String.valueOf(id)));
            }
            model.put("teams", teams);
        }
        for (JSONObject r : records(c.store, m.getString("id"))) {
            JSONObject p = value(r, "procedure");
            if (p != null) {
                model.put("currentProcedureNode", p.getString("procedure") != null ? p.getString("procedure") : p.getString("name"));
                break;
            }
        }
        return Reply.ok(model);
    }

    /** PUT model/{modelId}/state/{state}. */
    static Reply updateState(Ctx c) {
        JSONObject m = c.store.byId("models", c.param("modelId"));
        if (m == null) {
            return Reply.fail("not_found", "构件不存在");
        }
        m.put("state", Integer.parseInt(c.param("state")));
        return Reply.ok(node(c.store, m));
    }

    /** GET model/{modelId}/procedure. */
    static Reply procedures(Ctx c) {
        JSONObject type = type(c.store, c.store.byId("models", c.param("modelId")));
        return Reply.ok(type == null ? new JSONArray() : JSON.parseArray(type.getJSONArray("procedures").toJSONString()));
    }

    /** GET model-quantity/model/{modelId}(/model-quantity-material): its quantities, done so far. */
    static Reply quantities(Ctx c) {
        JSONObject m = c.store.byId("models", c.param("modelId"));
        JSONObject type = type(c.store, m);
        JSONArray out = new JSONArray();
        float done = progress(c.store, c.param("modelId")).getFloatValue("accumulateValue");
        for (int i = 0; type != null && i < type.getJSONArray("quantities").size(); i++) {
            JSONObject q = copy(type.getJSONArray("quantities").getJSONObject(i));
            q.put("modelId", m.getString("id"));
            q.put("structureId", m.getString("structureId"));
            q.put("cumulateValue", q.getFloatValue("designValue") * done / 100);
            out.add(q);
        }
        return Reply.ok(out);
    }

    /** GET labor/team/org/{orgId}. */
    static Reply laborTeams(Ctx c) {
        return Reply.ok(c.store.where("laborTeams", "orgId", c.param("orgId")));
    }

    /** GET template/org/{orgId}/template/list. */
    static Reply templates(Ctx c) {
        return Reply.ok(c.store.where("recordTemplates", "orgId", c.param("orgId")));
    }

    /** GET template/org/{orgId}/template/i/{templateId}. */
    static Reply template(Ctx c) {
        JSONObject t = c.store.byId("recordTemplates", c.param("templateId"));
        return t == null ? Reply.fail("not_found", "模板不存在") : Reply.ok(t);
    }

    /**
     * POST record/org/{orgId} {modelId, templateName, createTime, items}: stored with the model's
     * names and an output value (万元) of the progress it adds times the quantities' prices.
     */
    static Reply createRecord(Ctx c) throws Exception {
        JSONObject body = c.json();
        JSONObject m = c.store.byId("models", body.getString("modelId"));
        if (m == null || !c.param("orgId").equals(c.orgId())) {
            return Reply.fail("fail", "构件不存在");
        }
        JSONObject structure = c.store.byId("structures", m.getString("structureId"));
        JSONObject r = new JSONObject(true);
        r.put("orgId", c.orgId());
        r.put("creatorId", c.userId());
        r.put("structureId", structure.getString("id"));
        r.put("structureName", structure.getString("name"));
        r.put("modelId", m.getString("id"));
        r.put("modelName", completeName(c.store, m));
        r.put("templateName", body.getString("templateName"));
        r.put("createTime", body.getLongValue("createTime") > 0 ? body.getLongValue("createTime") : System.currentTimeMillis());
        r.put("items", body.getJSONArray("items") == null ? new JSONArray() : body.getJSONArray("items"));
        JSONObject p = value(r, "metaQ");
        double output = 0;
        JSONObject type = type(c.store, m);
        if (p != null && type != null) {
            float added = Math.max(0, p.getFloatValue("progress") - progress(c.store, m.getString("id")).getFloatValue("accumulateValue"));
            for (int i = 0; i < type.getJSONArray("quantities").size(); i++) {
                JSONObject q = type.getJSONArray("quantities").getJSONObject(i);
                output += q.getDoubleValue("designValue") * added / 100 * q.getDoubleValue("quantityUnitPrice") / 10000;
            }
        }
        r.put("outputValue", Math.round(output * 100) / 100.0);
        c.store.insert("records", r);
        return Reply.ok(Records.view(c.store, r), "创建成功");
    }

    /** GET record/org/{orgId}/model/{modelId}: the model's records, newest first. */
    static Reply modelRecords(Ctx c) {
        JSONArray out = new JSONArray();
        for (JSONObject r : records(c.store, c.param("modelId"))) {
            out.add(Records.view(c.store, r));
        }
        return Reply.ok(out);
    }

    /** GET model/{modelId}/accumulate/value. */
    static Reply accumulate(Ctx c) {
        return Reply.ok(progress(c.store, c.param("modelId")));
    }

    /** GET record/org/{orgId}/structure/{structureId}/recent-model?myOnly: models last recorded. */
    static Reply recentModels(Ctx c) {
        Map<String, JSONObject> models = new LinkedHashMap<>();
        boolean myOnly = c.queryBool("myOnly", false);
        for (JSONObject r : sorted(Records.of(c.store, c.orgId()))) {
            JSONObject m = c.store.byId("models", r.getString("modelId"));
            if (m != null && c.param("structureId").equals(r.getString("structureId")) && models.size() < 10
                    && !models.containsKey(m.getString("id")) && (!myOnly || c.userId().equals(r.getString("creatorId")))) {
                JSONObject model = new JSONObject(true);
                model.put("structureId", m.getString("structureId"));
                model.put("modelId", m.getString("id"));
                JSONArray branches = new JSONArray();
                for (String name : completeName(c.store, m).split("/")) {
                    JSONObject b = new JSONObject();
                    b.put("name", name);
                    branches.add(b);
                }
                model.put("branchInfo", branches);
                models.put(m.getString("id"), model);
            }
        }
        return Reply.ok(new ArrayList<>(models.values()));
    }

    /** GET agg/org/{orgId}/structure/{structureId}/model/aggs?month: per type, models recorded in the month. */
    static Reply monthProgress(Ctx c) {
        long from = startOfMonth(Long.parseLong(c.query("month", String.valueOf(System.currentTimeMillis()))));
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(from);
        next.add(Calendar.MONTH, 1);
        JSONArray out = new JSONArray();
        for (JSONObject type : c.store.list("modelTypes").toJavaList(JSONObject.class)) {
            int design = 0, count = 0;
            for (JSONObject m : leaves(c.store, c.param("structureId"), type)) {
                design++;
                for (JSONObject r : records(c.store, m.getString("id"))) {
                    long t = r.getLongValue("createTime");
                    if (t >= from && t < next.getTimeInMillis()) {
                        count++;
                        break;
                    }
                }
            }
            JSONObject p = new JSONObject(true);
            p.put("modelType", type.getString("type"));
            p.put("count", count);
            p.put("designCount", design);
            out.add(p);
        }
        return Reply.ok(out);
    }

    /** GET agg/org/{orgId}/structure/{structureId}/model/accumulate/aggs: per type, models by state. */
    static Reply figureProgress(Ctx c) {
        JSONArray out = new JSONArray();
        for (JSONObject type : c.store.list("modelTypes").toJavaList(JSONObject.class)) {
            int[] states = new int[3];
            List<JSONObject> leaves = leaves(c.store, c.param("structureId"), type);
            for (JSONObject m : leaves) {
                states[state(c.store, m)]++;
            }
            JSONObject p = new JSONObject(true);
            p.put("type", type.getString("type"));
            p.put("totalCount", leaves.size());
            p.put("todo", states[0]);
            p.put("doing", states[1]);
            p.put("done", states[2]);
            out.add(p);
        }
        return Reply.ok(out);
    }

    /** GET agg/org/{orgId}/composite/quantity/aggs?structureId&time: per quantity, design and the month's work. */
    static Reply quantityStat(Ctx c) {
        long from = startOfMonth(Long.parseLong(c.query("time", String.valueOf(System.currentTimeMillis()))));
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(from);
        next.add(Calendar.MONTH, 1);
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        for (JSONObject type : c.store.list("modelTypes").toJavaList(JSONObject.class)) {
            for (JSONObject m : leaves(c.store, c.query("structureId"), type)) {
                float added = 0;
                for (JSONObject r : records(c.store, m.getString("id"))) {
                    JSONObject p = value(r, "metaQ");
                    long t = r.getLongValue("createTime");
                    if (p != null && t >= from && t < next.getTimeInMillis()) {
                        added += Math.max(0, p.getFloatValue("progress") - p.getFloatValue("accumulateValue"));
                    }
                }
                for (int i = 0; i < type.getJSONArray("quantities").size(); i++) {
                    JSONObject q = type.getJSONArray("quantities").getJSONObject(i);
                    JSONObject row = rows.computeIfAbsent(q.getString("metaQuantityName"), k -> {
                        JSONObject o = new JSONObject(true);
                        o.put("name", k);
                        o.put("unit", q.getString("metaQuantityUnit"));
                        return o;
                    });
                    double complete = q.getDoubleValue("designValue") * added / 100;
                    row.put("design", round(row.getDoubleValue("design") + q.getDoubleValue("designValue")));
                    row.put("complete", round(row.getDoubleValue("complete") + complete));
                    row.put("output", round(row.getDoubleValue("output") + complete * q.getDoubleValue("quantityUnitPrice") / 10000));
                }
            }
        }
        JSONObject stat = new JSONObject(true);
        JSONArray header = new JSONArray();
        String[][] columns = {{"工程量", "name"}, {"单位", "unit"}, {"设计量", "design"}, {"本月完成", "complete"}, {"产值(万元)", "output"}};
        for (String[] col : columns) {
            JSONObject h = new JSONObject(true);
            h.put("title", col[0]);
            h.put("dataIndex", col[1]);
            header.add(h);
        }
        stat.put("header", header);
        stat.put("data", new ArrayList<>(rows.values()));
        return Reply.ok(stat);
    }

    /** The accumulated progress of a model: its newest progress record's value, and whether finished. */
    private static JSONObject progress(Store store, String modelId) {
        JSONObject out = new JSONObject(true);
        out.put("accumulateValue", 0);
        out.put("finish", false);
        for (JSONObject r : records(store, modelId)) {
            JSONObject p = value(r, "metaQ");
            if (p != null) {
                out.put("accumulateValue", p.getFloatValue("progress"));
                out.put("finish", p.getBooleanValue("finish"));
                break;
            }
        }
        return out;
    }

    /** A model's records, newest first. */
    private static List<JSONObject> records(Store store, String modelId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : store.where("records", "modelId", modelId)) {
            out.add(r);
        }
        Records.of(store, out.isEmpty() ? null : out.get(0).getString("orgId"));
        return sorted(out);
    }

    private static List<JSONObject> sorted(List<JSONObject> records) {
        records.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("createTime")).reversed());
        return records;
    }

    /** The value of a record's first item of the type, when it is an object. */
    private static JSONObject value(JSONObject record, String fieldType) {
        JSONArray items = record.getJSONArray("items");
        for (int i = 0; items != null && i < items.size(); i++) {
            if (fieldType.equals(items.getJSONObject(i).getString("fieldType"))
                    && items.getJSONObject(i).get("fieldValue") instanceof JSONObject) {
                return items.getJSONObject(i).getJSONObject("fieldValue");
            }
        }
        return null;
    }

    private static int state(Store store, JSONObject m) {
        if (m.containsKey("state")) {
            return m.getIntValue("state");
        }
        List<JSONObject> records = records(store, m.getString("id"));
        JSONObject p = progress(store, m.getString("id"));
        return p.getBooleanValue("finish") ? 2 : records.isEmpty() ? 0 : 1;
    }

    /** A tree node as the app reads it: ids, name, complete name, leaf flag, state. */
    private static JSONObject node(Store store, JSONObject m) {
        JSONObject n = new JSONObject(true);
        n.put("id", m.getString("id"));
        n.put("name", m.getString("name"));
        n.put("structureId", m.getString("structureId"));
        n.put("completeName", completeName(store, m));
        n.put("leaf", m.getString("typeId") != null);
        n.put("state", state(store, m));
        return n;
    }

    private static String completeName(Store store, JSONObject m) {
        JSONObject parent = store.byId("models", m.getString("parentId"));
        JSONObject structure = store.byId("structures", m.getString("structureId"));
        return structure.getString("name") + "/" + (parent == null ? "" : parent.getString("name") + "/") + m.getString("name");
    }

    private static JSONObject type(Store store, JSONObject m) {
        return m == null ? null : store.byId("modelTypes", m.getString("typeId"));
    }

    /** The structure's models of the type (all structures when structureId is null). */
    private static List<JSONObject> leaves(Store store, String structureId, JSONObject type) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : store.where("models", "typeId", type.getString("id"))) {
            if (structureId == null || structureId.equals(m.getString("structureId"))) {
                out.add(m);
            }
        }
        return out;
    }

    private static JSONObject copy(JSONObject o) {
        JSONObject c = new JSONObject(true);
        c.putAll(o);
        return c;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static long startOfMonth(long t) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(Records.startOfDay(t));
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTimeInMillis();
    }
}
