/*
 * Stand-in for the maker's storage (the S3 buckets the app PUTs to through presigned URLs and GETs
 * from): an HTTP server on this machine. PUT /NAME stores the request body under NAME and answers
 * 200; GET /NAME returns what was stored (404 when nothing was). Kept in memory while the server
 * runs. The control server hands out its URLs: the time-info and avatar URLs of the server settings
 * and the upload slots of the key bundles.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

public final class BlobStore {

    private final Server server;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, byte[]> blobs = new LinkedHashMap<String, byte[]>();
    private final Map<String, String> types = new LinkedHashMap<String, String>();

    BlobStore(Server server, int port) throws IOException {
        this.server = server;
        this.http = HttpServer.create(new InetSocketAddress(server.address, port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + server.host() + ":" + getPort() + "/";
    }

    /** The URL of NAME in this store (NAME: letters, digits, '-', '_' and '.'). */
    public String urlOf(String name) {
        return baseUrl() + name;
    }

    /** What is stored under NAME, or null. */
    public synchronized byte[] get(String name) {
        return blobs.get(name);
    }

    void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath();
            name = name.startsWith("/") ? name.substring(1) : name;
            String method = exchange.getRequestMethod();
            if (name.isEmpty() || !name.matches("[A-Za-z0-9._-]+")) {
                respond(exchange, 400, null);
            } else if (method.equals("PUT")) {
                byte[] body = readAll(exchange.getRequestBody());
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                synchronized (this) {
                    blobs.put(name, body);
                    types.put(name, type);
                }
                server.log("blob store: PUT " + name + " " + describe(body, type));
                respond(exchange, 200, null);
            } else if (method.equals("GET") || method.equals("HEAD")) {
                byte[] body = get(name);
                if (body == null) {
                    server.log("blob store: GET " + name + ": not found");
                    respond(exchange, 404, null);
                } else {
                    server.log("blob store: GET " + name + " (" + body.length + " bytes)");
                    respond(exchange, 200, method.equals("GET") ? body : null);
                }
            } else {
                respond(exchange, 405, null);
            }
        } finally {
            exchange.close();
        }
    }

    /** Size, and the text itself when it is short text. */
    static String describe(byte[] body, String type) {
        StringBuilder text = new StringBuilder("(").append(body.length).append(" bytes");
        if (type != null) {
            text.append(", ").append(type);
        }
        text.append(")");
        if (body.length <= 64) {
            String s = new String(body, StandardCharsets.UTF_8);
            if (s.matches("[\\p{Print}]*")) {
                text.append(": ").append(s);
            }
        }
        return text.toString();
    }

    private static void respond(HttpExchange exchange, int status, byte[] body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
