package app.chat.tasks;

import telephony.GlobalizedNumber;

/**
 * One matched number on its way into base_contacts. ContactTable.upsertContacts and
 * SingleChatTask write the fields as: priority to is_zenviro, lookupId to android_contact_id,
 * favorite to has_image, rank to is_blocked and note to user_status. The name may be replaced
 * while the candidate is written.
 */
public final class SuggestCandidate {
    public final GlobalizedNumber address;
    public String name;
    public final int priority;
    public final long lookupId;
    public final int favorite;
    public final int rank;
    public final String note;

    SuggestCandidate(GlobalizedNumber address, String name, int priority, long lookupId,
                     int favorite, int rank, String note) {
        this.address = address;
        this.name = name;
        this.priority = priority;
        this.lookupId = lookupId;
        this.favorite = favorite;
        this.rank = rank;
        this.note = note;
    }
}
