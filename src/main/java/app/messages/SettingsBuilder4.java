/*
 * Builds ClientConfig messages: create() pairs the builder with a fresh ClientConfig, the setters,
 * mergeFrom and mergeFromStream write its package-private fields, and build18 or buildPartial
 * freezes tags and returns the message, clearing the reference. Setter names differ from the
 * ClientConfig fields they fill: setCount sets version, setEnabled sets enabled, setName sets
 * host, setLimit sets timeout, addItem appends to tags and setPriority sets retries. Short-named
 * inherited hooks forward to these methods.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;

public final class SettingsBuilder4
        extends ah.ch_2 {

    private ClientConfig result;

    @Override
    public ah.c_2 a(ah.cx other) {
        return mergeFrom(other);
    }

    @Override
    public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public Object clone() {
        return cloneBuilder();
    }

    @Override
    public ah.cy d(ah.cx other) {
        return mergeFrom(other);
    }

    @Override
    public ah.c_2 ux() {
        return cloneBuilder();
    }

    @Override
    public ah.e_2 uy() {
        return cloneBuilder();
    }

    @Override
    protected ah.cf_2 wp() {
        return getResult();
    }

    @Override
    public ah.ch_2 wq() {
        return cloneBuilder();
    }

    @Override
    public ah.cx wr() {
        return build18();
    }

    @Override
    public ah.cz ws() {
        return build18();
    }

    // Construct using SettingsBuilder4.create()
    private SettingsBuilder4() {
    }

    static SettingsBuilder4 create() {
        SettingsBuilder4 builder = new SettingsBuilder4();
        builder.result = new ClientConfig();
        return builder;
    }

    protected ClientConfig getResult() {
        return result;
    }

    public SettingsBuilder4 cloneBuilder() {
        return create().mergeFrom(result);
    }

    @Override
    public ah.bg_2 wm() {
        return ClientConfig.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    public ClientConfig build18() {
        // A null result means a build already happened, so the check is skipped and buildPartial
        // throws; otherwise ClientConfig.isInitialized decides whether b(result) is thrown.
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }

    public ClientConfig buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // Identity test with the shared empty list: only a list this builder allocated is wrapped
        // unmodifiable.
        if (result.tags != Collections.EMPTY_LIST) {
            result.tags =
                    Collections.unmodifiableList(result.tags);
        }
        ClientConfig returnMe = result;
        result = null;
        return returnMe;
    }

    public SettingsBuilder4 mergeFrom(ah.cx other) {
        if (other instanceof ClientConfig) {
            return mergeFrom((ClientConfig) other);
        } else {
            super.a(other);
            return this;
        }
    }

    public SettingsBuilder4 mergeFrom(ClientConfig other) {
        // Each scalar is copied only when its flag is set in other, and the flags pair as
        // hasVersion with version, hasHost with enabled, hasPort with host and hasTimeout with
        // timeout; tags are appended, so [x] merged with [y] gives [x, y].
        if (other == ClientConfig.getDefaultInstance()) return this;
        if (other.hasVersion()) {
            setCount(other.getVersion());
        }
        if (other.hasHost()) {
            setEnabled(other.isEnabled());
        }
        if (other.hasPort()) {
            setName(other.getHost());
        }
        if (other.hasTimeout()) {
            setLimit(other.getTimeout());
        }
        if (!other.tags.isEmpty()) {
            if (result.tags.isEmpty()) {
                result.tags = new ArrayList<String>();
            }
            result.tags.addAll(other.tags);
        }
        if (other.hasRetries()) {
            setPriority(other.getRetries());
        }
        this.f(other.Cg());
        return this;
    }

    public SettingsBuilder4 mergeFromStream(
            ah.h_2 input, ah.cb_2 extensionRegistry) {
        ah.dj unknownFields =
                ah.dh.h(this.Cg());
        while (true) {
            int tag = input.uA();
            // Tags are field*8+wire type: 8 (field 1), 16 (field 2) and 32 (field 4) are varints,
            // 26 (field 3) and 122 (field 15) are length-delimited strings, and 128 is field 16 as
            // a varint. The default branch, though listed first, only sees tags that no case
            // matches.
            switch (tag) {
                case 0:
                    this.e(unknownFields.CO());
                    return this;
                default: {
                    if (!this.a(input, unknownFields,
                            extensionRegistry, tag)) {
                        this.e(unknownFields.CO());
                        return this;
                    }
                    break;
                }
                case 8: {
                    setCount(input.uE());
                    break;
                }
                case 16: {
                    setEnabled(input.uH());
                    break;
                }
                case 26: {
                    setName(input.readString());
                    break;
                }
                case 32: {
                    setLimit(input.uE());
                    break;
                }
                // Each tag 122 carries one string for tags, so a list of n strings arrives as n
                // separate records.
                case 122: {
                    addItem(input.readString());
                    break;
                }
                case 128: {
                    setPriority(input.uE());
                    break;
                }
            }
        }
    }


    public SettingsBuilder4 setCount(int value) {
        result.hasVersion = true;
        result.version = value;
        return this;
    }

    public SettingsBuilder4 setEnabled(boolean value) {
        result.hasHost = true;
        result.enabled = value;
        return this;
    }

    public SettingsBuilder4 setName(String value) {
        // Null is refused so that hasPort set to true always comes with a host string.
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasPort = true;
        result.host = value;
        return this;
    }

    public SettingsBuilder4 setLimit(int value) {
        result.hasTimeout = true;
        result.timeout = value;
        return this;
    }

    public SettingsBuilder4 addItem(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The first string replaces the shared empty list with an ArrayList, which buildPartial
        // later wraps.
        if (result.tags.isEmpty()) {
            result.tags = new ArrayList<String>();
        }
        result.tags.add(value);
        return this;
    }

    public SettingsBuilder4 setPriority(int value) {
        result.hasRetries = true;
        result.retries = value;
        return this;
    }
}
