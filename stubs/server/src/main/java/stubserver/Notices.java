// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Notices (公告): "notices" {id, orgId, title, content, label, imageList, creator (user id),
 * createAt}, newest first, paged by pageNumber (0-based) and pageSize. Seeded (seed/notice.json):
 * "noticeLabels" {id, orgId, label, text}, "noticeManagers" {id, orgId, userId} and
 * "noticePermissions" {id, orgId, userId}, the members who may create notices. A manager may also
 * create, delete any notice and grant or revoke the permission; a writer may delete their own.
 */
final class Notices {

    private Notices() {
    }

    static Reply canManage(Ctx c) {
        return Reply.ok(isManager(c));
    }

    static Reply canCreate(Ctx c) {
        return Reply.ok(mayCreate(c));
    }

    static Reply list(Ctx c) {
        List<JSONObject> notices = c.store.where("notices", "orgId", c.param("orgId"));
        Collections.reverse(notices);
        JSONArray out = new JSONArray();
        out.addAll(c.page(notices, 20));
        return Reply.ok(out);
    }

    static Reply create(Ctx c) throws Exception {
        if (!mayCreate(c)) {
            return Reply.fail("forbidden", "没有发布公告的权限");
        }
        JSONObject body = c.json();
        String title = trimmed(body.getString("title"));
        String content = trimmed(body.getString("content"));
        String label = trimmed(body.getString("label"));
        if (title.isEmpty() || content.isEmpty() || label.isEmpty()) {
            return Reply.fail("fail", "标题、内容和类别不能为空");
        }
        if (!labelNames(c).contains(label)) {
            return Reply.fail("fail", "类别不存在");
        }
        JSONObject notice = new JSONObject(true);
        notice.put("orgId", c.param("orgId"));
        notice.put("title", title);
        notice.put("content", content);
        notice.put("label", label);
        notice.put("imageList", body.getJSONArray("imageList") == null ? new JSONArray() : body.getJSONArray("imageList"));
        notice.put("creator", c.userId());
        return Reply.ok(c.store.insert("notices", notice), "发布成功");
    }

    static Reply delete(Ctx c) {
        JSONObject notice = c.store.byId("notices", c.param("noticeId"));
        if (notice == null || !c.param("orgId").equals(notice.getString("orgId"))) {
            return Reply.fail("not_found", "公告不存在");
        }
        if (!isManager(c) && !c.userId().equals(notice.getString("creator"))) {
            return Reply.fail("forbidden", "没有删除该公告的权限");
        }
        c.store.remove("notices", notice.getString("id"));
        return Reply.ok(null, "删除成功");
    }

    static Reply labels(Ctx c) {
        JSONArray out = new JSONArray();
        for (JSONObject l : c.store.where("noticeLabels", "orgId", c.param("orgId"))) {
            JSONObject v = new JSONObject(true);
            v.put("label", l.getString("label"));
            v.put("text", l.getString("text"));
            out.add(v);
        }
        return Reply.ok(out);
    }

    static Reply permissionors(Ctx c) {
        JSONArray ids = new JSONArray();
        for (JSONObject p : c.store.where("noticePermissions", "orgId", c.param("orgId"))) {
            ids.add(p.getString("userId"));
        }
        return Reply.ok(ids);
    }

    static Reply grant(Ctx c) {
        if (!isManager(c)) {
            return Reply.fail("forbidden", "没有管理公告的权限");
        }
        if (permission(c, c.param("userId")) == null) {
            JSONObject p = new JSONObject(true);
            p.put("orgId", c.param("orgId"));
            p.put("userId", c.param("userId"));
            c.store.insert("noticePermissions", p);
        }
        return Reply.ok(null, "授权成功");
    }

    static Reply revoke(Ctx c) {
        if (!isManager(c)) {
            return Reply.fail("forbidden", "没有管理公告的权限");
        }
        JSONObject p = permission(c, c.param("userId"));
        if (p != null) {
            c.store.remove("noticePermissions", p.getString("id"));
        }
        return Reply.ok(null, "已取消授权");
    }

    private static boolean isManager(Ctx c) {
        for (JSONObject m : c.store.where("noticeManagers", "orgId", c.param("orgId"))) {
            if (c.userId().equals(m.getString("userId"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean mayCreate(Ctx c) {
        return isManager(c) || permission(c, c.userId()) != null;
    }

    private static JSONObject permission(Ctx c, String userId) {
        for (JSONObject p : c.store.where("noticePermissions", "orgId", c.param("orgId"))) {
            if (userId.equals(p.getString("userId"))) {
                return p;
            }
        }
        return null;
    }

    private static List<String> labelNames(Ctx c) {
        List<String> names = new ArrayList<>();
        for (JSONObject l : c.store.where("noticeLabels", "orgId", c.param("orgId"))) {
            names.add(l.getString("label"));
        }
        return names;
    }

    private static String trimmed(String s) {
        return s == null ? "" : s.trim();
    }
}
