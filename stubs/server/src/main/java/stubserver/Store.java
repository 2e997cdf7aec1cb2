// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All state of the stand-in, in memory: the seed's top-level keys are collections (arrays of
 * objects with a string "id"); what the app creates goes into collections by the same means.
 * Sessions map a cookie token to the user and the current org.
 */
public final class Store {

    public static final class Session {
        public final String userId;
        public String orgId;

        Session(String userId, String orgId) {
            this.userId = userId;
            this.orgId = orgId;
        }
    }

    private final JSONObject data;
    private final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    Store(JSONObject data) {
        this.data = data;
    }

    /**
     * The seed: /seed.json, plus each file of the /seed folder beside it (one per area of the app),
     * whose top-level keys are added to it.
     */
    static Store fromSeed() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IOException("/seed.json not on the classpath");
        }
        JSONObject data = parse(in);
        URL folder = Store.class.getResource("/seed");
        if (folder != null) {
            File[] parts;
            try {
                parts = new File(folder.toURI()).listFiles();
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            Arrays.sort(parts);
            for (File part : parts) {
                data.putAll(parse(new FileInputStream(part)));
            }
        }
        return new Store(data);
    }

    private static JSONObject parse(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8), Feature.OrderedField);
        } finally {
            in.close();
        }
    }

    /** The collection under a top-level key; created empty when missing. */
    public synchronized JSONArray list(String key) {
        JSONArray a = data.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            data.put(key, a);
        }
        return a;
    }

    /** A top-level object (not a collection) of the seed, e.g. settings; null when missing. */
    public synchronized JSONObject object(String key) {
        return data.getJSONObject(key);
    }

    public synchronized JSONObject byId(String key, String id) {
        if (id == null) {
            return null;
        }
        for (int i = 0; i < list(key).size(); i++) {
            JSONObject o = list(key).getJSONObject(i);
            if (id.equals(o.getString("id"))) {
                return o;
            }
        }
        return null;
    }

    /** The items of a collection whose field equals the value (compared as strings). */
    public synchronized List<JSONObject> where(String key, String field, Object value) {
        List<JSONObject> out = new ArrayList<>();
        String v = value == null ? null : String.valueOf(value);
        for (int i = 0; i < list(key).size(); i++) {
            JSONObject o = list(key).getJSONObject(i);
            String f = o.getString(field);
            if (v == null ? f == null : v.equals(f)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Adds an item, giving it an id (when it has none) and createAt (epoch ms, when none). */
    public synchronized JSONObject insert(String key, JSONObject item) {
        if (item.getString("id") == null) {
            item.put("id", newId(key));
        }
        if (!item.containsKey("createAt")) {
            item.put("createAt", System.currentTimeMillis());
        }
        list(key).add(item);
        return item;
    }

    public synchronized boolean remove(String key, String id) {
        JSONObject o = byId(key, id);
        return o != null && list(key).remove(o);
    }

    public synchronized String newId(String prefix) {
        return prefix + "-" + (nextId++);
    }

    /** Starts a session; returns its cookie token. */
    public synchronized String openSession(String userId, String orgId) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) {
            token.append(String.format("%02x", x & 0xff));
        }
        sessions.put(token.toString(), new Session(userId, orgId));
        return token.toString();
    }

    public synchronized Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    public synchronized void closeSession(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }
}
