/*
 * Assembles a ServerConfig and hands it out once. create() starts with a fresh message in result.
 * Setters and merges write into it: scalar fields are replaced, while info and config merge into
 * any value already present. mergeFromStream reads tagged fields until input.uA() returns 0,
 * building nested messages through RegionInfoBuilder and SectionBuilder. build() checks required
 * fields at every nesting level before buildPartial passes the message out and nulls result. The
 * short-named methods at the top forward the parent type's signatures to these typed methods.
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

public final class ServerConfigBuilder extends ch_2 {
    /**
     * These methods forward to mergeFromMessage, mergeFromStream, cloneBuilder, buildPartialImpl
     * or build, widening each result to the imported type.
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

    private ServerConfigBuilder() {}
    static ServerConfigBuilder create() {
        ServerConfigBuilder builder = new ServerConfigBuilder();
        // The new ServerConfig already holds default instances for info and config.
        builder.result = new ServerConfig();
        return builder;
    }

    /**
     * Owned by this builder until build or buildPartial returns it and sets it to null. Setters
     * afterwards throw NullPointerException.
     */
    private ServerConfig result;

    protected ServerConfig buildPartialImpl() {
        return result;
    }

    public ServerConfigBuilder cloneBuilder() {
        // The clone shares nested RegionInfo and Section objects with this builder. mergeInfo and
        // mergeConfig on the fresh result take their else branch and store the same references.
        // Throws NullPointerException once result has been handed out.
        return create().mergeFrom(result);
    }

    public bg_2 wm() {
        return ServerConfig.getDescriptor();
    }

    public boolean isInitialized() {
        return result.isInitialized();
    }
    public ServerConfig build() {
        // When result is already null, this skips the check and lets buildPartial throw
        // IllegalStateException. Otherwise, any missing required field, including one inside info
        // or config, throws the object b(result) returns.
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }

    public ServerConfig buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        ServerConfig returnMe = result;
        // Clearing result means no later setter can alter a message already returned.
        result = null;
        return returnMe;
    }

    public ServerConfigBuilder mergeFromMessage(cx other) {
        if (other instanceof ServerConfig) {
            mergeFrom((ServerConfig)other);
            return this;
        } else {
            super.a(other);
            return this;
        }
    }

    public ServerConfigBuilder mergeFrom(ServerConfig other) {
        // This identity check skips only the shared default instance.
        if (other == ServerConfig.getDefaultInstance()) return this;
        // Scalars are replaced and nested messages merged. For example, with id 1 and name "a"
        // here and only id 2 in other, the result has id 2 and name "a".
        if (other.hasId()) {
            setId(other.getId());
        }
        if (other.hasName()) {
            setName(other.getName());
        }
        if (other.hasInfo()) {
            mergeInfo(other.getInfo());
        }
        if (other.hasConfig()) {
            mergeConfig(other.getConfig());
        }
        f(other.Cg());
        return this;
    }

    public ServerConfigBuilder mergeFromStream(
            h_2 input,
            cb_2 extensionRegistry) {
        dj unknownFields = dh.h(
                this.Cg());
        while (true) {
            // A tag is the field number times 8 plus the wire type. 8 is field 1 with type 0,
            // while 18, 26 and 34 are fields 2, 3 and 4 with type 2.
            int tag = input.uA();
            switch (tag) {
                case 0: // EOF
                    this.e(unknownFields.CO());
                    return this;
                case 8: {
                    setId(input.uE());
                    break;
                }
                case 18: {
                    setName(input.readString());
                    break;
                }
                case 26: {
                    // Starting from the current info means a second field 3 in the stream merges
                    // into the first rather than replacing it. buildPartial accepts an incomplete
                    // nested message here, and build() catches it later through isInitialized.
                    RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
                    if (hasInfo()) {
                        subBuilder.mergeFrom(getInfo());
                    }
                    input.a(subBuilder, extensionRegistry);
                    setInfo(subBuilder.buildPartial());
                    break;
                }
                case 34: {
                    SectionBuilder subBuilder = Section.newBuilder();
                    if (hasConfig()) {
                        subBuilder.mergeFrom(getConfig());
                    }
                    input.a(subBuilder, extensionRegistry);
                    setConfig(subBuilder.buildPartial());
                    break;
                }
                default: {
                    // Tags not listed above go to a(...) with unknownFields, and a false return
                    // ends parsing. Both exits pass unknownFields.CO() to e(...) before returning.
                    if (!a(input, unknownFields, extensionRegistry, tag)) {
                        this.e(unknownFields.CO());
                        return this;
                    }
                    break;
                }
            }
        }
    }


    // required field 1: id
    public ServerConfigBuilder setId(int value) {
        result.hasId = true;
        result.id = value;
        return this;
    }


    // required field 2: name
    public ServerConfigBuilder setName(String value) {
        // The null check comes before any write, so a null leaves hasName and name unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasName = true;
        result.name = value;
        return this;
    }


    // required field 3: info
    public boolean hasInfo() {
        // Reads through to result. mergeFromStream uses this to decide whether to start the
        // sub-builder from the existing info.
        return result.hasInfo();
    }
    public RegionInfo getInfo() {
        return result.getInfo();
    }
    public ServerConfigBuilder setInfo(RegionInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasInfo = true;
        result.info = value;
        return this;
    }
    public ServerConfigBuilder mergeInfo(RegionInfo value) {
        // Merges only when info was set and is not the shared default instance. Otherwise value is
        // stored as is. For example, after setInfo(a), mergeInfo(b) stores a copy of a with b
        // merged over it, while on a fresh builder mergeInfo(b) stores b itself.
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

    // required field 4: config
    public boolean hasConfig() {
        return result.hasConfig();
    }
    public Section getConfig() {
        return result.getConfig();
    }
    public ServerConfigBuilder setConfig(Section value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasConfig = true;
        result.config = value;
        return this;
    }
    public ServerConfigBuilder mergeConfig(Section value) {
        // Follows the same rule as mergeInfo, but the copy of the current section comes from
        // Section.newBuilderFrom.
        if (result.hasConfig() &&
                result.config !=
                        Section.getDefaultInstance()) {
            result.config =
                    Section.newBuilderFrom(
                            result.config).mergeFrom(value).buildPartial();
        } else {
            result.config = value;
        }
        result.hasConfig = true;
        return this;
    }
}
