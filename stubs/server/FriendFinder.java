/*
 * Stand-in for the maker's friend-finder server, which the app's ContactManager posts the MD5
 * hashes of its phone contacts' numbers to (found through the default-preferences setting
 * friend_finder_url, which the device's start command sets from zenviro.friendfinder). An HTTP
 * server on this machine: POST /friendfinder with the batch JSON the app sends,
 *     {"me": md5(own "cc#number"), "refresh": 0|1, "app_id": ..., "prod": 0, "batch": n,
 *      "values": [md5("cc#number"), ...]}
 * answers 200 {"batch": n, "values": [1 or 0 for each hash, in order]}, 1 where the hash is that of
 * a number registered with the server ("cc#number", as GlobalizedNumber prints it, hashed as
 * crypto.Md5Util hashes it); malformed requests get 400. It keeps the hashes each phone uploaded,
 * for the friend-joined pushes (ControlServer). The registered numbers are those the
 * Server registers, or when it runs on its own, those given on its command line:
 *
 *     java -cp CLASSPATH server.FriendFinder [PORT [cc#number ...]]
 *
 * (PORT defaults to 7073; 0 takes a free port.) It prints each batch it answers.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import crypto.Md5Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class FriendFinder {

    static final String PATH = "/friendfinder";

    private final InetAddress address;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Consumer<String> log;
    /** The registered numbers by the MD5 of their key. */
    private final Map<String, String> registered = new ConcurrentHashMap<String, String>();
    /** The hashes each phone uploaded, by the MD5 of its own key ("me"). */
    private final Map<String, Set<String>> uploads = new ConcurrentHashMap<String, Set<String>>();

    private FriendFinder(InetAddress address, int port, Consumer<String> log) throws IOException {
        this.address = address;
        this.log = log;
        this.http = HttpServer.create(new InetSocketAddress(address, port), 0);
        http.createContext(PATH, this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts the friend finder on the port (0 = any free port); log takes the lines it prints. */
    public static FriendFinder start(InetAddress address, int port, Consumer<String> log) throws IOException {
        return new FriendFinder(address, port, log);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** What the app's friend_finder_url setting is to hold. */
    public String url() {
        return "http://" + address.getHostAddress() + ":" + getPort() + PATH;
    }

    /** A number registered with the server, keyed "cc#number" (e.g. "us#6502530000"). */
    public void register(String key) {
        registered.put(Md5Util.md5(key), key);
    }

    /** True when the phone of KEY has uploaded the number FRIEND (both "cc#number") among its contacts. */
    public boolean uploaded(String key, String friend) {
        Set<String> hashes = uploads.get(Md5Util.md5(key));
        return hashes != null && hashes.contains(Md5Util.md5(friend));
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, "only POST");
                return;
            }
            Object request;
            try {
                request = new Json(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)).read();
            } catch (IllegalArgumentException e) {
                answer(exchange, 400, e.getMessage());
                return;
            }
            Object batch = request instanceof Map ? ((Map<?, ?>) request).get("batch") : null;
            Object values = request instanceof Map ? ((Map<?, ?>) request).get("values") : null;
            if (!(batch instanceof Long) || !(values instanceof List)) {
                answer(exchange, 400, "a batch number and a values list are needed");
                return;
            }
            StringBuilder reply = new StringBuilder("{\"batch\":").append(batch).append(",\"values\":[");
            List<String> found = new ArrayList<String>();
            List<?> hashes = (List<?>) values;
            Object me = ((Map<?, ?>) request).get("me");
            Set<String> uploaded = me instanceof String ? uploads.computeIfAbsent((String) me, k -> ConcurrentHashMap.newKeySet()) : null;
            for (int i = 0; i < hashes.size(); i++) {
                if (uploaded != null && hashes.get(i) instanceof String) {
                    uploaded.add((String) hashes.get(i));
                }
                String key = hashes.get(i) instanceof String ? registered.get(hashes.get(i)) : null;
                if (key != null) {
                    found.add(key);
                }
                reply.append(i > 0 ? "," : "").append(key != null ? 1 : 0);
            }
            reply.append("]}");
            String who = me instanceof String && registered.containsKey(me) ? registered.get(me)
                    : "unregistered " + (me instanceof String ? ((String) me).substring(0, Math.min(8, ((String) me).length())) : "?");
            log.accept("friend finder: batch " + batch + " from " + who + ": " + hashes.size() + " numbers, "
                    + found.size() + " registered" + (found.isEmpty() ? "" : " " + found));
            byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private static void answer(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Reads one JSON value: objects as Maps, arrays as Lists, strings, whole numbers as Long, other
     * numbers as Double, true/false and null. Throws IllegalArgumentException on anything else.
     */
    static final class Json {
        private final String text;
        private int at;

        Json(String text) {
            this.text = text;
        }

        Object read() {
            Object value = value();
            space();
            if (at != text.length()) {
                throw error("text after the value");
            }
            return value;
        }

        private Object value() {
            space();
            if (at >= text.length()) {
                throw error("no value");
            }
            char c = text.charAt(at);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<String, Object>();
                at++;
                space();
                if (take('}')) {
                    return map;
                }
                do {
                    space();
                    if (at >= text.length() || text.charAt(at) != '"') {
                        throw error("a name is needed");
                    }
                    String name = string();
                    space();
                    if (!take(':')) {
                        throw error("':' is needed");
                    }
                    map.put(name, value());
                    space();
                } while (take(','));
                if (!take('}')) {
                    throw error("'}' is needed");
                }
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<Object>();
                at++;
                space();
                if (take(']')) {
                    return list;
                }
                do {
                    list.add(value());
                    space();
                } while (take(','));
                if (!take(']')) {
                    throw error("']' is needed");
                }
                return list;
            }
            if (c == '"') {
                return string();
            }
            for (String word : new String[]{"true", "false", "null"}) {
                if (text.startsWith(word, at)) {
                    at += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = at;
            while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0) {
                at++;
            }
            String number = text.substring(start, at);
            try {
                return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
            } catch (NumberFormatException e) {
                throw error("not a value");
            }
        }

        private String string() {
            StringBuilder sb = new StringBuilder();
            at++;
            while (at < text.length()) {
                char c = text.charAt(at++);
                if (c == '"') {
                    return sb.toString();
                }
                if (c != '\\') {
                    sb.append(c);
                    continue;
                }
                if (at >= text.length()) {
                    break;
                }
                char e = text.charAt(at++);
                switch (e) {
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'n': sb.append('\n'); break;
                    case 'r': sb.append('\r'); break;
                    case 't': sb.append('\t'); break;
                    case 'u':
                        if (at + 4 > text.length()) {
                            throw error("bad \\u escape");
                        }
                        try {
                            sb.append((char) Integer.parseInt(text.substring(at, at + 4), 16));
                        } catch (NumberFormatException x) {
                            throw error("bad \\u escape");
                        }
                        at += 4;
                        break;
                    default: sb.append(e);
                }
            }
            throw error("unterminated string");
        }

        private boolean take(char c) {
            if (at < text.length() && text.charAt(at) == c) {
                at++;
                return true;
            }
            return false;
        }

        private void space() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
                at++;
            }
        }

        private IllegalArgumentException error(String what) {
            return new IllegalArgumentException("bad JSON at " + at + ": " + what);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.friendfinder.port", 7073);
        FriendFinder finder = start(InetAddress.getLoopbackAddress(), port, line -> {
            System.out.println("server: " + line);
            System.out.flush();
        });
        for (int i = 1; i < args.length; i++) {
            finder.register(args[i]);
        }
        System.out.println("server: friend finder on " + finder.url() + " with " + (args.length > 1 ? args.length - 1 : 0)
                + " registered numbers; start the app with -Dzenviro.friendfinder=" + finder.url());
        Runtime.getRuntime().addShutdownHook(new Thread(finder::stop));
    }
}
