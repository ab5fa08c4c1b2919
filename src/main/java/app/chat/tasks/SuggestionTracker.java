package app.chat.tasks;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import app.chat.ContactTable;
import app.flavor.AppFlavor;
import telephony.GlobalizedNumber;

/**
 * Turns numbers the friend finder (or a push) reports as Zenviro users into base_contacts rows.
 * Each enqueue is one job on a single worker: it looks the numbers up in the phone's contacts
 * (name, contact id, photo) and hands the candidates to DbWriteTask or SingleChatTask, which queue
 * the write. pending counts the jobs not yet handed on.
 */
public enum SuggestionTracker {
    INSTANCE;

    final AtomicInteger pending = new AtomicInteger();
    private final ExecutorService worker = Executors.newFixedThreadPool(1);

    /**
     * The Zenviro contacts already stored, without the owner and blocked rows; the caller closes
     * the cursor.
     */
    public Cursor getContactCursor() {
        return ContactTable.queryZenviroContacts();
    }

    public int getContactCount() {
        Cursor c = getContactCursor();
        if (c == null) return 0;
        int count = c.getCount();
        c.close();
        return count;
    }

    /**
     * Writes every number as a Zenviro contact in one batch. An empty list queues nothing.
     */
    public void enqueueAll(final ArrayList<GlobalizedNumber> numbers) {
        if (numbers == null || numbers.isEmpty()) return;
        final ArrayList<GlobalizedNumber> copy = new ArrayList<GlobalizedNumber>(numbers);
        submit(new EnqueueAllTask(this, copy));
    }

    /**
     * Writes one number, priority going to is_zenviro.
     */
    public void enqueue(final GlobalizedNumber number, final int priority) {
        if (number == null) return;
        submit(new EnqueueTask(this, number, priority));
    }

    /**
     * True while a job is still waiting or running, or once any Zenviro contact is stored. So the
     * friend finder reports "no friends" only when no match is on its way and none was ever made.
     */
    public boolean isActive() {
        return pending.get() > 0 || getContactCount() > 0;
    }

    private void submit(final Runnable job) {
        pending.incrementAndGet();
        worker.execute(new PendingJob(pending, job));
    }

    /**
     * Only the Zenviro flavor looks up the phone contact and its photo, as
     * ContactTable.insertContactByNumber does; other flavors store -1 and 0.
     */
    static SuggestCandidate toCandidate(GlobalizedNumber number, int priority) {
        String name = ContactResolver.resolveDisplayName(number.countryCode, number.number);
        long contactId = -1;
        int hasImage = 0;
        if (AppFlavor.isZenviro()) {
            contactId = ContactResolver.getContactId(number.number);
            hasImage = ContactResolver.hasContactPhoto(contactId) ? 1 : 0;
        }
        return new SuggestCandidate(number, name, priority, contactId, hasImage, 0, null);
    }
}
