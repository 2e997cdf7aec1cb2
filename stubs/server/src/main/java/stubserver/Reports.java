// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Reports (汇报). "reports" {id, orgId, creatorId, remark, label, approvers [userId],
 * fileList [{id, filename, type}] (ids of the "files" kept by the upload endpoints), readerIds
 * [userId], createAt}; "reportComments" {id, reportId, commentatorId, content, createAt};
 * "reportCollections" {id, userId, reportId}. Lists are newest first, paged by pageNumber
 * (0-based) and pageSize; a recipient has read a report once it was in a page of his 给我的汇报.
 */
final class Reports {

    private Reports() {
    }

    static Reply create(Ctx c) throws Exception {
        JSONObject body = c.json();
        JSONObject r = new JSONObject(true);
        r.put("orgId", c.param("orgId"));
        r.put("creatorId", c.userId());
        r.put("remark", body.getString("remark"));
        r.put("label", body.getString("label"));
        r.put("approvers", body.getJSONArray("approvers") == null ? new JSONArray() : body.getJSONArray("approvers"));
        r.put("fileList", body.getJSONArray("fileList") == null ? new JSONArray() : body.getJSONArray("fileList"));
        r.put("readerIds", new JSONArray());
        return Reply.ok(c.store.insert("reports", r).getString("id"), "创建成功");
    }

