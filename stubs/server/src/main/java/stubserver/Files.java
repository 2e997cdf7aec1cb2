// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Files: multipart uploads of photos and attachments are kept in memory (collection "files":
 * {id, name, type, contentType, bytes}) and served back by absolute URL (built from the request's
 * Host) at api/file/v1/file/{fileId}/content.
 */
final class Files {

    private Files() {
    }

    /** Answers the URLs of the uploaded photos, in upload order. */
    static Reply uploadImages(Ctx c) throws Exception {
        JSONArray urls = new JSONArray();
        for (JSONObject f : store(c)) {
            urls.add(url(c, f.getString("id")));
        }
        return Reply.ok(urls, "上传成功");
    }

    /** Answers one {id, name, ossPath (URL), type} per uploaded file. */
    static Reply uploadFiles(Ctx c) throws Exception {
        JSONArray files = new JSONArray();
        for (JSONObject f : store(c)) {
            JSONObject v = new JSONObject(true);
            v.put("id", f.getString("id"));
            v.put("name", f.getString("name"));
            v.put("ossPath", url(c, f.getString("id")));
            v.put("type", f.getString("type"));
            files.add(v);
        }
        return Reply.ok(files, "上传成功");
    }

    static Reply fileUrl(Ctx c) {
        if (c.store.byId("files", c.param("fileId")) == null) {
            return Reply.fail("not_found", "文件不存在");
        }
        return Reply.ok(url(c, c.param("fileId")));
    }

    /** The stored bytes; open, since image loaders send no session cookie. */
    static Reply content(Ctx c) {
        JSONObject f = c.store.byId("files", c.param("fileId"));
        if (f == null) {
            return Reply.fail("not_found", "文件不存在");
        }
        return Reply.raw((byte[]) f.get("bytes"), f.getString("contentType"));
    }

    static String url(Ctx c, String id) {
        return "http://" + c.header("Host") + "/api/file/v1/file/" + id + "/content";
    }

    /** Stores every part of the multipart body that carries a file name. */
    static List<JSONObject> store(Ctx c) throws Exception {
        List<JSONObject> stored = new ArrayList<>();
        String contentType = c.header("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return stored;
        }
        byte[] body = c.bodyBytes();
        // ISO-8859-1 maps bytes to chars one to one, so indexes found in the text are byte offsets.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + contentType.substring(at + 9).replace("\"", "").trim();
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int headStart = start + delimiter.length() + 2;
            int next = text.indexOf("\r\n" + delimiter, headStart);
            int headEnd = text.indexOf("\r\n\r\n", headStart);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            String name = dispositionValue(head, "filename");
            if (name != null) {
                JSONObject f = new JSONObject(true);
                f.put("name", name);
                f.put("type", name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase());
                String guessed = URLConnection.guessContentTypeFromName(name);
                f.put("contentType", guessed == null ? "application/octet-stream" : guessed);
                f.put("bytes", Arrays.copyOfRange(body, headEnd + 4, next));
                stored.add(c.store.insert("files", f));
            }
            start = next + 2;
        }
        return stored;
    }

    private static String dispositionValue(String head, String key) {
        int i = head.indexOf(key + "=\"");
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 2;
        return head.substring(from, head.indexOf('"', from));
    }
}
