/*
 * Holds a message with two required fields, a nested RegionInfo info (field 2) and a string name
 * (field 3), plus a shared default instance. info starts as RegionInfo's default instance in both
 * constructors' paths, so it is non-null until replaced. a(output) writes fields in number order,
 * skipping any whose has-flag is clear. uw() caches the size. Its builder type is AccountBuilder,
 * reached through newBuilder, and toBuilder copies a prototype in through mergeAccount.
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

public final class SessionInfo2 extends cf_2 {
    private SessionInfo2(boolean noInit) {}

    /**
     * Sets info to RegionInfo's default instance. The private constructor leaves that to the
     * static block.
     */
    SessionInfo2() {
        initFields();
    }

    private static final SessionInfo2 defaultInstance = new SessionInfo2(true);

    static {
        defaultInstance.initFields();
    }

    public static SessionInfo2 getDefaultInstance() {
        return defaultInstance;
    }

    public SessionInfo2 getDefaultInstanceForType() {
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

    // required field 2: info
    boolean hasInfo;
    RegionInfo info;
    public boolean hasInfo() {
        return hasInfo;
    }
    public RegionInfo getInfo() {
        return info;
    }

    // required field 3: name
    boolean hasName;
    String name = "";
    public boolean hasName() {
        return hasName;
    }
    public String getName() {
        return name;
    }

    /**
     * Only info needs a starting value here, since name already has an initializer.
     */
    private void initFields() {
        info = RegionInfo.getDefaultInstance();
    }
    /**
     * Both flags must be set, and the nested info must itself be complete.
     */
    public final boolean isInitialized() {
        if (!hasInfo) return false;
        if (!hasName) return false;
        if (!getInfo().isInitialized()) return false;
        return true;
    }

    public void a(i_2 output)
            throws IOException {
        // Fills memoizedSize first, then writes field 2 before field 3 and ends with
        // Cg().a(output).
        uw();
        if (hasInfo()) {
            output.b(2, getInfo());
        }
        if (hasName()) {
            output.g(3, getName());
        }
        Cg().a(output);
    }

    /**
     * -1 means not yet computed. After the first uw() call the cached value is returned even if
     * fields change later.
     */
    private int memoizedSize = -1;
    public int uw() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (hasInfo()) {
            size += i_2
                    .e(2, getInfo());
        }
        if (hasName()) {
            size += i_2
                    .h(3, getName());
        }
        size += Cg().uw();
        memoizedSize = size;
        return size;
    }

    public static AccountBuilder newBuilder() { return AccountBuilder.create(); }
    public AccountBuilder newBuilderForType() { return newBuilder(); }
    public static AccountBuilder toBuilder(SessionInfo2 prototype) {
        return newBuilder().mergeAccount(prototype);
    }
    public AccountBuilder toBuilder() { return toBuilder(this); }

    public static final bg_2 getDescriptor() {
        return Descriptors2.sessionInfoDescriptor;
    }

    protected cl vP() {
        return Descriptors2.sessionInfoFieldAccessorTable;
    }
}
