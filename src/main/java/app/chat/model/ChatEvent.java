/*
 * Event with a type, a code and a data string held in private fields that are exposed only through
 * getters. The constructor turns null data into an empty string, so getEventData never returns
 * null.
 */
package app.chat.model;

public final class ChatEvent extends BaseRecord {

    private int eventType;
    private int eventCode;
    private String eventData;
    
    
    public ChatEvent (int type, int code, String data){
        this.eventType = type;
        this.eventCode = code;
        if (data == null){
            this.eventData = "";
        } else {
            this.eventData = data;
        }
        
    }

    public int getEventType() {
        return eventType;
    }

    public int getEventCode() {
        return eventCode;
    }

    public String getEventData() {
        return eventData;
    }
}
