// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Accounts: login/logout, users, org groups. Seed: "users" {id, username, nickname, avatar,
 * phone, password, orgIds}, "orgs" {id, name}, "groups" {id, orgId, name, userIds}.
 */
final class Account {

    private Account() {
    }

    static Reply login(Ctx c) throws Exception {
        JSONObject body = c.json();
        String name = body.getString("username") != null ? body.getString("username") : body.getString("phone");
        JSONObject user = findByLogin(c.store, name);
        if (user == null || !String.valueOf(user.getString("password")).equals(body.getString("password"))) {
            return Reply.fail("fail", "账号或密码错误");
        }
        JSONArray orgIds = user.getJSONArray("orgIds");
        String orgId = orgIds == null || orgIds.isEmpty() ? null : orgIds.getString(0);
        String token = c.store.openSession(user.getString("id"), orgId);
        c.setCookie(Ctx.SESSION_COOKIE + "=" + token + "; Path=/");
        return Reply.ok(userView(c.store, user, orgId), "登录成功");
    }

    static Reply logout(Ctx c) {
        c.store.closeSession(c.sessionToken());
        c.setCookie(Ctx.SESSION_COOKIE + "=; Path=/; Max-Age=0");
        return Reply.ok("退出成功", "退出成功");
    }

    static Reply userDetails(Ctx c) {
        JSONObject user = c.store.byId("users", c.param("userId"));
        if (user == null) {
            return Reply.fail("not_found", "用户不存在");
        }
        return Reply.ok(userView(c.store, user, c.param("orgId")));
    }

    static Reply orgGroupUsers(Ctx c) {
        String orgId = c.param("orgId");
        if (c.store.byId("orgs", orgId) == null) {
            return Reply.fail("not_found", "组织不存在");
        }
        JSONArray groups = new JSONArray();
        for (JSONObject g : c.store.where("groups", "orgId", orgId)) {
            JSONObject v = new JSONObject(true);
            v.put("id", g.getString("id"));
            v.put("name", g.getString("name"));
            groups.add(v);
        }
        JSONArray users = null;
        if (c.queryBool("withUser", false)) {
            users = new JSONArray();
            for (int i = 0; i < c.store.list("users").size(); i++) {
                JSONObject u = c.store.list("users").getJSONObject(i);
                JSONArray orgIds = u.getJSONArray("orgIds");
                if (orgIds != null && orgIds.contains(orgId)) {
                    users.add(userView(c.store, u, orgId));
                }
            }
        }
        JSONObject wrapper = new JSONObject(true);
        wrapper.put("groupList", groups);
        wrapper.put("userList", users);
        return Reply.ok(wrapper);
    }

    static Reply groupUsers(Ctx c) {
        JSONObject group = c.store.byId("groups", c.param("groupId"));
        if (group == null) {
            return Reply.fail("not_found", "部门不存在");
        }
        JSONArray users = new JSONArray();
        JSONArray ids = group.getJSONArray("userIds");
        for (int i = 0; ids != null && i < ids.size(); i++) {
            JSONObject u = c.store.byId("users", ids.getString(i));
            if (u != null) {
                users.add(userView(c.store, u, group.getString("orgId")));
            }
        }
        return Reply.ok(users);
    }

    static JSONObject findByLogin(Store store, String name) {
        if (name == null) {
            return null;
        }
        for (int i = 0; i < store.list("users").size(); i++) {
            JSONObject u = store.list("users").getJSONObject(i);
            if (name.equals(u.getString("username")) || name.equals(u.getString("phone"))) {
                return u;
            }
        }
        return null;
    }

    /**
     * A user as the app reads it (no password): {id, username, nickname, avatar, phone,
     * groupList [{groupName}] of orgId's groups, orgList [{id, name, check}] with orgId checked}.
     */
    static JSONObject userView(Store store, JSONObject user, String orgId) {
        String id = user.getString("id");
        JSONObject v = new JSONObject(true);
        v.put("id", id);
        v.put("username", user.getString("username"));
        v.put("nickname", user.getString("nickname"));
        v.put("avatar", user.getString("avatar"));
        v.put("phone", user.getString("phone"));
        JSONArray groupList = new JSONArray();
        for (JSONObject g : store.where("groups", "orgId", orgId)) {
            JSONArray ids = g.getJSONArray("userIds");
            if (ids != null && ids.contains(id)) {
                JSONObject gv = new JSONObject(true);
                gv.put("groupName", g.getString("name"));
                groupList.add(gv);
            }
        }
        v.put("groupList", groupList);
        JSONArray orgList = new JSONArray();
        JSONArray orgIds = user.getJSONArray("orgIds");
        for (int i = 0; orgIds != null && i < orgIds.size(); i++) {
            JSONObject org = store.byId("orgs", orgIds.getString(i));
            if (org != null) {
                JSONObject ov = new JSONObject(true);
                ov.put("id", org.getString("id"));
                ov.put("name", org.getString("name"));
                ov.put("check", org.getString("id").equals(orgId));
                orgList.add(ov);
            }
        }
        v.put("orgList", orgList);
        return v;
    }
}
