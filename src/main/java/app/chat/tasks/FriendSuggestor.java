package app.chat.tasks;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import app.chat.ContactTable;
import app.chat.CursorUtil;
import app.chat.SuggestionTable;
import support.TaskExecutor;
import telephony.AccountSettings;
import telephony.GlobalizedNumber;
import telephony.InvalidNumberException;

/**
 * Keeps contacts_suggestion filled with the phone's contacts that are not Zenviro contacts yet,
 * the people the app suggests inviting. A pass is asked for with postDelayed(null, delay): the
 * empty message reaches handleMessage on the main looper, and the pass itself runs on
 * TaskExecutor. Rows keep their suggest_count, suggest_dismissed and suggest_invited; rows of
 * numbers that have become Zenviro contacts are removed.
 */
public final class FriendSuggestor extends Handler {
    public static final FriendSuggestor INSTANCE = new FriendSuggestor();

    private FriendSuggestor() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        TaskExecutor.execute(new SuggestTask(this));
    }

    /**
     * Suggestions the user has not dismissed.
     */
    public int getContactSuggestionCount() {
        return SuggestionTable.countSuggestions();
    }

    synchronized void suggest() {
        // Values are globalized numbers, country code '#' number.
        ConcurrentHashMap<String, String> phoneNumbers = ContactResolver.buildNumberMap();
        if (phoneNumbers == null) return;

        HashSet<String> friends = new HashSet<String>();
        Cursor cur = ContactTable.queryZenviroContacts();
        if (cur != null) {
            while (cur.moveToNext()) {
                friends.add(CursorUtil.getStringColumn(cur, "country_code") + "#"
                        + CursorUtil.getStringColumn(cur, "phone_number"));
            }
            cur.close();
        }
        String own = null;
        try {
            own = AccountSettings.INSTANCE.getGlobalizedNumber().toString();
        } catch (InvalidNumberException ignored) {
        }

        ArrayList<GlobalizedNumber> suggestions = new ArrayList<GlobalizedNumber>();
        for (String key : new HashSet<String>(phoneNumbers.values())) {
            if (key.equals(own) || friends.contains(key)) continue;
            try {
                suggestions.add(GlobalizedNumber.parse(key));
            } catch (RuntimeException ignored) {
            }
        }
        SuggestionTable.updateSuggestions(suggestions, null);
    }
}
