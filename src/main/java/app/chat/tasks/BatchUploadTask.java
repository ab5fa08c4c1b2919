package app.chat.tasks;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Posts each pending batch of hashes to the friend-finder server and hands every answer to
 * handleBatchResponse, which removes the answered batch. A batch whose post fails stays pending.
 * The server's URL is the default-preferences setting friend_finder_url; without it nothing is
 * posted and the batches stay pending.
 */
final class BatchUploadTask implements Runnable {
    static final String URL_SETTING = "friend_finder_url";

    final ContactManager manager;

    BatchUploadTask(ContactManager manager) {
        this.manager = manager;
    }

    @Override public void run() {
        int[] keys;
        synchronized (manager) {
            if (manager.batches == null) return;
            keys = new int[manager.batches.size()];
            for (int i = 0; i < keys.length; i++) {
                keys[i] = manager.batches.keyAt(i);
            }
        }
        String url = manager.prefs.getString(URL_SETTING, null);
        if (url == null) return;

        HttpClient client = new DefaultHttpClient();
        try {
            for (int key : keys) {
                JSONObject payload;
                synchronized (manager) {
                    // A newer run dropped these batches.
                    if (manager.batches == null) return;
                    // Answered batches are removed, so each batch is found again by its key.
                    int index = manager.batches.indexOfKey(key);
                    if (index < 0) continue;
                    payload = manager.buildBatchPayload(index);
                }
                // The user's own number is invalid: nothing can be matched.
                if (payload == null) return;

                String body = post(client, url, payload);
                if (body != null) {
                    manager.handleBatchResponse(body);
                }
            }
        } finally {
            client.getConnectionManager().shutdown();
        }
    }

    /**
     * Returns the response body, or null when the post fails or the server does not answer 200.
     */
    private String post(HttpClient client, String url, JSONObject payload) {
        HttpPost request = manager.createPost(url);
        try {
            request.setEntity(new StringEntity(payload.toString(), "UTF-8"));
            HttpResponse response = client.execute(request);
            String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "UTF-8");
            if (response.getStatusLine().getStatusCode() != 200) {
                new StringBuilder("friend finder answered ").append(response.getStatusLine());
                return null;
            }
            return body;
        } catch (IOException e) {
            new StringBuilder("friend finder post failed: ").append(e);
            return null;
        }
    }
}
