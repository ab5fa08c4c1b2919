/*
 * Record holding a list of Message objects and a timestamp6 value.
 */
package app.chat.model;

import java.util.List;

public final class MessageList  extends BaseRecord {
    public long timestamp6;
    public List<Message> messages;
}
