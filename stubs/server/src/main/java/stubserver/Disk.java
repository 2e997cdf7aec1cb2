// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The org disk (网盘): "diskItems" {id, orgId, pid (the folder it is in; null at the root), name,
 * dir, type (a file's extension), fileId (its upload in "files"), allowUsers (a folder's viewers;
 * empty: everyone)}. Seeded (seed/disk.json): "diskAdmins" {id, orgId, userId}, who alone may
 * change the disk. Folders come before files, each in the order made.
 */
final class Disk {

    private Disk() {
    }

    static Reply permission(Ctx c) {
        return Reply.ok(isAdmin(c, c.param("orgId")));
    }

    static Reply list(Ctx c) {
        return Reply.ok(children(c, c.param("orgId"), c.query("pid", null), false, null));
    }

    /** The folders of pid (null: the root) the item currentId may move into, itself left out. */
    static Reply moveList(Ctx c) {
        return Reply.ok(children(c, c.param("orgId"), c.query("pid", null), true, c.param("currentId")));
    }

    /** The folders from the root down to dirId. */
    static Reply breadcrumbs(Ctx c) {
        JSONObject dir = c.store.byId("diskItems", c.param("dirId"));
        if (dir == null || !dir.getBooleanValue("dir")) {
            return Reply.fail("not_found", "文件夹不存在");
        }
        List<JSONObject> path = new ArrayList<>();
        for (JSONObject d = dir; d != null; d = c.store.byId("diskItems", d.getString("pid"))) {
            path.add(d);
        }
        Collections.reverse(path);
        return Reply.ok(path);
    }

    static Reply fileUrl(Ctx c) {
        JSONObject item = c.store.byId("diskItems", c.param("fileId"));
        if (item == null || item.getBooleanValue("dir")) {
            return Reply.fail("not_found", "文件不存在");
        }
        return Reply.ok(Files.url(c, item.getString("fileId")));
    }

    static Reply createDir(Ctx c) throws Exception {
        String orgId = c.param("orgId");
        if (!isAdmin(c, orgId)) {
            return refused();
        }
        JSONObject body = c.json();
        String name = trimmed(body.getString("name"));
        if (name.isEmpty()) {
            return Reply.fail("fail", "文件夹名称不能为空");
        }
        String pid = body.getString("pid");
        if (pid != null && folder(c, orgId, pid) == null) {
            return Reply.fail("not_found", "文件夹不存在");
        }
        JSONObject dir = item(orgId, pid, name, true);
        dir.put("allowUsers", new JSONArray());
        return Reply.ok(c.store.insert("diskItems", dir), "创建成功");
    }

    /** Stores each file of the multipart body in the folder id. */
    static Reply upload(Ctx c) throws Exception {
        JSONObject dir = c.store.byId("diskItems", c.param("id"));
        if (dir == null || !dir.getBooleanValue("dir")) {
            return Reply.fail("not_found", "文件夹不存在");
        }
        if (!isAdmin(c, dir.getString("orgId"))) {
            return refused();
        }
        JSONArray added = new JSONArray();
        for (JSONObject f : Files.store(c)) {
            JSONObject file = item(dir.getString("orgId"), dir.getString("id"), f.getString("name"), false);
            file.put("type", f.getString("type"));
            file.put("fileId", f.getString("id"));
            added.add(c.store.insert("diskItems", file));
        }
        if (added.isEmpty()) {
            return Reply.fail("fail", "请选择文件");
        }
        return Reply.ok(added, "上传成功");
    }

    static Reply rename(Ctx c) throws Exception {
        JSONObject item = c.store.byId("diskItems", c.param("id"));
        if (item == null) {
            return Reply.fail("not_found", "文件不存在");
        }
        if (!isAdmin(c, item.getString("orgId"))) {
            return refused();
        }
        String name = trimmed(c.json().getString("name"));
        if (name.isEmpty()) {
            return Reply.fail("fail", "名称不能为空");
        }
        item.put("name", name);
        return Reply.ok(item, "修改成功");
    }

    /** Deletes the items of body.itemIds, a folder with all it holds. */
    static Reply delete(Ctx c) throws Exception {
        String orgId = c.param("orgId");
        if (!isAdmin(c, orgId)) {
            return refused();
        }
        for (String id : ids(c.json(), "itemIds")) {
            JSONObject item = c.store.byId("diskItems", id);
            if (item != null && orgId.equals(item.getString("orgId"))) {
                remove(c, item);
            }
        }
        return Reply.ok(null, "删除成功");
    }

