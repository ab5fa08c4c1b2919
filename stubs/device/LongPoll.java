package device;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * The phone's long-polled feeds (the push connection, the SMS radio): asks the URL again and again for as long as
 * running says, and hands on each non-empty line of an answer (204: nothing new). A server that is down or restarting
 * is tried again every two seconds, as the phone does.
 */
final class LongPoll {

    interface Lines {
        void take(String line) throws IOException;
    }

    private LongPoll() {
    }

    static void run(BooleanSupplier running, String url, String server, Lines lines) {
        boolean failing = false;
        while (running.getAsBoolean()) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(60000);
                int status = c.getResponseCode();
                if (status == 200) {
                    try (BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))) {
                        String line;
                        while ((line = in.readLine()) != null) {
                            if (!line.isEmpty()) lines.take(line);
                        }
                    }
                } else if (status != 204) {
                    throw new IOException(server + " answered " + status);
                }
                c.disconnect();
                failing = false;
            } catch (IOException e) {
                if (!failing) System.out.println("device: " + server + " not reachable (" + e.getMessage() + "), retrying");
                failing = true;
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }
}
