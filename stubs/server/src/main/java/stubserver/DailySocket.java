// Part of the stand-in for the app's backend, which can't be had here (see StubServer).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The stand-in's socket (Java-WebSocket) on a port of its own, started with the first request
 * for it (GET api/socket/v1/port). A client opens it with its session cookie; it is sent its
 * org's days of today at once, then every change of the org's days as
 * {"type":"app.daily-task","action":"Create"|"Update"|"Delete","content":day}, each day as that
 * client's user sees it (its pin).
 */
final class DailySocket extends WebSocketServer {

    private static final Map<Store, DailySocket> SOCKETS = new HashMap<>();

    private final Store store;
    private final CountDownLatch started = new CountDownLatch(1);

    private DailySocket(Store store) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.store = store;
        setReuseAddr(true);
    }

    static Reply port(Ctx c) throws InterruptedException {
        DailySocket socket;
        synchronized (SOCKETS) {
            socket = SOCKETS.get(c.store);
            if (socket == null) {
                socket = new DailySocket(c.store);
                socket.start();
                socket.started.await();
                SOCKETS.put(c.store, socket);
            }
        }
        return Reply.ok(socket.getPort());
    }

    /** Sends a change of a day to the clients of its org (only userId's when userId is set). */
    static void push(Store store, String action, JSONObject daily, String userId) {
        DailySocket socket;
        synchronized (SOCKETS) {
            socket = SOCKETS.get(store);
        }
        if (socket == null) {
            return;
        }
        for (WebSocket conn : socket.getConnections()) {
            Store.Session s = conn.getAttachment();
            if (s != null && s.orgId.equals(daily.getString("orgId")) && (userId == null || userId.equals(s.userId))) {
                send(store, conn, action, daily, s.userId);
            }
        }
    }

    private static void send(Store store, WebSocket conn, String action, JSONObject daily, String viewerId) {
        JSONObject message = new JSONObject(true);
        message.put("type", "app.daily-task");
        message.put("action", action);
        message.put("content", DailyTasks.view(store, daily, viewerId));
        conn.send(message.toJSONString());
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Store.Session s = store.session(sessionToken(handshake.getFieldValue("Cookie")));
        if (s == null) {
            conn.close(1008, "请先登录");
            return;
        }
        conn.setAttachment(s);
        synchronized (store) {
            for (JSONObject daily : DailyTasks.dailiesOf(store, s.orgId, DailyTasks.today())) {
                send(store, conn, "Update", daily, s.userId);
            }
        }
    }

    private static String sessionToken(String cookies) {
        for (String part : cookies.split(";")) {
            String p = part.trim();
            if (p.startsWith(Ctx.SESSION_COOKIE + "=")) {
                return p.substring(Ctx.SESSION_COOKIE.length() + 1);
            }
        }
        return null;
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
