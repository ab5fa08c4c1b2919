/*
 * Holds a message with five required fields: int id (10), int sessionId (20), two nested
 * RegionInfo values info (30) and otherInfo (40), and a string name (50). Both nested fields start
 * as RegionInfo's default instance, so they are non-null before being set. Each field has a
 * has-flag that gates writing in a(output), sizing in uw() and the checks in isInitialized.
 * isInitialized also requires both nested messages to be complete. SessionRequestBuilder fills the
 * package-private fields.
 */
package app.messages;

import ah.bg_2;
import ah.cf_2;
import ah.cl;
import ah.cx;
import ah.cy;
import ah.da;
import ah.i_2;
import java.io.IOException;

public final class SessionRequest extends cf_2 {
    private SessionRequest(boolean noInit) {}

    /**
     * Gives info and otherInfo default instances, unlike the private constructor used for
     * defaultInstance.
     */
    SessionRequest() {
        initFields();
    }

    private static final SessionRequest defaultInstance = new SessionRequest(true);

    static {
        // Runs after defaultInstance is assigned, because static initializers run in textual
        // order.
        defaultInstance.initFields();
    }

    public static SessionRequest getDefaultInstance() {
        return defaultInstance;
    }

    public SessionRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public cy wg() {
        return newBuilderForType();
    }

    public cx wh() {
        return getDefaultInstanceForType();
    }

    public da wi() {
        return toBuilder();
    }

    public static final bg_2 getDescriptor() {
        return Descriptors2.sessionRequestDescriptor;
    }

    protected cl vP() {
        return Descriptors2.sessionRequestFieldAccessorTable;
    }

    // required field 10: id
    boolean hasId;
    int id = 0;
    public boolean hasId() {
        return hasId;
    }
    public int getId() {
        return id;
    }

    // required field 20: session id
    boolean hasSessionId;
    /**
     * Kept apart from id, with its own flag. Setting one never marks the other as present.
     */
    int sessionId = 0;
    public boolean hasSessionId() {
        return hasSessionId;
    }
    public int getSessionId() {
        return sessionId;
    }

    // required field 30: info
    boolean hasInfo;
    RegionInfo info;
    public boolean hasInfo() {
        return hasInfo;
    }
    public RegionInfo getInfo() {
        return info;
    }

    // required field 40: other info
    boolean hasOtherInfo;
    /**
     * A second RegionInfo separate from info, with its own flag and field number 40. Merging or
     * setting one leaves the other untouched.
     */
    RegionInfo otherInfo;
    public boolean hasOtherInfo() {
        return hasOtherInfo;
    }
    public RegionInfo getOtherInfo() {
        return otherInfo;
    }

    // required field 50: name
    boolean hasName;
    String name = "";
    public boolean hasName() {
        return hasName;
    }
    public String getName() {
        return name;
    }

    private void initFields() {
        info = RegionInfo.getDefaultInstance();
        otherInfo = RegionInfo.getDefaultInstance();
    }
    /**
     * The five flags are checked before the nested calls, so getInfo() and getOtherInfo() are
     * asked only once both are set. Either nested message being incomplete makes the whole request
     * incomplete.
     */
    public final boolean isInitialized() {
        if (!hasId) return false;
        if (!hasSessionId) return false;
        if (!hasInfo) return false;
        if (!hasOtherInfo) return false;
        if (!hasName) return false;
        if (!getInfo().isInitialized()) return false;
        if (!getOtherInfo().isInitialized()) return false;
        return true;
    }

    public void a(i_2 output)
            throws IOException {
        // Fills memoizedSize, then writes fields in ascending number, 10 to 50, followed by
        // Cg().a(output).
        uw();
        if (hasId()) {
            output.ae(10, getId());
        }
        if (hasSessionId()) {
            output.ae(20, getSessionId());
        }
        if (hasInfo()) {
            output.b(30, getInfo());
        }
        if (hasOtherInfo()) {
            output.b(40, getOtherInfo());
        }
        if (hasName()) {
            output.g(50, getName());
        }
        Cg().a(output);
    }

    /**
     * -1 marks the size as not computed. The stored sum is reused by every later uw() call, so
     * changes after the first call are not counted.
     */
    private int memoizedSize = -1;
    public int uw() {
        int size = memoizedSize;
        if (size != -1) return size;

        // Adds a size for each flagged field and then Cg().uw(). Unflagged fields contribute
        // nothing.
        size = 0;
        if (hasId()) {
            size += i_2
                    .ai(10, getId());
        }
        if (hasSessionId()) {
            size += i_2
                    .ai(20, getSessionId());
        }
        if (hasInfo()) {
            size += i_2
                    .e(30, getInfo());
        }
        if (hasOtherInfo()) {
            size += i_2
                    .e(40, getOtherInfo());
        }
        if (hasName()) {
            size += i_2
                    .h(50, getName());
        }
        size += Cg().uw();
        memoizedSize = size;
        return size;
    }

    public static SessionRequestBuilder newBuilder() { return SessionRequestBuilder.create(); }
    public SessionRequestBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype into a new builder. Both nested fields are shared by reference rather than
     * rebuilt, because the fresh builder's mergeInfo and mergeOtherInfo take their else branch.
     */
    public static SessionRequestBuilder toBuilder(SessionRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public SessionRequestBuilder toBuilder() { return toBuilder(this); }
}
