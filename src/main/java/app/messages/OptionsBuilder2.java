/*
 * Builds a Settings5 by changing one fresh message in place, with the same single-use rule as the
 * other builders here. After build57 or buildPartial the reference is null, and further use fails.
 * Four fields are handled, a boolean, an int and two strings, and each setter sets the value
 * together with its presence bit. Setter names differ from the fields they write: setName writes
 * label and hasLabel, and setLabel writes note and hasNote. mergeOptions follows this by sending
 * getLabel to setName and getNote to setLabel.
 */
package app.messages;

public final class OptionsBuilder2 extends ah.ch_2 {
    /**
     * Null after a build call. Until then, this is the same object that the build call returns.
     */
    private Settings5 message;

    @Override
    public ah.c_2 a(ah.cx other) {
        return mergeFromMessage(other);
    }

    @Override
    public ah.c_2 a(ah.h_2 input, ah.cb_2 registry) {
        return mergeFromStream(input, registry);
    }

    @Override
    public ah.e_2 b(ah.h_2 input, ah.cb_2 registry) {
        return mergeFromStream(input, registry);
    }

    @Override
    public ah.da c(ah.h_2 input, ah.cb_2 registry) {
        return mergeFromStream(input, registry);
    }

    @Override
    public Object clone() {
        return copyBuilder();
    }

    @Override
    public ah.cy d(ah.cx other) {
        return mergeFromMessage(other);
    }

    @Override
    public ah.c_2 ux() {
        return copyBuilder();
    }

    @Override
    public ah.e_2 uy() {
        return copyBuilder();
    }

    @Override
    protected ah.cf_2 wp() {
        return getMessage();
    }

    @Override
    public ah.ch_2 wq() {
        return copyBuilder();
    }

    @Override
    public ah.cx wr() {
        return build57();
    }

    @Override
    public ah.cz ws() {
        return build57();
    }

    private OptionsBuilder2() {
    }

    static OptionsBuilder2 create() {
        OptionsBuilder2 optionsBuilder2 = new OptionsBuilder2();
        optionsBuilder2.message = new Settings5();
        return optionsBuilder2;
    }

    protected Settings5 getMessage() {
        return this.message;
    }

    public OptionsBuilder2 copyBuilder() {
        // Must run before a build call, because mergeOptions would dereference a null message.
        return create().mergeOptions(this.message);
    }

    @Override
    public ah.bg_2 wm() {
        return Settings5.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
        return this.message.isInitialized();
    }

    public Settings5 build57() {
        // A null message skips the completeness check so that buildPartial can report the reuse
        // with IllegalStateException.
        if (this.message != null && !isInitialized()) {
            throw b(this.message);
        }
        return buildPartial();
    }

    public Settings5 buildPartial() {
        if (this.message == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        Settings5 settings5 = this.message;
        this.message = null;
        return settings5;
    }

    public OptionsBuilder2 mergeFromMessage(ah.cx other) {
        if (other instanceof Settings5) {
            return mergeOptions((Settings5) other);
        }
        super.a(other);
        return this;
    }

    public OptionsBuilder2 mergeOptions(Settings5 settings5) {
        // Skips the shared default by identity and copies only fields whose presence bit is set.
        // For example, a source with only count 5 set changes count and leaves enabled, label and
        // note as they were.
        if (settings5 != Settings5.getDefaultInstance()) {
            if (settings5.hasEnabled()) {
                setEnabled(settings5.isEnabled());
            }
            if (settings5.hasLabel()) {
                setName(settings5.getLabel());
            }
            if (settings5.hasCount()) {
                setCount(settings5.getCount());
            }
            if (settings5.hasNote()) {
                setLabel(settings5.getNote());
            }
            f(settings5.Cg());
        }
        return this;
    }

    public OptionsBuilder2 mergeFromStream(ah.h_2 input, ah.cb_2 registry) {
        ah.dj unknownFields = ah.dh.h(Cg());
        while (true) {
            // Each recognised tag overwrites its field, so a repeated tag keeps the last value;
            // for example, count entries 3 then 7 leave 7. An unrecognised tag goes to a(), and a
            // false result ends the read just as tag 0 does, with the collected unknown fields
            // stored through e().
            int tag = input.uA();
            // tag 0 marks the end of the input
            switch (tag) {
                case 0:
                    e(unknownFields.CO());
                    return this;
                case 8:
                    setEnabled(input.uH());
                    break;
                case 18:
                    setName(input.readString());
                    break;
                case 24:
                    setCount(input.uE());
                    break;
                case 34:
                    setLabel(input.readString());
                    break;
                default:
                    if (!a(input, unknownFields, registry, tag)) {
                        e(unknownFields.CO());
                        return this;
                    }
                    break;
            }
        }
    }

    public OptionsBuilder2 setEnabled(boolean z) {
        this.message.hasEnabled = true;
        this.message.enabled = z;
        return this;
    }

    public OptionsBuilder2 setName(String str) {
        // Null is rejected before the presence bit changes, so a failed call leaves the message
        // untouched.
        if (str == null) {
            throw new NullPointerException();
        }
        this.message.hasLabel = true;
        this.message.label = str;
        return this;
    }

    /**
     * Any int is stored, including zero and negative values. hasCount is what marks the field as
     * present.
     */
    public OptionsBuilder2 setCount(int i) {
        this.message.hasCount = true;
        this.message.count = i;
        return this;
    }

    public OptionsBuilder2 setLabel(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.message.hasNote = true;
        this.message.note = str;
        return this;
    }
}
