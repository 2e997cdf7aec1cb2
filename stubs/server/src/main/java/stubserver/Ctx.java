// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One request as a handler sees it: path and query parameters, body, session, store. */
public final class Ctx {

    public static final String SESSION_COOKIE = "SESSION";

    final HttpExchange exchange;
    public final Store store;
    private final Map<String, String> params;
    private final Map<String, String> query = new HashMap<>();
    private byte[] body;

    Ctx(HttpExchange exchange, Store store, Map<String, String> params) {
        this.exchange = exchange;
        this.store = store;
        this.params = params;
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                if (!query.containsKey(k)) {
                    query.put(k, v);
                }
            }
        }
    }

    /** A {param} of the path. */
    public String param(String name) {
        return params.get(name);
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    public String query(String name, String def) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int queryInt(String name, int def) {
        String v = query.get(name);
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** One page of items: pageNumber (0-based) and pageSize (def when not given). */
    public List<JSONObject> page(List<JSONObject> items, int def) {
        int size = Math.max(1, queryInt("pageSize", def));
        int from = Math.min(items.size(), Math.max(0, queryInt("pageNumber", 0)) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    public boolean queryBool(String name, boolean def) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? def : ("true".equalsIgnoreCase(v) || "1".equals(v));
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public byte[] bodyBytes() throws IOException {
        if (body == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            body = out.toByteArray();
        }
        return body;
    }

    public String body() throws IOException {
        return new String(bodyBytes(), StandardCharsets.UTF_8);
    }

    /** The body as a JSON object; an empty body gives an empty object. */
    public JSONObject json() throws IOException {
        String b = body().trim();
        return b.isEmpty() ? new JSONObject() : JSON.parseObject(b);
    }

    /** The body as a JSON array; an empty body gives an empty array. */
    public JSONArray jsonArray() throws IOException {
        String b = body().trim();
        return b.isEmpty() ? new JSONArray() : JSON.parseArray(b);
    }

    /** The value of the SESSION cookie sent, or null. */
    public String sessionToken() {
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies == null) {
            return null;
        }
        for (String header : cookies) {
            for (String part : header.split(";")) {
                String p = part.trim();
                if (p.startsWith(SESSION_COOKIE + "=")) {
                    return p.substring(SESSION_COOKIE.length() + 1);
                }
            }
        }
        return null;
    }

    /** The session of this request ({"userId","orgId"}), or null when not logged in. */
    public Store.Session session() {
        return store.session(sessionToken());
    }

    /** The logged-in user (seed record, with password), or null. */
    public JSONObject user() {
        Store.Session s = session();
        return s == null ? null : store.byId("users", s.userId);
    }

    public String userId() {
        Store.Session s = session();
        return s == null ? null : s.userId;
    }

    /** The current org of the session. */
    public String orgId() {
        Store.Session s = session();
        return s == null ? null : s.orgId;
    }

    public void setCookie(String value) {
        exchange.getResponseHeaders().add("Set-Cookie", value);
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
