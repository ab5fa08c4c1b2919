/*
 * Assembles a NamedRef by changing the instance held in result directly. That message has an
 * optional nested RegionInfo (field 2, reached through the *User methods) and an optional string
 * name (field 3). Values arrive through setters, through merges from another NamedRef, or through
 * mergeFromStream, which reads tagged input until tag 0. build53 or buildPartial then hands result
 * to the caller and sets it to null, so one builder yields one message. A usable builder must come
 * from create.
 */
package app.messages;

public final class SessionBuilder2 extends ah.ch_2 {

    /**
     * The message under construction. It becomes null once buildPartial has run; after that, any
     * accessor that reads it throws NullPointerException.
     */
    private NamedRef result;

    @Override
    public ah.c_2 a(ah.cx other) {
        return mergeFromMessage(other);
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
        return copy();
    }

    @Override
    public ah.cy d(ah.cx other) {
        return mergeFromMessage(other);
    }

    @Override
    public ah.c_2 ux() {
        return copy();
    }

    @Override
    public ah.e_2 uy() {
        return copy();
    }

    @Override
    protected ah.cf_2 wp() {
        return internalGetResult();
    }

    @Override
    public ah.ch_2 wq() {
        return copy();
    }

    @Override
    public ah.cx wr() {
        return build53();
    }

    @Override
    public ah.cz ws() {
        return build53();
    }

    private SessionBuilder2() {}

    /**
     * The only way to get a working builder, since the private constructor leaves result null.
     */
    static SessionBuilder2 create() {
        SessionBuilder2 builder = new SessionBuilder2();
        builder.result = new NamedRef();
        return builder;
    }

    protected NamedRef internalGetResult() {
        return result;
    }

    /**
     * Requires that result is still present. It starts a new builder with its own NamedRef and
     * merges the current result into it.
     */
    public SessionBuilder2 copy() {
        return create().mergeSession(result);
    }

    @Override
    public ah.bg_2 wm() {
        return NamedRef.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    /**
     * Builds the message and returns it.
     * Throws if the message is missing required fields; use buildPartial() to bypass
     * this check.
     */
    public NamedRef build53() {
        // The null check comes first because isInitialized reads result. When result is null the
        // check is skipped, and buildPartial raises the IllegalStateException.
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }

    /**
     * Like {@link #build53()}, but does not throw an exception if
     * the message is missing required fields.  Instead, a partial message is returned.
     */
    public NamedRef buildPartial() {
        if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        // Setting result to null makes the builder single-use. Later setters then fail instead of
        // altering the message already returned.
        NamedRef returnMe = result;
        result = null;
        return returnMe;
    }

    public SessionBuilder2 mergeFromMessage(ah.cx other) {
        // Only a NamedRef takes the typed, field-by-field path; any other message goes to the base
        // class merge.
        if (other instanceof NamedRef) {
            return mergeSession((NamedRef)other);
        } else {
            super.a(other);
            return this;
        }
    }

    public SessionBuilder2 mergeSession(NamedRef other) {
        // Identity check: merging the shared default instance would change nothing, so it returns
        // at once.
        if (other == NamedRef.getDefaultInstance()) return this;
        // The item is merged into any existing item, while name below simply overwrites, so the
        // last name set wins.
        if (other.hasItem()) {
            mergeUser(other.getItem());
        }
        if (other.hasName()) {
            setName(other.getName());
        }
        f(other.Cg());
        return this;
    }

    public SessionBuilder2 mergeFromStream(
            ah.h_2 input,
            ah.cb_2 extensionRegistry) {
        ah.dj unknownFields =
                ah.dh.h(
                        this.Cg());
        // Handles one tag per pass. A known field is read here; any other tag goes to the base
        // class call a(...). The loop returns on tag 0, or when that call returns false.
        while (true) {
            // tag is (field number << 3) | wire type; 0 marks the end of input
            int tag = input.uA();
            switch (tag) {
                case 0:
                    this.e(unknownFields.CO());
                    return this;
                default: {
                    if (!a(input, unknownFields,
                            extensionRegistry, tag)) {
                        this.e(unknownFields.CO());
                        return this;
                    }
                    break;
                }
                // Tag 18 is field 2 (2 << 3 = 16) with wire type 2. Seeding subBuilder with the
                // current item makes a repeated field 2 merge into it rather than replace it.
                case 18: {
                    RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
                    if (hasUser()) {
                        subBuilder.mergeFrom(getUser());
                    }
                    input.a(subBuilder, extensionRegistry);
                    setUser(subBuilder.buildPartial());
                    break;
                }
                // Tag 26 is field 3 (3 << 3 = 24, plus wire type 2). A second name in the input
                // replaces the first.
                case 26: {
                    setName(input.readString());
                    break;
                }
            }
        }
    }


    // item, field 2
    public boolean hasUser() {
        return result.hasItem();
    }
    public RegionInfo getUser() {
        return result.getItem();
    }
    /**
     * Sets field 2 outright. Null is rejected before result is touched, so a failed call leaves
     * the message unchanged.
     */
    public SessionBuilder2 setUser(RegionInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasItem = true;
        result.item = value;
        return this;
    }
    /**
     * If an item is already set and is not the shared default, value is merged over a builder
     * seeded from it; otherwise value is stored as given. Either way hasItem ends up true.
     */
    public SessionBuilder2 mergeUser(RegionInfo value) {
        if (result.hasItem() &&
                result.item != RegionInfo.getDefaultInstance()) {
            result.item =
                    RegionInfo.toBuilder(result.item).mergeFrom(value).buildPartial();
        } else {
            result.item = value;
        }
        result.hasItem = true;
        return this;
    }

    // name, field 3
    public SessionBuilder2 setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasName = true;
        result.name = value;
        return this;
    }
}
