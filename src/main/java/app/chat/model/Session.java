/*
 * Record exposing a private session id through a getter, with no setter.
 */
package app.chat.model;

public final class Session extends BaseRecord{
    private int sessionId;

    public int getSessionId() {
        return sessionId;
    }
}
