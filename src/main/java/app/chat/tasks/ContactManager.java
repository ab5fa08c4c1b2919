/*
 * Singleton that tracks which phone numbers belong to registered users and drives the hashed
 * contact-matching upload. Known numbers are loaded from the local contact table into
 * knownNumbers, keyed "countryCode#number". buildBatches splits the hashes in pendingNumbers into
 * JSON arrays of up to 100, buildBatchPayload wraps one batch for a POST made by createPost, and
 * handleBatchResponse maps each flagged position back through the same stored batch and
 * pendingNumbers to a number for SuggestionTracker. Startup, forced starts and contact-change
 * refreshes run on background tasks that reach scheduleSync or a StartupTask, and refreshThrottled
 * allows at most one refresh per 60 seconds.
 */
package app.chat.tasks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import com.zenviro.client.SettingsStore;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import app.chat.ContactTable;
import app.chat.CursorUtil;
import app.chat.SuggestionTable;
import app.flavor.AppFlavor;
import crypto.Md5Util;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.serverproxy.TiklService;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import support.TaskExecutor;
import telephony.AccountSettings;
import telephony.GlobalizedNumber;
import telephony.GlobalizedNumberUtil;
import telephony.InvalidNumberException;

public enum ContactManager {
    INSTANCE;

    static boolean initialized = false;

    int batchCounter;
    /**
     * Keys are "countryCode#number" strings and values are always "" in this class, so only the
     * key set matters; null until loadKnownNumbers runs, and every lookup treats null as "no
     * match".
     */
    ConcurrentHashMap<String, String> knownNumbers = null;
    /**
     * Maps each uploaded hash to a number string that parseContact can read; it must be set before
     * buildBatches or handleBatchResponse run.
     */
    ConcurrentHashMap<String, String> pendingNumbers = null;
    /**
     * Display names keyed like knownNumbers; loadKnownNumbers adds to it but never clears it, so
     * entries from earlier loads stay.
     */
    private final ConcurrentHashMap<String, String> displayNames = new ConcurrentHashMap<String, String>();
    /**
     * Batch id to JSON array of hashes; handleBatchResponse removes each batch once answered, so
     * an empty map means every batch has a response.
     */
    SparseArray<JSONArray> batches = null;
    Context context = TiklService.appContext;
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    /**
     * Sent as the "refresh" field; buildBatchPayload sets it to 0 on first run and nothing here
     * sets it back, after which shouldRefresh stays true.
     */
    int refresh = 1;

    /**
     * Time of the last refresh that actually ran; 0 lets the very first refresh run at once.
     */
    private long lastRefreshTime = 0;
    /**
     * False only while a deferred RefreshTask is waiting, which makes refreshThrottled ignore
     * further calls.
     */
    private boolean refreshAllowed = true;
    /**
     * onContactAdded refreshes only while this is true; refreshThrottled resets it when a refresh
     * runs.
     */
    public boolean contactAdded = false;

    public void start() {
        TaskExecutor.execute(new VersionCheckTask(this));
    }

    public void forceStart() {
        MetricsManager.INSTANCE.reportFriendFinderRefresh("FFforceStart");

        TaskExecutor.execute(new ForceStartTask(this));
    }


    /**
     * Puts the user's own number and display name into the contact table so a self record exists
     * before syncing; an InvalidNumberException leaves no record.
     */
    private void addSelfRecord() {
        try {
            if (AccountSettings.INSTANCE.getGlobalizedNumber() != null) {
                ContactTable.insertContactByNumber(AccountSettings.INSTANCE.getGlobalizedNumber().countryCode,
                        AccountSettings.INSTANCE.getGlobalizedNumber().number,
                        AccountSettings.INSTANCE.getDisplayName(),
                        0, 0,
                        null, null);
            }
        } catch (InvalidNumberException ignored) {
        }
    }

    public boolean isKnownNumber(String number) {
        boolean status = false;
        if (knownNumbers == null) return false;
        // Whitespace-only numbers count as blank and never match.
        if (number == null || number.replaceAll(" ", "").equals("")) return false;
        if (knownNumbers.containsKey(number)) {
            status = true;
        } else {
            //try to convert number
            try {
                // On a miss the raw number is normalised relative to the user's own number and
                // looked up by its toString form, which hits only when that form matches the
                // stored "cc#number" keys.
                if (AccountSettings.INSTANCE.getCountryCode() != null) {
                    GlobalizedNumber hashed = GlobalizedNumberUtil.createFromCaller(number, AccountSettings.INSTANCE.getGlobalizedNumber());
                    status = containsNumber(hashed);
                }
            } catch (IllegalArgumentException ignored) {

            } catch (InvalidNumberException ignored) {

            }
        }
        return status;
    }


    public boolean containsNumber(GlobalizedNumber number) {
        if (knownNumbers == null) return false;
        return knownNumbers.containsKey(number.toString());
    }

