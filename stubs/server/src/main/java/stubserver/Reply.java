// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

import com.alibaba.fastjson.JSONObject;

/** What a handler answers: an envelope (success or refusal), or raw bytes (e.g. a file). */
public final class Reply {

    final JSONObject envelope;
    final byte[] raw;
    final String contentType;
    final int status;

    private Reply(JSONObject envelope, byte[] raw, String contentType, int status) {
        this.envelope = envelope;
        this.raw = raw;
        this.contentType = contentType;
        this.status = status;
    }

    public static Reply ok(Object data) {
        return ok(data, "success");
    }

    public static Reply ok(Object data, String message) {
        return envelope("success", message, data, 200);
    }

    /** A refusal: HTTP 200 with another code and a message. */
    public static Reply fail(String code, String message) {
        return envelope(code, message, null, 200);
    }

    public static Reply raw(byte[] bytes, String contentType) {
        return new Reply(null, bytes, contentType, 200);
    }

    static Reply envelope(String code, String message, Object data, int status) {
        JSONObject e = new JSONObject(true);
        e.put("code", code);
        e.put("message", message);
        e.put("data", data);
        return new Reply(e, null, "application/json; charset=utf-8", status);
    }
}
