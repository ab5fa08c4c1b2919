/*
 * Base for the model records. It stamps each new instance with the current time, and its equals
 * and hashCode look only at deviceType and timestamp. Subclasses that do not override equals
 * therefore compare by those two fields alone.
 */
package app.chat.model;

import java.io.Serializable;
import java.util.Objects;

public class BaseRecord implements Serializable {

    public String deviceType = "";
    public long timestamp = 0L;
    /**
     * Set to 0 by the only constructor.
     */
    public final int version;

    public BaseRecord () {
        version = 0;
        timestamp = System.currentTimeMillis();
    }

    @Override    
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof BaseRecord) {
            BaseRecord other = (BaseRecord)obj;
            result = deviceType.equals(other.deviceType) &&
                    timestamp == other.timestamp;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceType, timestamp);
    }

    public String toString() {
        return "deviceType:" + deviceType + ",timeStamp:" + timestamp;
    }
}
