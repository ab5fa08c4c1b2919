/*
 * Builds ChannelInfo messages: create() pairs the builder with a fresh ChannelInfo that the
 * setters, mergeFrom and mergeFromStream write into directly, and build19 or buildPartial hands
 * that object out and drops the builder's reference, so each builder yields one message. Scalars
 * from a merge or a stream overwrite earlier values, while items append. The inherited hook
 * methods with short names forward to these named methods.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;

public final class ChannelInfoBuilder
        extends ah.ch_2 {

    private ChannelInfo result;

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
        return build19();
    }

    @Override
    public ah.cz ws() {
        return build19();
    }

    // Construct using ChannelInfo.newBuilder()
    private ChannelInfoBuilder() {
    }

    static ChannelInfoBuilder create() {
        ChannelInfoBuilder builder = new ChannelInfoBuilder();
        builder.result = new ChannelInfo();
        return builder;
    }

    protected ChannelInfo getResult() {
        return result;
    }

    public ChannelInfoBuilder cloneBuilder() {
        return create().mergeFrom(result);
    }

    @Override
    public ah.bg_2 wm() {
        return ChannelInfo.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    public ChannelInfo build19() {
        // The null check lets a repeat build skip isInitialized, which would fail on a null
        // result, and reach the IllegalStateException in buildPartial instead.
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }

    public ChannelInfo buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // Identity test against the shared list from Collections.emptyList: only a list this
        // builder allocated gets wrapped, and the empty case is left as is.
        if (result.items != Collections.EMPTY_LIST) {
            result.items =
                    Collections.unmodifiableList(result.items);
        }
        ChannelInfo returnMe = result;
        // Clearing the reference keeps this builder from altering the message it just returned.
        result = null;
        return returnMe;
    }

    public ChannelInfoBuilder mergeFrom(ah.cx other) {
        if (other instanceof ChannelInfo) {
            return mergeFrom((ChannelInfo) other);
        } else {
            super.a(other);
            return this;
        }
    }

    public ChannelInfoBuilder mergeFrom(ChannelInfo other) {
        // The default instance has nothing set, so merging it would change nothing.
        if (other == ChannelInfo.getDefaultInstance()) return this;
        if (other.hasCount()) {
            setCount(other.getCount());
        }
        if (!other.items.isEmpty()) {
            // Swaps the shared immutable empty list for a mutable one before appending; for
            // example, with [1] here and other holding [2, 4], the result is [1, 2, 4], while a
            // count set in other overwrites ours.
            if (result.items.isEmpty()) {
                result.items = new ArrayList<Integer>();
            }
            result.items.addAll(other.items);
        }
        if (other.hasPriority()) {
            setPriority(other.getPriority());
        }
        this.f(other.Cg());
        return this;
    }

    public ChannelInfoBuilder mergeFromStream(
            ah.h_2 input, ah.cb_2 extensionRegistry) {
        ah.dj unknownFields =
                ah.dh.h(this.Cg());
        while (true) {
            int tag = input.uA();
            // default sits before the numbered cases, but Java selects a case by value, so it runs
            // only for tags with no case of their own; its call returning false ends parsing just
            // as a zero tag does.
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
                // Tags join field number and wire type as number*8+type: 8 is field 1, 120 and 122
                // are field 15 as a single varint or packed, and 128 is field 16. A repeated count
                // or priority tag keeps the last value.
                case 8: {
                    setCount(input.uE());
                    break;
                }
                case 120: {
                    addItem(input.uE());
                    break;
                }
                // Both encodings of field 15 go through addItem, so mixed input keeps every value
                // in arrival order.
                case 122: {
                    // packed encoding of the repeated field
                    int limit = input.dO(input.uP());
                    while (input.uU() > 0) {
                        addItem(input.uE());
                    }
                    input.dP(limit);
                    break;
                }
                case 128: {
                    setPriority(input.uE());
                    break;
                }
            }
        }
    }


    public ChannelInfoBuilder setCount(int value) {
        result.hasCount = true;
        result.count = value;
        return this;
    }

    public ChannelInfoBuilder addItem(int value) {
        // The shared empty list cannot take add, so the first item allocates an ArrayList.
        if (result.items.isEmpty()) {
            result.items = new ArrayList<Integer>();
        }
        result.items.add(value);
        return this;
    }

    public ChannelInfoBuilder setPriority(int value) {
        result.hasPriority = true;
        result.priority = value;
        return this;
    }
}
