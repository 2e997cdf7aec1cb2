/*
 * Fetches a port number over HTTP, then opens a WebSocket on that port and passes each parsed text
 * message to the caller's listener. The open, connect and close methods are synchronized on the
 * single instance and share two fields: portCall, the port request in flight, and webSocket, the
 * live socket. Because open calls close first, a new session starts with neither left over.
 * connect runs later on OkHttp's callback thread and goes on only while its request is still the
 * current one, so a close or a newer open during the port request stops it from opening a socket.
 */
package com.calroria.middleware.socket;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.calroria.middleware.socket.model.SocketMessage;
import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.pms_lib.environment.DebugEnv;
import com.calroria.pms_lib.session.CookieProvider;
import com.calroria.pms_lib.utils.CalroriaLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The app's socket to the server, through which it pushes changes (the org's daily tasks). The
 * server names the socket's port at "api/socket/v1/port"; the socket is on the host of
 * DebugEnv.BASE_URL and carries the session cookie. Messages reach the listener on the socket's
 * own thread.
 */
public class SocketClient {

    private static final String TAG = "SocketClient";

    /**
     * volatile so the double-checked locking in getInstance cannot hand another thread a partly
     * built instance.
     */
    private static volatile SocketClient instance;

    public static SocketClient getInstance() {
        if (instance == null) {
            synchronized (SocketClient.class) {
                if (instance == null) {
                    instance = new SocketClient();
                }
            }
        }
        return instance;
    }

    /**
     * The port request and the socket both go through this client, so its cookie jar applies to
     * each of them.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .cookieJar(CookieProvider.getInstance())
            .build();
    /**
     * Set by open, cleared by close, and compared in connect to tell whether this request has
     * since been replaced.
     */
    private Call portCall;
    /**
     * Set only in connect and cleared by close; it stays null while the current port request has
     * not yet led to a socket.
     */
    private WebSocket webSocket;

    private SocketClient() {
    }

    /**
     * Opens the socket, closing the one open before.
     */
    public synchronized void open(final OnSocketMessageListener listener) {
        close();
        final Call call = client.newCall(new Request.Builder().url(DebugEnv.BASE_URL + "api/socket/v1/port").build());
        portCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CalroriaLog.e(TAG, "socket port: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed as the shared response wrapper with an integer payload; only
                // the code "success" leads on to the socket, e.g. data 9000 leads to a socket on
                // port 9000.
                CalroriaResponse<Integer> port = JSON.parseObject(response.body().string(),
                        new TypeReference<CalroriaResponse<Integer>>() {
                        });
                if ("success".equals(port.getCode())) {
                    connect(call, port.getData(), listener);
                } else {
                    CalroriaLog.e(TAG, "socket port: " + port.getMessage());
                }
            }
        });
    }

    /**
     * Runs on OkHttp's callback thread; holding the same lock as open and close keeps the check
     * below and the assignment of webSocket from interleaving with them.
     */
    private synchronized void connect(Call portCall, int port, final OnSocketMessageListener listener) {
        // A later open or close has replaced this request.
        if (portCall != this.portCall) {
            return;
        }
        String url = "ws://" + HttpUrl.get(DebugEnv.BASE_URL).host() + ":" + port + "/";
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // Each text frame is parsed as one SocketMessage; only this text callback is
                // overridden, so no other frame type reaches the listener.
                listener.onSocketMessage(JSON.parseObject(text, SocketMessage.class));
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                CalroriaLog.e(TAG, "socket: " + t);
            }
        });
    }

    /**
     * Cancelling the port request first means a reply still in flight finds portCall changed and
     * opens nothing; 1000 is the WebSocket normal-closure code.
     */
    public synchronized void close() {
        if (portCall != null) {
            portCall.cancel();
            portCall = null;
        }
        if (webSocket != null) {
            webSocket.close(1000, null);
            webSocket = null;
        }
    }

    public interface OnSocketMessageListener {
        void onSocketMessage(SocketMessage message);
    }
}
