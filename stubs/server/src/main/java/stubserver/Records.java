// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Records and the figures computed from them: the org's record list (paged), the dashboard quota
 * and the labour, material and output stats of a month.
 * Seed "records" {id, orgId, creatorId, structureId, structureName, modelId, modelName,
 * templateName, createTime (epoch ms), items [{fieldType, fieldName, fieldValue}], outputValue
 * (万元, the figure the aggregates add up)}; seeded records give "daysAgo" and "hour" instead of
 * createTime, turned into a time relative to today when first read. Seed "outputPlans" {orgId,
 * monthlyPlanValue, totalPlanValue}.
 */
final class Records {

    private static final long DAY = 24L * 3600 * 1000;

    private Records() {
    }

    /** GET record/org/{orgId}?structureId&pageNumber&pageSize: newest first, 0-based pages. */
    static Reply orgRecords(Ctx c) {
        if (!c.param("orgId").equals(c.orgId())) {
            return Reply.fail("forbidden", "无权查看该组织");
        }
        String structureId = c.query("structureId");
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject r : of(c.store, c.param("orgId"))) {
            if (structureId == null || structureId.isEmpty() || structureId.equals(r.getString("structureId"))) {
                records.add(r);
            }
        }
        records.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("createTime")).reversed());
        JSONArray page = new JSONArray();
        for (JSONObject r : c.page(records, 20)) {
            page.add(view(c.store, r));
        }
        JSONObject wrapper = new JSONObject(true);
        wrapper.put("data", page);
        return Reply.ok(wrapper);
    }

    /** GET agg/org/{orgId}/quantity-price/metrix/time: today, yesterday, month, total, months. */
    static Reply quota(Ctx c) {
        String orgId = c.param("orgId");
        if (!orgId.equals(c.orgId())) {
            return Reply.fail("forbidden", "无权查看该组织");
        }
        List<JSONObject> plans = c.store.where("outputPlans", "orgId", orgId);
        JSONObject plan = plans.isEmpty() ? new JSONObject() : plans.get(0);
        float monthlyPlan = plan.getFloatValue("monthlyPlanValue");
        long today = startOfDay(System.currentTimeMillis());
        long month = startOfMonth(today);
        double todayValue = 0, yesterdayValue = 0, monthValue = 0, totalValue = 0;
        TreeMap<Long, Double> months = new TreeMap<>();
        months.put(month, 0d);
        for (JSONObject r : of(c.store, orgId)) {
            long t = r.getLongValue("createTime");
            double v = r.getDoubleValue("outputValue");
            totalValue += v;
            todayValue += t >= today && t < today + DAY ? v : 0;
            yesterdayValue += t >= today - DAY && t < today ? v : 0;
            monthValue += t >= month && t < nextMonth(month) ? v : 0;
            months.merge(startOfMonth(t), v, Double::sum);
        }
        // Every month from the first record's (at most a year back) to this one, empty ones too.
        JSONArray monthList = new JSONArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        long first = Math.max(months.firstKey(), addMonths(month, -11));
        for (long m = first; m <= month; m = nextMonth(m)) {
            JSONObject g = new JSONObject(true);
            g.put("month", format.format(new Date(m)));
            g.put("value", round(months.getOrDefault(m, 0d)));
            g.put("planValue", monthlyPlan);
            monthList.add(g);
        }
        JSONObject d = new JSONObject(true);
        d.put("todayValue", round(todayValue));
        d.put("yestodayValue", round(yesterdayValue));
        d.put("monthValue", round(monthValue));
        d.put("monthPlanValue", monthlyPlan);
        d.put("totalValue", round(totalValue));
        d.put("totalPlanValue", plan.getFloatValue("totalPlanValue"));
        d.put("monthList", monthList);
        return Reply.ok(d);
    }

    /** GET agg/org/{orgId}/output/aggs?time: per structure, the month's records and output. */
    static Reply outputStat(Ctx c) {
        Map<String, JSONObject> rows = new TreeMap<>();
        for (JSONObject r : ofMonth(c)) {
            String name = r.getString("structureName") != null ? r.getString("structureName") : r.getString("structureId");
            JSONObject row = rows.computeIfAbsent(String.valueOf(name), k -> row("structureName", k));
            row.put("count", row.getIntValue("count") + 1);
            row.put("value", round(row.getDoubleValue("value") + r.getDoubleValue("outputValue")));
        }
        return stat(c, rows.values(), "结构", "structureName", "记录数", "count", "产值(万元)", "value");
    }

    /** GET agg/org/{orgId}/labor/aggs?time: per labour team named in the month's records. */
    static Reply laborStat(Ctx c) {
        Map<String, JSONObject> rows = new TreeMap<>();
        Map<String, Set<Long>> days = new LinkedHashMap<>();
        for (JSONObject r : ofMonth(c)) {
            Set<String> teams = new HashSet<>();
            for (JSONObject item : items(r, "laborTeams", "laborTeam")) {
                Object value = item.get("fieldValue");
                if (value instanceof JSONObject) {
                    teams.add(((JSONObject) value).getString("teamName"));
                } else if (value instanceof JSONArray) {
                    for (int i = 0; i < ((JSONArray) value).size(); i++) {
                        teams.add(((JSONArray) value).getJSONObject(i).getString("teamName"));
                    }
                }
            }
            for (String team : teams) {
                JSONObject row = rows.computeIfAbsent(String.valueOf(team), k -> row("teamName", k));
                row.put("count", row.getIntValue("count") + 1);
                days.computeIfAbsent(team, k -> new HashSet<>()).add(startOfDay(r.getLongValue("createTime")));
                row.put("days", days.get(team).size());
            }
        }
        return stat(c, rows.values(), "班组", "teamName", "出工天数", "days", "记录数", "count");
    }

    /** GET agg/org/{orgId}/material/aggs?time: per material (and unit), what the month used. */
    static Reply materialStat(Ctx c) {
        Map<String, JSONObject> rows = new TreeMap<>();
        for (JSONObject r : ofMonth(c)) {
            for (JSONObject item : items(r, "material")) {
                JSONObject value = item.getJSONObject("fieldValue");
                JSONArray materials = value == null ? null : value.getJSONArray("data");
                for (int i = 0; materials != null && i < materials.size(); i++) {
                    JSONObject m = materials.getJSONObject(i);
                    String name = m.getString("materialName") != null ? m.getString("materialName") : m.getString("name");
                    String unit = m.getString("unit") == null ? "" : m.getString("unit");
                    JSONObject row = rows.computeIfAbsent(name + "/" + unit, k -> row("name", name));
                    row.put("unit", unit);
                    row.put("count", row.getIntValue("count") + 1);
                    row.put("value", round(row.getDoubleValue("value") + m.getDoubleValue("value")));
                }
            }
        }
        return stat(c, rows.values(), "材料", "name", "单位", "unit", "用量", "value", "记录数", "count");
    }

    /** The org's records, seeded times made relative to today on first read. */
    static List<JSONObject> of(Store store, String orgId) {
        List<JSONObject> records = store.where("records", "orgId", orgId);
        for (JSONObject r : records) {
            if (r.containsKey("daysAgo")) {
                long t = startOfDay(System.currentTimeMillis()) - r.getIntValue("daysAgo") * DAY
                        + r.getIntValue("hour") * 3600_000L;
                r.put("createTime", t);
                r.remove("daysAgo");
                r.remove("hour");
            }
        }
        return records;
    }

    /** The org's records of the month holding the query's time (epoch ms). */
    private static List<JSONObject> ofMonth(Ctx c) {
        List<JSONObject> out = new ArrayList<>();
        if (!c.param("orgId").equals(c.orgId())) {
            return out;
        }
        long month = startOfMonth(Long.parseLong(c.query("time", String.valueOf(System.currentTimeMillis()))));
        for (JSONObject r : of(c.store, c.orgId())) {
            long t = r.getLongValue("createTime");
            if (t >= month && t < nextMonth(month)) {
                out.add(r);
            }
        }
        return out;
    }

    private static List<JSONObject> items(JSONObject record, String... types) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray items = record.getJSONArray("items");
        for (int i = 0; items != null && i < items.size(); i++) {
            for (String type : types) {
                if (type.equals(items.getJSONObject(i).getString("fieldType"))) {
                    out.add(items.getJSONObject(i));
                }
            }
        }
        return out;
    }

    private static JSONObject row(String key, String value) {
        JSONObject row = new JSONObject(true);
        row.put(key, value);
        return row;
    }

    /** A Stat {header [{title, dataIndex}], data rows}; columns given as title, dataIndex pairs. */
    private static Reply stat(Ctx c, Iterable<JSONObject> rows, String... columns) {
        if (!c.param("orgId").equals(c.orgId())) {
            return Reply.fail("forbidden", "无权查看该组织");
        }
        JSONArray header = new JSONArray();
        for (int i = 0; i < columns.length; i += 2) {
            JSONObject h = new JSONObject(true);
            h.put("title", columns[i]);
            h.put("dataIndex", columns[i + 1]);
            header.add(h);
        }
        JSONArray data = new JSONArray();
        for (JSONObject row : rows) {
            data.add(row);
        }
        JSONObject stat = new JSONObject(true);
        stat.put("header", header);
        stat.put("data", data);
        return Reply.ok(stat);
    }

    /** A record as the lists show it: as stored, with its creator {id, nickname, avatar}. */
    static JSONObject view(Store store, JSONObject r) {
        JSONObject v = new JSONObject(true);
        v.putAll(r);
        JSONObject user = store.byId("users", r.getString("creatorId"));
        if (user != null) {
            JSONObject creator = new JSONObject(true);
            creator.put("id", user.getString("id"));
            creator.put("nickname", user.getString("nickname"));
            creator.put("avatar", user.getString("avatar"));
            v.put("creator", creator);
        }
        return v;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static long startOfDay(long t) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(t);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    private static long startOfMonth(long t) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(startOfDay(t));
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTimeInMillis();
    }

    private static long addMonths(long month, int n) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(month);
        cal.add(Calendar.MONTH, n);
        return cal.getTimeInMillis();
    }

    private static long nextMonth(long month) {
        return addMonths(month, 1);
    }
}
