/*
 * Runs off the caller's thread and hands the given members to the owning conversation's
 * participant list through setMembers with the flag true. Before that, it checks the
 * conversation's chat table in ChatMessageStore.
 */
package mobi.normerio.lib.im;

import app.chat.ChatMessageStore;
import telephony.GlobalizedNumber;

/**
 * Background task for updating the participant list for a conversation.
 */
final class MemberListUpdater implements Runnable {
    final Conversation owner;
    /**
     * Members to apply. The array is held as given, not copied here.
     */
    GlobalizedNumber[] members;

    public MemberListUpdater(Conversation owner, GlobalizedNumber[] members) {
        this.owner = owner;
        this.members = members;
    }

    @Override
    public void run() {
        if (!ChatMessageStore.chatTableExists(owner.chatHash)) {
            ChatMessageStore.dropChatTable(owner.chatHash, null);
        }

        // A null or empty array returns early and leaves the participant list unchanged.
        if (members == null || members.length == 0) {
            return;
        }
        for (GlobalizedNumber member : members) {
            StringBuilder sb = new StringBuilder();
            sb.append("member: ");
            sb.append(member.toString());
        }
        owner.participants.setMembers(members, true);
    }
}