    /** Sets who may see the folders of body.dirIds: body.allowUsers (empty: everyone). */
    static Reply options(Ctx c) throws Exception {
        String orgId = c.param("orgId");
        if (!isAdmin(c, orgId)) {
            return refused();
        }
        JSONObject body = c.json();
        List<String> allow = ids(body, "allowUsers");
        for (String id : ids(body, "dirIds")) {
            JSONObject dir = folder(c, orgId, id);
            if (dir == null) {
                return Reply.fail("not_found", "文件夹不存在");
            }
            dir.put("allowUsers", new JSONArray(new ArrayList<Object>(allow)));
        }
        return Reply.ok(null, "配置成功");
    }

    /** Moves the items of body.itemIds into the folder dirId. */
    static Reply move(Ctx c) throws Exception {
        String orgId = c.param("orgId");
        if (!isAdmin(c, orgId)) {
            return refused();
        }
        JSONObject target = folder(c, orgId, c.param("dirId"));
        if (target == null) {
            return Reply.fail("not_found", "文件夹不存在");
        }
        List<JSONObject> items = new ArrayList<>();
        for (String id : ids(c.json(), "itemIds")) {
            JSONObject item = c.store.byId("diskItems", id);
            if (item == null || !orgId.equals(item.getString("orgId"))) {
                return Reply.fail("not_found", "文件不存在");
            }
            for (JSONObject d = target; d != null; d = c.store.byId("diskItems", d.getString("pid"))) {
                if (d.getString("id").equals(id)) {
                    return Reply.fail("fail", "不能移动到自身或其子文件夹");
                }
            }
            items.add(item);
        }
        for (JSONObject item : items) {
            item.put("pid", target.getString("id"));
        }
        return Reply.ok(null, "移动成功");
    }

    private static List<JSONObject> children(Ctx c, String orgId, String pid, boolean dirsOnly, String leaveOut) {
        List<JSONObject> dirs = new ArrayList<>();
        List<JSONObject> files = new ArrayList<>();
        boolean admin = isAdmin(c, orgId);
        for (JSONObject item : c.store.where("diskItems", "pid", pid)) {
            if (!orgId.equals(item.getString("orgId")) || item.getString("id").equals(leaveOut)) {
                continue;
            }
            if (!item.getBooleanValue("dir")) {
                if (!dirsOnly) {
                    files.add(item);
                }
                continue;
            }
            JSONArray allow = item.getJSONArray("allowUsers");
            if (admin || allow == null || allow.isEmpty() || allow.contains(c.userId())) {
                dirs.add(item);
            }
        }
        dirs.addAll(files);
        return dirs;
    }

    private static void remove(Ctx c, JSONObject item) {
        for (JSONObject child : c.store.where("diskItems", "pid", item.getString("id"))) {
            remove(c, child);
        }
        c.store.remove("diskItems", item.getString("id"));
    }

    private static JSONObject folder(Ctx c, String orgId, String id) {
        JSONObject dir = c.store.byId("diskItems", id);
        return dir != null && dir.getBooleanValue("dir") && orgId.equals(dir.getString("orgId")) ? dir : null;
    }

    private static JSONObject item(String orgId, String pid, String name, boolean dir) {
        JSONObject item = new JSONObject(true);
        item.put("orgId", orgId);
        item.put("pid", pid);
        item.put("name", name);
        item.put("dir", dir);
        return item;
    }

    private static boolean isAdmin(Ctx c, String orgId) {
        for (JSONObject a : c.store.where("diskAdmins", "orgId", orgId)) {
            if (a.getString("userId").equals(c.userId())) {
                return true;
            }
        }
        return false;
    }

    private static Reply refused() {
        return Reply.fail("forbidden", "没有网盘管理权限");
    }

    private static List<String> ids(JSONObject body, String key) {
        JSONArray a = body.getJSONArray(key);
        return a == null ? new ArrayList<>() : a.toJavaList(String.class);
    }

    private static String trimmed(String s) {
        return s == null ? "" : s.trim();
    }
}
