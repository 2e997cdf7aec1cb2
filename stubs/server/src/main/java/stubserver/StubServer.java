package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the app's backend, which can't be had here. A small HTTP server on 127.0.0.1
 * (JDK com.sun.net.httpserver, JSON by fastjson) serving the endpoints the app calls, with the
 * same envelope {"code":"success","message":…,"data":…} and a session cookie set at login.
 * All state is in memory, seeded from /seed.json on the classpath; what the app creates is kept
 * and served back. The endpoints are listed in {@link Routes}.
 */
public final class StubServer {

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;

    private StubServer(HttpServer server, ExecutorService executor, Store store) {
        this.server = server;
        this.executor = executor;
        this.store = store;
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port), freshly seeded. */
    public static StubServer start(int port) {
        try {
            Store store = Store.fromSeed();
            Router router = new Router(store);
            Routes.table(router);
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }
            });
            server.createContext("/", router);
            server.setExecutor(executor);
            server.start();
            return new StubServer(server, executor, store);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The in-memory state, for tests that check what the app has stored. */
    public Store getStore() {
        return store;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println("stub server listening on " + s.baseUrl());
        // HttpServer's dispatcher thread keeps the JVM running.
    }
}
