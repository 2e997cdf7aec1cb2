// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Matches method + path against the route table and runs the handler, one request at a time. */
final class Router implements HttpHandler {

    interface Handler {
        Reply handle(Ctx c) throws Exception;
    }

    static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        boolean needsSession = true;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }

        /** No session needed (login, register, ...). */
        Route open() {
            needsSession = false;
            return this;
        }

        Map<String, String> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (isParam(segments[i])) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }

        /** Negative when this route is more literal than the other at their first difference. */
        int compareLiteralness(Route o) {
            for (int i = 0; i < segments.length; i++) {
                boolean a = isParam(segments[i]);
                boolean b = isParam(o.segments[i]);
                if (a != b) {
                    return a ? 1 : -1;
                }
            }
            return 0;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
    }

    Route get(String pattern, Handler h) {
        return add("GET", pattern, h);
    }

    Route post(String pattern, Handler h) {
        return add("POST", pattern, h);
    }

    Route put(String pattern, Handler h) {
        return add("PUT", pattern, h);
    }

    Route delete(String pattern, Handler h) {
        return add("DELETE", pattern, h);
    }

    Route add(String method, String pattern, Handler h) {
        Route r = new Route(method, pattern, h);
        routes.add(r);
        return r;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Throwable t) {
            t.printStackTrace();
            reply = Reply.envelope("error", "服务器错误: " + t, null, 500);
        }
        send(ex, reply);
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String[] path = split(ex.getRequestURI().getRawPath());
        for (int i = 0; i < path.length; i++) {
            path[i] = Ctx.decode(path[i].replace("+", "%2B"));
        }
        Route best = null;
        Map<String, String> bestParams = null;
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> params = r.match(path);
            if (params == null) {
                continue;
            }
            pathKnown = true;
            if (r.method.equalsIgnoreCase(ex.getRequestMethod())
                    && (best == null || r.compareLiteralness(best) < 0)) {
                best = r;
                bestParams = params;
            }
        }
        if (best == null) {
            return pathKnown
                    ? Reply.envelope("not_found", "方法不支持: " + ex.getRequestMethod(), null, 405)
                    : Reply.envelope("not_found", "接口不存在: " + ex.getRequestURI().getPath(), null, 404);
        }
        synchronized (store) {
            Ctx c = new Ctx(ex, store, bestParams);
            if (best.needsSession && c.session() == null) {
                return Reply.fail("unauthorized", "请先登录");
            }
            return best.handler.handle(c);
        }
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        byte[] bytes = reply.raw != null ? reply.raw
                : JSON.toJSONString(reply.envelope, SerializerFeature.WriteMapNullValue,
                        SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Path segments without empty ones: leading, trailing and doubled "/" are tolerated. */
    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out.toArray(new String[0]);
    }

    static boolean isParam(String segment) {
        return segment.startsWith("{") && segment.endsWith("}");
    }
}
