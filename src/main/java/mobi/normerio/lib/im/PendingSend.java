package mobi.normerio.lib.im;

/** Used for sorting messages for resend attempts */
final class PendingSend {
    /**
     * Pairs the message with its conversation. TimestampComparator orders entries by the message
     * timestamp.
     */
    ChatMessage message;
    Conversation conversation;
}
