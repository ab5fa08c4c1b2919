/*
 * Record that wraps exactly one Message.
 */
package app.chat.model;

public final class MessageWrapper extends  BaseRecord{
    public Message message;
}