    /** 我的汇报: the reports the user wrote. */
    static Reply apply(Ctx c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : inOrg(c)) {
            if (c.userId().equals(r.getString("creatorId"))) {
                out.add(r);
            }
        }
        return page(c, out);
    }

    /** 给我的汇报: the reports sent to the user, who has now read those of the page. */
    static Reply approve(Ctx c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : inOrg(c)) {
            if (r.getJSONArray("approvers").contains(c.userId())) {
                out.add(r);
            }
        }
        Reply reply = page(c, out);
        for (Object item : (JSONArray) reply.envelope.get("data")) {
            JSONArray readers = c.store.byId("reports", ((JSONObject) item).getString("id")).getJSONArray("readerIds");
            if (!readers.contains(c.userId())) {
                readers.add(c.userId());
            }
        }
        return reply;
    }

    static Reply collection(Ctx c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : inOrg(c)) {
            if (collected(c, r.getString("id"))) {
                out.add(r);
            }
        }
        return page(c, out);
    }

    /** The user's reports (written or received) whose text or label holds keyWord. */
    static Reply search(Ctx c) {
        String key = c.query("keyWord", "");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : inOrg(c)) {
            boolean mine = c.userId().equals(r.getString("creatorId")) || r.getJSONArray("approvers").contains(c.userId());
            if (mine && (String.valueOf(r.getString("remark")).contains(key) || String.valueOf(r.getString("label")).contains(key))) {
                out.add(r);
            }
        }
        return page(c, out);
    }

    static Reply comment(Ctx c) throws Exception {
        JSONObject body = c.json();
        if (c.store.byId("reports", body.getString("reportId")) == null) {
            return Reply.fail("not_found", "汇报不存在");
        }
        JSONObject comment = new JSONObject(true);
        comment.put("reportId", body.getString("reportId"));
        comment.put("commentatorId", c.userId());
        comment.put("content", body.getString("content"));
        return Reply.ok(commentView(c, c.store.insert("reportComments", comment)), "评论成功");
    }

    static Reply deleteComment(Ctx c) {
        JSONObject comment = c.store.byId("reportComments", c.param("commentId"));
        if (comment == null) {
            return Reply.fail("not_found", "评论不存在");
        }
        if (!c.userId().equals(comment.getString("commentatorId"))) {
            return Reply.fail("forbidden", "只能删除自己的评论");
        }
        c.store.remove("reportComments", comment.getString("id"));
        return Reply.ok(null, "删除成功");
    }

    static Reply delete(Ctx c) {
        JSONObject r = c.store.byId("reports", c.param("id"));
        if (r == null) {
            return Reply.fail("not_found", "汇报不存在");
        }
        if (!c.userId().equals(r.getString("creatorId"))) {
            return Reply.fail("forbidden", "只能删除自己的汇报");
        }
        c.store.remove("reports", r.getString("id"));
        c.store.list("reportComments").removeAll(c.store.where("reportComments", "reportId", r.getString("id")));
        c.store.list("reportCollections").removeAll(c.store.where("reportCollections", "reportId", r.getString("id")));
        return Reply.ok(null, "删除成功");
    }

    static Reply collect(Ctx c) {
        if (c.store.byId("reports", c.param("reportId")) == null) {
            return Reply.fail("not_found", "汇报不存在");
        }
        if (!collected(c, c.param("reportId"))) {
            JSONObject f = new JSONObject(true);
            f.put("userId", c.userId());
            f.put("reportId", c.param("reportId"));
            c.store.insert("reportCollections", f);
        }
        return Reply.ok(null, "收藏成功");
    }

    static Reply uncollect(Ctx c) {
        for (JSONObject f : c.store.where("reportCollections", "reportId", c.param("reportId"))) {
            if (c.userId().equals(f.getString("userId"))) {
                c.store.remove("reportCollections", f.getString("id"));
            }
        }
        return Reply.ok(null, "取消收藏成功");
    }

    /** The report's files as one zip (raw, not in the envelope), each under its file name. */
    static Reply download(Ctx c) throws Exception {
        JSONObject r = c.store.byId("reports", c.param("id"));
        if (r == null) {
            return Reply.fail("not_found", "汇报不存在");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Object o : r.getJSONArray("fileList")) {
                JSONObject file = c.store.byId("files", ((JSONObject) o).getString("id"));
                if (file != null) {
                    zip.putNextEntry(new ZipEntry(((JSONObject) o).getString("filename")));
                    zip.write((byte[]) file.get("bytes"));
                    zip.closeEntry();
                }
            }
        }
        return Reply.raw(bytes.toByteArray(), "application/zip");
    }

    /** The reports of the session's org, newest first. */
    private static List<JSONObject> inOrg(Ctx c) {
        List<JSONObject> out = c.store.where("reports", "orgId", c.orgId());
        Collections.reverse(out);
        out.sort((a, b) -> Long.compare(b.getLongValue("createAt"), a.getLongValue("createAt")));
        return out;
    }

    private static Reply page(Ctx c, List<JSONObject> reports) {
        JSONArray data = new JSONArray();
        for (JSONObject r : c.page(reports, 10)) {
            data.add(view(c, r));
        }
        return Reply.ok(data);
    }

    private static boolean collected(Ctx c, String reportId) {
        for (JSONObject f : c.store.where("reportCollections", "reportId", reportId)) {
            if (c.userId().equals(f.getString("userId"))) {
                return true;
            }
        }
        return false;
    }

    /** A report as the lists answer it (ReportList), for the session's user. */
    private static JSONObject view(Ctx c, JSONObject r) {
        JSONObject v = new JSONObject(true);
        v.put("id", r.getString("id"));
        v.put("creatorId", r.getString("creatorId"));
        v.put("creator", user(c, r.getString("creatorId")));
        v.put("createAt", r.getLongValue("createAt"));
        v.put("label", r.getString("label"));
        v.put("remark", r.getString("remark"));
        v.put("collected", collected(c, r.getString("id")));
        v.put("fileList", r.getJSONArray("fileList"));
        JSONArray users = new JSONArray();
        for (Object id : r.getJSONArray("approvers")) {
            JSONObject u = user(c, (String) id);
            if (u != null) {
                u.put("read", r.getJSONArray("readerIds").contains(id));
                users.add(u);
            }
        }
        v.put("users", users);
        JSONArray comments = new JSONArray();
        List<JSONObject> stored = c.store.where("reportComments", "reportId", r.getString("id"));
        Collections.reverse(stored);
        for (JSONObject comment : stored) {
            comments.add(commentView(c, comment));
        }
        v.put("comments", comments);
        return v;
    }

    private static JSONObject commentView(Ctx c, JSONObject comment) {
        JSONObject v = new JSONObject(true);
        v.put("id", comment.getString("id"));
        v.put("commentatorId", comment.getString("commentatorId"));
        v.put("content", comment.getString("content"));
        v.put("createAt", comment.getLongValue("createAt"));
        v.put("user", user(c, comment.getString("commentatorId")));
        return v;
    }

    private static JSONObject user(Ctx c, String id) {
        JSONObject u = c.store.byId("users", id);
        return u == null ? null : Account.userView(c.store, u, c.orgId());
    }
}
