/*
 * Stand-in for the maker's phone-number auth server, which the app's PhoneAuthTask asks at
 * https://auth.example/PhoneNumberAuthen/<n> with a JSON POST {phone_number, country_code,
 * display_name, email, resend, call, retry}. It answers in plain text:
 *   "2"   the number is verified already (a user registered with the control server, or one
 *         marked on the console),
 *   "1"   free pass (the number or its country is on the free-pass list: the auth.freepass
 *         setting, a comma list of "cc" or "cc#number", or the console),
 *   CODE  a new 4-digit code, sent to the number through the carrier (Carrier) by SMS, or by a
 *         call that speaks it when "call" is true,
 *   "0"   the code can't be sent now (no device of that number is attached to the carrier): the
 *         app asks again.
 * It listens with HTTPS on port 443 of a loopback address of its own (a random 127.x.y.z, so runs
 * side by side don't clash), with a key pair and self-signed certificate for auth.example made at
 * start with keytool (the private key stays in memory). So that the app's own URL reaches it, it
 * writes, for the app's JVM, a hosts file naming auth.example at that address (/etc/hosts plus that
 * line; the JVM reads it through -Djdk.net.hosts.file) and a trust store holding the certificate
 * (-Djavax.net.ssl.trustStore). Their paths: those two settings when this JVM has them (a test),
 * else auth.dir/hosts and auth.dir/truststore.jks (auth.dir: a setting, default target/auth).
 *
 * Started by Server.main (AuthServer.start(server)), or on its own with its carrier:
 *     java -cp CLASSPATH server.AuthServer [CARRIER_PORT]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class AuthServer {

    /** The host the app's code names. */
    public static final String HOST = "auth.example";
    /** The number the codes come from ("ZENVIRO" on a phone keypad). */
    public static final String SENDER = "9368476";

    private static final SecureRandom RANDOM = new SecureRandom();

    private final Carrier carrier;
    private final ControlServer control;
    private final Consumer<String> log;
    private final HttpsServer https;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Set<String> verified = Collections.synchronizedSet(new LinkedHashSet<String>());
    private final Set<String> freePass = Collections.synchronizedSet(new LinkedHashSet<String>());
    /** The last code sent to each number ("cc#number"). */
    private final Map<String, String> codes = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    private final Path hostsFile;
    private final Path trustStore;

    private AuthServer(Carrier carrier, ControlServer control, Consumer<String> log) throws IOException {
        this.carrier = carrier;
        this.control = control;
        this.log = log;
        String dir = System.getProperty("auth.dir", "target/auth");
        hostsFile = Paths.get(System.getProperty("jdk.net.hosts.file", dir + "/hosts")).toAbsolutePath();
        trustStore = Paths.get(System.getProperty("javax.net.ssl.trustStore", dir + "/truststore.jks")).toAbsolutePath();
        for (String entry : System.getProperty("auth.freepass", "").split(",")) {
            if (!entry.trim().isEmpty()) {
                freePass.add(entry.trim().toLowerCase(Locale.ROOT));
            }
        }
        KeyStore keys = makeKeys();
        https = bind(Integer.getInteger("auth.port", 443));
        try {
            SSLContext tls = SSLContext.getInstance("TLS");
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD);
            tls.init(kmf.getKeyManagers(), null, null);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            writeTrustStore(keys.getCertificate("auth"));
        } catch (GeneralSecurityException e) {
            https.stop(0);
            throw new IOException("TLS set-up failed: " + e, e);
        }
        writeHostsFile(https.getAddress().getAddress().getHostAddress());
        https.createContext("/PhoneNumberAuthen/", this::handle);
        https.setExecutor(executor);
        https.start();
    }

    /**
     * Starts the auth server; codes go out through CARRIER. CONTROL (may be null) is asked whether
     * a number is registered.
     */
    public static AuthServer start(Carrier carrier, ControlServer control, Consumer<String> log) throws IOException {
        AuthServer auth = new AuthServer(carrier, control, log);
        log.accept("auth server " + HOST + " on " + auth.address() + ":" + auth.https.getAddress().getPort()
                + "; the app's JVM needs -Djdk.net.hosts.file=" + auth.hostsFile + " -Djavax.net.ssl.trustStore=" + auth.trustStore
                + " -Ddevice.carrier=" + carrier.address());
        return auth;
    }

    /**
     * Starts the carrier (port: setting server.carrier.port, default 7075) and the auth server as
     * part of SERVER, with its console commands. Null when they can't start (said on the console).
     */
    public static AuthServer start(Server server) {
        Carrier carrier = null;
        try {
            carrier = Carrier.start(server.address, Integer.getInteger("server.carrier.port", 7075), server::log);
            AuthServer auth = start(carrier, server.control(), server::log);
            auth.addCommands(server);
            return auth;
        } catch (IOException e) {
            if (carrier != null) {
                carrier.stop();
            }
            server.log("auth server not started: " + e.getMessage());
            return null;
        }
    }

    public void stop() {
        https.stop(0);
        executor.shutdownNow();
        carrier.stop();
    }

    /** The loopback address it listens on. */
    public String address() {
        return https.getAddress().getAddress().getHostAddress();
    }

    public Carrier carrier() {
        return carrier;
    }

    /** The last code sent to NUMBER ("cc#number"), or null. */
    public String lastCode(String number) {
        return codes.get(number);
    }

    /** Marks NUMBER ("cc#number") as verified: it gets "2". */
    public void markVerified(String number) {
        verified.add(number.toLowerCase(Locale.ROOT));
    }

    /** Puts ENTRY ("cc" for a whole country, or "cc#number") on the free-pass list: it gets "1". */
    public void grantFreePass(String entry) {
        freePass.add(entry.toLowerCase(Locale.ROOT));
    }

    void addCommands(Server server) {
        server.addCommand("verified", "verified CC#NUMBER  the auth server answers 2 (already verified) for it",
                args -> {
                    if (args.length != 1 || !args[0].contains("#")) {
                        throw new IllegalArgumentException("usage: verified CC#NUMBER");
                    }
                    markVerified(args[0]);
                    server.log("auth server: " + args[0] + " is verified");
                });
        server.addCommand("freepass", "freepass CC|CC#NUMBER  the auth server answers 1 (free pass) for it", args -> {
            if (args.length != 1) {
                throw new IllegalArgumentException("usage: freepass CC|CC#NUMBER");
            }
            grantFreePass(args[0]);
            server.log("auth server: free pass for " + args[0]);
        });
    }

    // ---- the request

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, "POST only");
                return;
            }
            Map<String, Object> request;
            try {
                request = Json.parseObject(new String(Carrier.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                answer(exchange, 400, "bad JSON: " + e.getMessage());
                return;
            }
            answer(exchange, 200, decide(request));
        } catch (RuntimeException e) {
            log.accept("auth server: " + e);
            answer(exchange, 500, String.valueOf(e));
        }
    }

    private String decide(Map<String, Object> request) {
        String number = digits(text(request.get("phone_number")));
        String region = text(request.get("country_code")).trim().toLowerCase(Locale.ROOT);
        String key = region + "#" + number;
        String who = key + " (" + text(request.get("display_name")) + ", " + text(request.get("email")) + ")";
        boolean byCall = Boolean.TRUE.equals(request.get("call"));
        String asked = (Boolean.TRUE.equals(request.get("resend")) ? " resend" : "")
                + (byCall ? " call" : "") + (Boolean.TRUE.equals(request.get("retry")) ? " retry" : "");
        if (number.isEmpty() || region.isEmpty()) {
            log.accept("auth server: " + who + asked + ": no number, answered 0");
            return "0";
        }
        ControlServer.User user = control == null ? null : control.user(key);
        if (verified.contains(key) || (user != null && user.registered)) {
            log.accept("auth server: " + who + asked + ": already verified, answered 2");
            return "2";
        }
        if (freePass.contains(key) || freePass.contains(region)) {
            log.accept("auth server: " + who + asked + ": free pass, answered 1");
            return "1";
        }
        String code = String.valueOf(1000 + RANDOM.nextInt(9000));
        String to = Carrier.subscriber(number, region);
        boolean sent = byCall
                ? carrier.send(Carrier.CALL, SENDER, to, "Your Zenviro code is " + String.join(" ", code.split("")))
                : carrier.send(Carrier.SMS, SENDER, to, "Your Zenviro code is " + code);
        if (!sent) {
            log.accept("auth server: " + who + asked + ": the code can't reach " + to + ", answered 0 (retry)");
            return "0";
        }
        codes.put(key, code);
        log.accept("auth server: " + who + asked + ": code " + code + " sent to " + to + (byCall ? " by a call" : " by SMS"));
        return code;
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static String digits(String s) {
        return s.replaceAll("[^0-9]", "");
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- address, key and the files for the app's JVM

    private static final char[] PASSWORD = "changeit".toCharArray();

    /** Binds PORT on a random 127.x.y.z (a few tries when one is taken). */
    private static HttpsServer bind(int port) throws IOException {
        BindException last = null;
        for (int i = 0; i < 20; i++) {
            InetAddress address = InetAddress.getByAddress(new byte[] {127, (byte) (1 + RANDOM.nextInt(254)),
                    (byte) (1 + RANDOM.nextInt(254)), (byte) (1 + RANDOM.nextInt(254))});
            try {
                return HttpsServer.create(new InetSocketAddress(address, port), 0);
            } catch (BindException e) {
                last = e;
            }
        }
        throw new IOException("can't bind port " + port + " on a loopback address (" + last.getMessage()
                + "; port 443 needs root or net.ipv4.ip_unprivileged_port_start <= 443)", last);
    }

    /** A new EC key pair with a self-signed certificate for HOST, made by keytool, as a key store in memory. */
    private static KeyStore makeKeys() throws IOException {
        Path tmp = Files.createTempFile("auth-key", ".p12");
        Files.delete(tmp);
        try {
            String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "auth", "-keyalg", "EC", "-groupname", "secp256r1",
                    "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST, "-validity", "3650",
                    "-keystore", tmp.toString(), "-storetype", "PKCS12", "-storepass", new String(PASSWORD))
                    .redirectErrorStream(true).start();
            String out = new String(Carrier.readAll(p.getInputStream()), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed: " + out.trim());
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(tmp.toFile())) {
                keys.load(in, PASSWORD);
            }
            return keys;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException("no key for " + HOST + ": " + e, e);
        } finally {
            Files.deleteIfExists(tmp);
        }
    }

    /** Puts CERT into the trust store file (as "auth.example"; other entries stay). */
    private void writeTrustStore(Certificate cert) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("JKS");
        File file = trustStore.toFile();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                store.load(in, null);
            } catch (IOException e) {
                store.load(null, null);
            }
        } else {
            store.load(null, null);
        }
        store.setCertificateEntry(HOST, cert);
        Files.createDirectories(trustStore.getParent());
        Path tmp = Files.createTempFile(trustStore.getParent(), "truststore", ".tmp");
        try (OutputStream out = new FileOutputStream(tmp.toFile())) {
            store.store(out, PASSWORD);
        }
        Files.move(tmp, trustStore, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /** Writes the hosts file: this machine's /etc/hosts (its names stay as they are) and HOST at ADDRESS. */
    private void writeHostsFile(String address) throws IOException {
        List<String> lines = new ArrayList<String>();
        Path etc = Paths.get("/etc/hosts");
        if (Files.isReadable(etc)) {
            for (String line : Files.readAllLines(etc, StandardCharsets.UTF_8)) {
                if (!line.matches(".*\\s" + HOST.replace(".", "\\.") + "(\\s.*)?")) {
                    lines.add(line);
                }
            }
        } else {
            lines.add("127.0.0.1 localhost");
        }
        lines.add(address + " " + HOST);
        Files.createDirectories(hostsFile.getParent());
        Path tmp = Files.createTempFile(hostsFile.getParent(), "hosts", ".tmp");
        Files.write(tmp, lines, StandardCharsets.UTF_8);
        Files.move(tmp, hostsFile, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    // ---- on its own

    public static void main(String[] args) throws IOException {
        Consumer<String> log = line -> {
            synchronized (System.out) {
                System.out.println("server: " + line);
                System.out.flush();
            }
        };
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.carrier.port", 7075);
        Carrier carrier = Carrier.start(InetAddress.getLoopbackAddress(), port, log);
        AuthServer auth;
        try {
            auth = start(carrier, null, log);
        } catch (IOException e) {
            carrier.stop();
            throw e;
        }
        Runtime.getRuntime().addShutdownHook(new Thread(auth::stop));
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            auth.stop();
        }
    }

    /** Reads the flat JSON object the app sends (strings, numbers, true/false/null). */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Map<String, Object> parseObject(String text) {
            Json p = new Json(text);
            Map<String, Object> map = p.object();
            p.space();
            if (p.i != p.s.length()) {
                throw p.error("text after the object");
            }
            return map;
        }

        private Map<String, Object> object() {
            space();
            expect('{');
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            space();
            if (peek() == '}') {
                i++;
                return map;
            }
            while (true) {
                space();
                String name = string();
                space();
                expect(':');
                map.put(name, value());
                space();
                char c = next();
                if (c == '}') {
                    return map;
                }
                if (c != ',') {
                    throw error("',' or '}' expected");
                }
            }
        }

        private Object value() {
            space();
            char c = peek();
            if (c == '"') {
                return string();
            }
            if (c == '{') {
                return object();
            }
            for (String word : new String[] {"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            if (start == i) {
                throw error("value expected");
            }
            return Double.valueOf(s.substring(start, i));
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (true) {
                char c = next();
                if (c == '"') {
                    return out.toString();
                }
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                char e = next();
                switch (e) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u':
                        if (i + 4 > s.length()) {
                            throw error("bad \\u escape");
                        }
                        out.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                        break;
                    default: out.append(e);
                }
            }
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private char peek() {
            if (i >= s.length()) {
                throw error("unexpected end");
            }
            return s.charAt(i);
        }

        private char next() {
            char c = peek();
            i++;
            return c;
        }

        private void expect(char c) {
            if (next() != c) {
                throw error("'" + c + "' expected");
            }
        }

        private IllegalArgumentException error(String what) {
            return new IllegalArgumentException(what + " at " + i);
        }
    }
}