    /**
     * Returns true at most once: the first call flips "first_run" to false, so later calls and
     * shouldRefresh see false; when SettingsStore disables first-run handling it always returns
     * false.
     */
    private boolean isFirstRun() {
        boolean status = false;
        if (!SettingsStore.isFirstRunDisabled()) {
            if (prefs.getBoolean("first_run", true)) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("first_run", false);
                editor.commit();
                status = true;
            }
        }
        return status;
    }


    final void loadKnownNumbers() {
        // The map is replaced before the query, so a null cursor leaves an empty map rather than
        // null.
        knownNumbers = new ConcurrentHashMap<String, String>();

        Cursor cur = ContactTable.queryZenviroContacts();
        if (cur == null) return;

        while (cur.moveToNext()) {
            String knownCountryCode = CursorUtil.getStringColumn(cur, "country_code");
            String knownPhoneNumber = CursorUtil.getStringColumn(cur, "phone_number");
            String userName = CursorUtil.getStringColumn(cur, "name");
            // For country code "44" and number "2071234567" the key is "44#2071234567", the same
            // form parseContact splits.
            String key = knownCountryCode + "#" + knownPhoneNumber;
            knownNumbers.put(key, "");
            displayNames.put(key, userName);
        }
        cur.close();
    }

    /**
     * Each key is parsed back with GlobalizedNumber.parse, so every key must be in a form parse
     * accepts.
     */
    final void flattenRecords() {
        for (String key : knownNumbers.keySet()) {
            GlobalizedNumber number = GlobalizedNumber.parse(key);
            new StringBuilder("flatten ").append(number);

            ContactTable.insertContact(number, 1, 0, null, null);
        }
    }

    final void scheduleSync() {
        addSelfRecord();
        TaskExecutor.execute(new StartupTask(this));
    }

    /**
     * With no add flagged only a metric is recorded; otherwise the refresh goes through the
     * throttle.
     */
    public void onContactAdded() {
        if(!contactAdded){
            MetricsManager.INSTANCE.recordUserDidntAddContact();
            return;
        }
        MetricsManager.INSTANCE.reportFriendFinderRefresh("FFAddContact");
        refreshThrottled();

    }

    /**
     * Example: a refresh ran at t=100000 ms; a call at 130000 finds 30000 ms elapsed, so it
     * disables further calls and schedules RefreshTask for 190000; a call at 150000 does nothing;
     * at 190000 RefreshTask re-enters, sees 90000 ms elapsed and runs StartupTask.
     */
    final void refreshThrottled() {

        if(refreshAllowed || (System.currentTimeMillis() - lastRefreshTime) >= 60000) {

            if (System.currentTimeMillis() - lastRefreshTime < (60000)) {
                refreshAllowed = false;
                TaskExecutor.schedule(new RefreshTask(this), 60000);
            } else {

                // Classifies the refresh by whether a user-added contact triggered it before the
                // flag is cleared.
                if (contactAdded) {
                    MetricsManager.INSTANCE.recordUserAddedContact();
                } else {
                    MetricsManager.INSTANCE.recordPhantomAddedContact();
                }

                contactAdded = false;
                refreshAllowed = true;
                lastRefreshTime = System.currentTimeMillis();
                TaskExecutor.execute(new StartupTask(this));
            }

        }
    }

    /**
     * A new batch opens each time i is a multiple of 100, so 250 hashes give batches 0, 1 and 2
     * holding 100, 100 and 50; each hash goes into the batch with the highest key. Old entries are
     * not cleared first, and synchronized keeps two builds from interleaving.
     */
    final synchronized void buildBatches() {

        if (batches == null) {
            batches = new SparseArray<JSONArray>();
        }

        // batch of 100
        int batchIndex = 0;
        int i = 0;
        for (String hash : pendingNumbers.keySet()) {
            if ((i % 100) == 0) {
                batches.put(batchIndex, new JSONArray());
                batchIndex++;
            }
            i++;
            JSONArray thisBatch = batches.get(batches.keyAt(batches.size() - 1));

            if (thisBatch == null) {
                batches.put(batches.keyAt(batches.size() - 1), new JSONArray());
                thisBatch = batches.get(batches.keyAt(batches.size() - 1));
            }
            // Hash order inside each array is fixed here; handleBatchResponse relies on these
            // stored positions, not on map iteration order.
            thisBatch.put(hash);
        }

        new StringBuilder().append(batches.size()).append(" batches build");
    }

    /**
     * index is a position in batches, turned into the batch id by keyAt. Returns null when the
     * user's own number is invalid; a JSONException returns whatever fields were set so far.
     */
    final JSONObject buildBatchPayload(int index) {
        String myKey;
        try {
            // "me" carries the MD5 of the user's globalized number rather than the number itself.
            myKey = Md5Util.md5(AccountSettings.INSTANCE.getGlobalizedNumber().toString());
        } catch (InvalidNumberException e) {
            return null;
        }
        int batchId = batches.keyAt(index);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("me", myKey);
            // isFirstRun consumes the first-run flag, so only the first payload built sees true,
            // yet refresh stays 0 for it and every later payload.
            if (isFirstRun()) {
                refresh = 0;
            }
            jsonObject.put("refresh", refresh);
            jsonObject.put("app_id", AppFlavor.getPackageName());
            jsonObject.put("prod", 0);
            jsonObject.put("batch", batchId);
            jsonObject.put("values", batches.get(batchId));
        } catch (JSONException jsonException) {
        }
        return jsonObject;
    }


    /**
     * Sets only the JSON headers; the caller supplies the body.
     */
    final HttpPost createPost(String url) {

        HttpPost request = new HttpPost(url);
        request.setHeader("Content-Type", "application/json");
        request.setHeader("Accept", "application/json");

        return request;
    }

    final void scheduleBatchCheck() {
        TaskExecutor.execute(new BatchUploadTask(this));
    }

    /**
     * Expects {"batch": id, "values": [...]} where a 1 at position i marks the i-th hash of that
     * stored batch. Example: batch 2 with values [0,1] selects the second hash of batches.get(2),
     * looks up its number in pendingNumbers and parses it. Malformed JSON drops the response and
     * keeps the batch.
     */
    final void handleBatchResponse(String response) {
        if ("".equals(response) || response == null) {
            return;
        }

        // An empty map here means parseContact will not load from the table while handling this
        // response.
        if (knownNumbers == null)
            knownNumbers = new ConcurrentHashMap();
        try {
            JSONObject jsonObject = new JSONObject(response);
            int batch = jsonObject.getInt("batch");
            ArrayList<GlobalizedNumber> knownEntries = new ArrayList<GlobalizedNumber>();
            JSONArray values = jsonObject.getJSONArray("values");
            for (int i = 0; i < values.length(); i++) {
                if (1 == values.getInt(i)) {
                    JSONArray sequence = batches.get(batch);
                    // Positions past the end of the stored batch, or an unknown batch id, are
                    // skipped.
                    if (sequence == null || sequence.length() < i + 1)
                        continue;
                    String hash = sequence.getString(i);
                    String path = pendingNumbers.get(hash);
                    if (path != null) {
                        GlobalizedNumber knownEntry = parseContact(path);
                        if (knownEntry != null) {
                            knownEntries.add(knownEntry);
                        }
                    }
                }
            }

            // Matches are handed over together, even when the list is empty.
            SuggestionTracker.INSTANCE.enqueueAll(knownEntries);

            if (batches.get(batch) != null) {
                batches.remove(batch);

                // Once the last batch is answered and the tracker is idle, a metric is reported
                // and a broadcast is sent.
                if (batches.size() <= 0 && !SuggestionTracker.INSTANCE.isActive()) {
                    MetricsManager.INSTANCE.reportFriendFinderZeroFriends();
                    Intent showMsg = new Intent("com.zenviro.noFriend");
                    TiklService.appContext.sendBroadcast(showMsg);
                }
            }
        } catch (JSONException e) {
            return;
        }
    }


    public void putDisplayName(GlobalizedNumber number, String name) {
        displayNames.put(number.toString(), name);
    }

    public String getDisplayName(GlobalizedNumber number) {
        return displayNames.get(number.toString());
    }

    /**
     * A joined-friend metric is reported only when inviting and the suggestion table shows this
     * number was invited; the number is queued either way unless it fails to parse or is the
     * user's own.
     */
    private void processSuggestion(String path, boolean inviteContact) {

        GlobalizedNumber knownEntry = parseContact(path);

        if (knownEntry != null) {
            if (inviteContact) {
                if (SuggestionTable.isSuggestionInvited(knownEntry)) {
                    MetricsManager.INSTANCE.reportInvitedFriendJoined("SuggestedFriends");
                }
            }
            SuggestionTracker.INSTANCE.enqueue(knownEntry, 1);
        }
    }

    /**
     * The path is added to knownNumbers before parsing, even if parsing then fails.
     * "44#2071234567" splits into "44" and "2071234567"; a path without "#" is used whole with the
     * user's country code. Returns null for invalid input or the user's own number.
     */
    private GlobalizedNumber parseContact(String path) {
        if (knownNumbers == null) {
            loadKnownNumbers();
        }

        knownNumbers.put(path, "");

        String[] parts = path.split("#");
        String cc = AccountSettings.INSTANCE.getCountryCode();
        String sn = path;
        if (parts.length > 1) {
            cc = parts[0];
            sn = parts[1];
        }

        GlobalizedNumber knownEntry = null;
        try {
            knownEntry = GlobalizedNumberUtil.create(cc, sn);
            //make sure we aren't adding ourselves.
            if (AccountSettings.INSTANCE.getGlobalizedNumber().equals(knownEntry)) {
                knownEntry = null;
            }
        } catch (InvalidNumberException ignored) {

        }
        return knownEntry;
    }

    /**
     * Relies on number.toString giving the "cc#number" form parseContact splits.
     */
    public void addSuggestion(GlobalizedNumber number, boolean invite) {
        processSuggestion(number.toString(), invite);
        TaskExecutor.execute(new DelayedRetryTask(this));
    }

    /**
     * True until the first-run flag is consumed, and again once a payload has set refresh to 0.
     */
    public boolean shouldRefresh() {
        return prefs.getBoolean("first_run", true) || refresh == 0;
    }
}
