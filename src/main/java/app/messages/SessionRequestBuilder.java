/*
 * Assembles a SessionRequest and hands it out once. create() puts a fresh message in result.
 * Setters replace the ids and name, and mergeInfo and mergeOtherInfo combine with values already
 * present. mergeFromStream reads tags until input.uA() returns 0, decoding each known field and
 * passing unknown tags to a(...). build() refuses a message with any required field missing, at
 * this level or inside either RegionInfo, and buildPartial then returns result and sets it to
 * null. The short-named methods at the top adapt the parent type's signatures.
 */
package app.messages;

import ah.bg_2;
import ah.c_2;
import ah.cb_2;
import ah.cf_2;
import ah.ch_2;
import ah.cx;
import ah.cy;
import ah.cz;
import ah.da;
import ah.dh;
import ah.dj;
import ah.e_2;
import ah.h_2;

public final class SessionRequestBuilder extends ch_2 {
    /**
     * These methods forward to mergeFromMessage, mergeFromStream, cloneBuilder, buildPartialImpl
     * or build, returning the same objects under the wider imported types.
     */
    public c_2 a(cx other) {
        return mergeFromMessage(other);
    }

    public c_2 a(h_2 input, cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    public e_2 b(h_2 input, cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    public da c(h_2 input, cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    public Object clone() {
        return cloneBuilder();
    }

    public cy d(cx other) {
        return mergeFromMessage(other);
    }

    public c_2 ux() {
        return cloneBuilder();
    }

    public e_2 uy() {
        return cloneBuilder();
    }

    protected cf_2 wp() {
        return buildPartialImpl();
    }

    public ch_2 wq() {
        return cloneBuilder();
    }

    public cx wr() {
        return build();
    }

    public cz ws() {
        return build();
    }

    private SessionRequestBuilder() {}
    static SessionRequestBuilder create() {
        SessionRequestBuilder builder = new SessionRequestBuilder();
        // The fresh message already has default instances in info and otherInfo.
        builder.result = new SessionRequest();
        return builder;
    }

    /**
     * Owned by this builder until build or buildPartial nulls it. After that, setters and
     * cloneBuilder throw NullPointerException.
     */
    private SessionRequest result;

    protected SessionRequest buildPartialImpl() {
        return result;
    }

    public SessionRequestBuilder cloneBuilder() {
        return create().mergeFrom(result);
    }

    public bg_2 wm() {
        return SessionRequest.getDescriptor();
    }

    public boolean isInitialized() {
        return result.isInitialized();
    }
    public SessionRequest build() {
        // With result null, this skips the check so buildPartial throws IllegalStateException. A
        // missing required field throws the object b(result) returns.
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }

    public SessionRequest buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        SessionRequest returnMe = result;
        // Handing off the only reference means later setters cannot modify a returned message.
        result = null;
        return returnMe;
    }

    public SessionRequestBuilder mergeFromMessage(cx other) {
        // SessionRequest instances merge field by field, and any other message goes to the
        // parent's a(other).
        if (other instanceof SessionRequest) {
            mergeFrom((SessionRequest)other);
            return this;
        } else {
            super.a(other);
            return this;
        }
    }

    public SessionRequestBuilder mergeFrom(SessionRequest other) {
        // Only the shared default instance itself is skipped, because this is an identity check.
        if (other == SessionRequest.getDefaultInstance()) return this;
        // ids and name are overwritten, while the two RegionInfo fields are merged. For example,
        // with sessionId 5 here and only id 7 in other, the result has id 7 and sessionId 5.
        if (other.hasId()) {
            setId(other.getId());
        }
        if (other.hasSessionId()) {
            setSessionId(other.getSessionId());
        }
        if (other.hasInfo()) {
            mergeInfo(other.getInfo());
        }
        if (other.hasOtherInfo()) {
            mergeOtherInfo(other.getOtherInfo());
        }
        if (other.hasName()) {
            setName(other.getName());
        }
        f(other.Cg());
        return this;
    }

    public SessionRequestBuilder mergeFromStream(
            h_2 input,
            cb_2 extensionRegistry) {
        dj unknownFields = dh.h(
                this.Cg());
        while (true) {
            // Tags are the field number times 8 plus the wire type. 80 and 160 are fields 10 and
            // 20 with type 0, while 242, 322 and 402 are fields 30, 40 and 50 with type 2.
            int tag = input.uA();
            switch (tag) {
                case 0: // EOF
                    this.e(unknownFields.CO());
                    return this;
                case 80: {
                    setId(input.uE());
                    break;
                }
                case 160: {
                    setSessionId(input.uE());
                    break;
                }
                case 242: {
                    // Seeding the sub-builder from the current info makes a repeated field 30
                    // merge into the earlier value. buildPartial lets an incomplete nested message
                    // through, to be caught by build().
                    RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
                    if (hasInfo()) {
                        subBuilder.mergeFrom(getInfo());
                    }
                    input.a(subBuilder, extensionRegistry);
                    setInfo(subBuilder.buildPartial());
                    break;
                }
                case 322: {
                    // Uses the same merging rule as field 30, but applied to otherInfo only.
                    RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
                    if (hasOtherInfo()) {
                        subBuilder.mergeFrom(getOtherInfo());
                    }
                    input.a(subBuilder, extensionRegistry);
                    setOtherInfo(subBuilder.buildPartial());
                    break;
                }
                case 402: {
                    setName(input.readString());
                    break;
                }
                default: {
                    // Unlisted tags go to a(...) with unknownFields. A false return stops parsing,
                    // and both exits first pass unknownFields.CO() to e(...).
                    if (!a(input, unknownFields, extensionRegistry, tag)) {
                        this.e(unknownFields.CO());
                        return this;
                    }
                    break;
                }
            }
        }
    }


    // required field 10: id
    public SessionRequestBuilder setId(int value) {
        // Overwrites any earlier id, so the last field 10 read from a stream wins.
        result.hasId = true;
        result.id = value;
        return this;
    }


    // required field 20: session id
    public SessionRequestBuilder setSessionId(int value) {
        result.hasSessionId = true;
        result.sessionId = value;
        return this;
    }


    // required field 30: info
    public boolean hasInfo() {
        return result.hasInfo();
    }
    public RegionInfo getInfo() {
        return result.getInfo();
    }
    public SessionRequestBuilder setInfo(RegionInfo value) {
        // Rejecting null before writing leaves hasInfo and info unchanged on failure.
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasInfo = true;
        result.info = value;
        return this;
    }
    public SessionRequestBuilder mergeInfo(RegionInfo value) {
        // Merges only when info was set and differs from the shared default instance. Otherwise
        // value is stored as given. For example, after setInfo(a), mergeInfo(b) stores a copy of a
        // with b merged over it.
        if (result.hasInfo() &&
                result.info !=
                        RegionInfo.getDefaultInstance()) {
            result.info =
                    RegionInfo.toBuilder(
                            result.info).mergeFrom(value).buildPartial();
        } else {
            result.info = value;
        }
        result.hasInfo = true;
        return this;
    }

    // required field 40: other info
    public boolean hasOtherInfo() {
        return result.hasOtherInfo();
    }
    public RegionInfo getOtherInfo() {
        return result.getOtherInfo();
    }
    public SessionRequestBuilder setOtherInfo(RegionInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasOtherInfo = true;
        result.otherInfo = value;
        return this;
    }
    public SessionRequestBuilder mergeOtherInfo(RegionInfo value) {
        // Follows the same rule as mergeInfo but reads and writes otherInfo and its own flag.
        if (result.hasOtherInfo() &&
                result.otherInfo !=
                        RegionInfo.getDefaultInstance()) {
            result.otherInfo =
                    RegionInfo.toBuilder(
                            result.otherInfo).mergeFrom(value).buildPartial();
        } else {
            result.otherInfo = value;
        }
        result.hasOtherInfo = true;
        return this;
    }

    // required field 50: name
    public SessionRequestBuilder setName(String value) {
        // The null check comes before any write, so a failed call leaves hasName and name as they
        // were.
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasName = true;
        result.name = value;
        return this;
    }
}
