package device;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The phone's push connection (what Google Play services keeps open for GCM): fetches the pushes for
 * this device's app from the push service stand-in (server.PushService at the system property
 * zenviro.push, "host:port") and hands each to the app as the broadcast Android sends, action
 * com.google.android.c2dm.intent.RECEIVE with the push's data as extras (m = the message). The
 * fetching runs on its own thread; deliver() sends what has arrived, on the main thread.
 */
public final class PushLink {

    public static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    private final Context app;
    private final String service;
    private final ConcurrentLinkedQueue<List<String[]>> arrived = new ConcurrentLinkedQueue<>();
    private volatile boolean running = true;
    private Thread thread;

    private PushLink(Context app, String service) {
        this.app = app;
        this.service = service;
    }

    /** Starts fetching when zenviro.push is set; null otherwise. */
    public static PushLink start(Context app) {
        String service = System.getProperty("zenviro.push", "").trim();
        if (service.isEmpty()) return null;
        PushLink link = new PushLink(app, service);
        link.thread = new Thread(link::fetchLoop, "device-push-link");
        link.thread.setDaemon(true);
        link.thread.start();
        return link;
    }

    public void stop() {
        running = false;
        if (thread != null) thread.interrupt();
    }

    /** Broadcasts the pushes that have arrived; true when there were any. Call on the main thread. */
    public boolean deliver() {
        boolean any = false;
        List<String[]> push;
        while ((push = arrived.poll()) != null) {
            Intent intent = new Intent(RECEIVE);
            intent.addCategory(app.getPackageName());
            intent.setPackage(app.getPackageName());
            for (String[] kv : push) intent.putExtra(kv[0], kv[1]);
            System.out.println("device: push received (" + String.join(", ", intent.getExtras().keySet()) + ")");
            // As GCM does: only the app holding its own C2D_MESSAGE permission may receive it.
            app.sendBroadcast(intent, app.getPackageName() + ".permission.C2D_MESSAGE");
            any = true;
        }
        return any;
    }

    private void fetchLoop() {
        String device = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        LongPoll.run(() -> running, "http://" + service + "/receive?device=" + URLEncoder.encode(device, StandardCharsets.UTF_8)
                + "&app=" + URLEncoder.encode(app.getPackageName(), StandardCharsets.UTF_8), "push service",
                line -> arrived.add(parse(line)));
    }

    private static List<String[]> parse(String form) throws IOException {
        List<String[]> data = new ArrayList<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                data.add(new String[] {URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8")});
            }
        }
        return data;
    }
}
