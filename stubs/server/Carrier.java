/*
 * Stand-in for the phone network's SMS and voice service (the carrier), which can't be had: the
 * auth server (AuthServer) sends its codes through it, and the devices send their SMS to other
 * numbers through it. An HTTP server on this machine; a subscriber is a phone number in E.164 form
 * (+16502530000), read in the region the sender or device gives.
 *   GET  /receive?number=N&region=R  the device of number N (stubs/device/Sms) attaches and waits up
 *                                    to 20 s for what comes to it: 200 with one item a line (a
 *                                    URL-encoded form kind=sms|call&from=NUMBER&text=TEXT), or 204
 *   POST /send?from=N&region=R&to=M  body = the text (UTF-8): an SMS from N to M; 200 when a device
 *                                    of M is attached, 404 (not delivered) when none is
 * A number counts as attached while its device polls (seen in the last minute); what is sent to it
 * waits here until the device fetches it.
 */
package server;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class Carrier {

    public static final String SMS = "sms";
    public static final String CALL = "call";

    /** How long a /receive waits before it answers 204. */
    static final long POLL_MILLIS = 20000;
    /** A device that polled within this time is attached. */
    static final long ATTACHED_MILLIS = 60000;

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Consumer<String> log;
    /** What waits for each subscriber, one form a line. */
    private final Map<String, List<String>> waiting = new HashMap<String, List<String>>();
    /** When each subscriber's device last polled (Long.MAX_VALUE while a poll is open). */
    private final Map<String, Long> seen = new HashMap<String, Long>();
    private volatile boolean stopped;

    private Carrier(InetAddress address, int port, Consumer<String> log) throws IOException {
        this.log = log;
        this.http = HttpServer.create(new InetSocketAddress(address, port), 0);
        http.createContext("/receive", this::receive);
        http.createContext("/send", this::sendFromDevice);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts the carrier on ADDRESS:PORT (0 = any free port); LOG gets one line for each event. */
    public static Carrier start(InetAddress address, int port, Consumer<String> log) throws IOException {
        return new Carrier(address, port, log);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** "host:port", the value of the devices' device.carrier setting. */
    public String address() {
        return http.getAddress().getAddress().getHostAddress() + ":" + getPort();
    }

    public void stop() {
        stopped = true;
        synchronized (this) {
            notifyAll();
        }
        http.stop(0);
        executor.shutdownNow();
    }

    /**
     * The E.164 form of NUMBER read in REGION (an ISO country code, any case; ignored when NUMBER
     * starts with +), or null when it is no phone number.
     */
    public static String subscriber(String number, String region) {
        if (number == null || number.trim().isEmpty()) {
            return null;
        }
        try {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            Phonenumber.PhoneNumber parsed = util.parse(number.trim(),
                    region == null ? "ZZ" : region.trim().toUpperCase(Locale.ROOT));
            return util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return null;
        }
    }

    /** Whether a device of this subscriber (E.164) is attached. */
    public synchronized boolean isAttached(String subscriber) {
        Long last = seen.get(subscriber);
        return last != null && (last == Long.MAX_VALUE || System.currentTimeMillis() - last < ATTACHED_MILLIS);
    }

    /**
     * Sends TEXT from FROM to the subscriber TO (E.164) as an SMS, or as a call that speaks it
     * (KIND = SMS or CALL). True when a device of TO is attached and gets it; false (not delivered)
     * otherwise.
     */
    public boolean send(String kind, String from, String to, String text) {
        synchronized (this) {
            if (to == null || !isAttached(to)) {
                log.accept("carrier: " + kind + " from " + from + " to " + to + " not delivered (no device of that number is attached)");
                return false;
            }
            waiting.computeIfAbsent(to, k -> new ArrayList<String>())
                    .add("kind=" + encode(kind) + "&from=" + encode(from) + "&text=" + encode(text));
            notifyAll();
        }
        log.accept("carrier: " + kind + " from " + from + " to " + to + ": " + text);
        return true;
    }

    private void receive(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> q = query(exchange);
            String number = subscriber(q.get("number"), q.get("region"));
            if (number == null) {
                answer(exchange, 400, "no phone number");
                return;
            }
            List<String> items;
            synchronized (this) {
                boolean attached = isAttached(number);
                seen.put(number, Long.MAX_VALUE);
                if (!attached) {
                    log.accept("carrier: " + number + " attached");
                }
                long end = System.currentTimeMillis() + POLL_MILLIS;
                while (!stopped && !waiting.containsKey(number) && System.currentTimeMillis() < end) {
                    wait(Math.max(1, end - System.currentTimeMillis()));
                }
                items = waiting.remove(number);
                seen.put(number, System.currentTimeMillis());
            }
            if (items == null) {
                answer(exchange, 204, null);
            } else {
                answer(exchange, 200, String.join("\n", items) + "\n");
            }
        } catch (InterruptedException e) {
            answer(exchange, 503, "stopping");
        }
    }

    private void sendFromDevice(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "POST only");
            return;
        }
        Map<String, String> q = query(exchange);
        String from = subscriber(q.get("from"), q.get("region"));
        String to = subscriber(q.get("to"), q.get("region"));
        String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        if (from == null || to == null) {
            answer(exchange, 400, "bad number");
            return;
        }
        answer(exchange, send(SMS, from, to, text) ? 200 : 404, null);
    }

    private static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<String, String>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return q;
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
