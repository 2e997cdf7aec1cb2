// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Notes (随笔): "notes" {id, orgId, creator (user id), note, imageList, noteLikeList (user ids),
 * createAt} and "noteComments" {id, noteId, creatorId, replyUserId, comment, createAt}. A note is
 * answered with its comments as noteComments; lists are newest first, paged by pageNumber
 * (0-based) and pageSize. Only its writer may delete a note or a comment.
 */
final class Notes {

    private Notes() {
    }

    static Reply feed(Ctx c) {
        return page(c, c.store.where("notes", "orgId", c.param("orgId")));
    }

    static Reply userNotes(Ctx c) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject n : c.store.where("notes", "orgId", c.param("orgId"))) {
            if (c.param("userId").equals(n.getString("creator"))) {
                mine.add(n);
            }
        }
        return page(c, mine);
    }

    static Reply create(Ctx c) throws Exception {
        JSONObject body = c.json();
        String text = body.getString("note") == null ? "" : body.getString("note").trim();
        JSONArray images = body.getJSONArray("imageList") == null ? new JSONArray() : body.getJSONArray("imageList");
        if (text.isEmpty() && images.isEmpty()) {
            return Reply.fail("fail", "随笔内容不能为空");
        }
        JSONObject note = new JSONObject(true);
        note.put("orgId", c.param("orgId"));
        note.put("creator", c.userId());
        note.put("note", text);
        note.put("imageList", images);
        note.put("noteLikeList", new JSONArray());
        return Reply.ok(view(c.store, c.store.insert("notes", note)), "发布成功");
    }

    static Reply delete(Ctx c) {
        JSONObject note = c.store.byId("notes", c.param("noteId"));
        if (note == null) {
            return Reply.fail("not_found", "随笔不存在");
        }
        if (!c.userId().equals(note.getString("creator"))) {
            return Reply.fail("forbidden", "只能删除自己的随笔");
        }
        JSONObject gone = view(c.store, note);
        for (JSONObject comment : c.store.where("noteComments", "noteId", note.getString("id"))) {
            c.store.remove("noteComments", comment.getString("id"));
        }
        c.store.remove("notes", note.getString("id"));
        return Reply.ok(gone, "删除成功");
    }

    static Reply like(Ctx c) {
        return likes(c, true);
    }

    static Reply unlike(Ctx c) {
        return likes(c, false);
    }

    static Reply comment(Ctx c) throws Exception {
        JSONObject note = c.store.byId("notes", c.param("noteId"));
        if (note == null) {
            return Reply.fail("not_found", "随笔不存在");
        }
        JSONObject body = c.json();
        String text = body.getString("comment") == null ? "" : body.getString("comment").trim();
        if (text.isEmpty()) {
            return Reply.fail("fail", "评论内容不能为空");
        }
        JSONObject comment = new JSONObject(true);
        comment.put("noteId", note.getString("id"));
        comment.put("creatorId", c.userId());
        comment.put("replyUserId", body.getString("replyUserId"));
        comment.put("comment", text);
        c.store.insert("noteComments", comment);
        return Reply.ok(comments(c.store, note.getString("id")), "评论成功");
    }

    static Reply deleteComment(Ctx c) {
        JSONObject comment = c.store.byId("noteComments", c.param("commentId"));
        if (comment == null) {
            return Reply.fail("not_found", "评论不存在");
        }
        if (!c.userId().equals(comment.getString("creatorId"))) {
            return Reply.fail("forbidden", "只能删除自己的评论");
        }
        c.store.remove("noteComments", comment.getString("id"));
        return Reply.ok(null, "删除成功");
    }

    private static Reply likes(Ctx c, boolean like) {
        JSONObject note = c.store.byId("notes", c.param("noteId"));
        if (note == null) {
            return Reply.fail("not_found", "随笔不存在");
        }
        JSONArray likers = note.getJSONArray("noteLikeList");
        likers.remove(c.userId());
        if (like) {
            likers.add(c.userId());
        }
        return Reply.ok(likers);
    }

    /** The notes newest first (the store keeps them in the order made), one page of them. */
    private static Reply page(Ctx c, List<JSONObject> notes) {
        List<JSONObject> newest = new ArrayList<>(notes);
        Collections.reverse(newest);
        JSONArray out = new JSONArray();
        for (JSONObject n : c.page(newest, 20)) {
            out.add(view(c.store, n));
        }
        return Reply.ok(out);
    }

    private static JSONObject view(Store store, JSONObject note) {
        JSONObject v = new JSONObject(true);
        v.putAll(note);
        v.put("noteComments", comments(store, note.getString("id")));
        return v;
    }

    /** A note's comments, oldest first, as {id, creatorId, replyUserId, comment}. */
    private static JSONArray comments(Store store, String noteId) {
        JSONArray out = new JSONArray();
        for (JSONObject comment : store.where("noteComments", "noteId", noteId)) {
            JSONObject v = new JSONObject(true);
            v.put("id", comment.getString("id"));
            v.put("creatorId", comment.getString("creatorId"));
            v.put("replyUserId", comment.getString("replyUserId"));
            v.put("comment", comment.getString("comment"));
            out.add(v);
        }
        return out;
    }
}
