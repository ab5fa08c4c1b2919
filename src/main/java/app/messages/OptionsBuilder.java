/*
 * Fills one Options in place through four setters, mergeOptions and mergeFromStream, and hands it
 * out once from build(). create() pairs the builder with an empty Options. build() runs
 * isInitialized, which always passes for Options, and buildPartial() then returns the object and
 * clears the reference. The overrides at the top route the inherited abstract methods to these
 * typed methods.
 */
package app.messages;

public final class OptionsBuilder extends ah.ch_2 {
    @Override
    public ah.c_2 a(ah.cx other) { return mergeFromMessage(other); }
    @Override
    public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) { return mergeFromStream(input, extensionRegistry); }
    @Override
    public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) { return mergeFromStream(input, extensionRegistry); }
    @Override
    public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) { return mergeFromStream(input, extensionRegistry); }
    @Override
    public Object clone() { return copy(); }
    @Override
    public ah.cy d(ah.cx other) { return mergeFromMessage(other); }
    @Override
    public ah.c_2 ux() { return copy(); }
    @Override
    public ah.e_2 uy() { return copy(); }
    @Override
    protected ah.cf_2 wp() { return peekOptions(); }
    @Override
    public ah.ch_2 wq() { return copy(); }
    @Override
    public ah.cx wr() { return build(); }
    @Override
    public ah.cz ws() { return build(); }

    // Construct using Options.newBuilder()
    private OptionsBuilder() {}

    static OptionsBuilder create() {
      OptionsBuilder builder = new OptionsBuilder();
      builder.options = new Options();
      return builder;
    }

    private Options options;
    protected Options peekOptions() {
      return options;
    }

    /**
     * Valid only before build(). It merges the held Options into a fresh builder, so the two
     * builders change separately from then on.
     */
    public OptionsBuilder copy() {
      return create().mergeOptions(options);
    }

    @Override
    public ah.bg_2 wm() {
      return Options.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
      return options.isInitialized();
    }

    public Options build() {
      // isInitialized is always true here, so the only failure left is the IllegalStateException
      // from buildPartial when build() is called a second time.
      if (options != null && !isInitialized()) {
        throw b(options);
      }
      return buildPartial();
    }

    public Options buildPartial() {
      if (options == null) {
        throw new IllegalStateException("build() has already been called on this Builder.");
      }
      Options returnMe = options;
      // Clearing the reference stops this builder from changing a message it has already returned.
      options = null;
      return returnMe;
    }

    public OptionsBuilder mergeFromMessage(ah.cx other) {
      // An Options is merged field by field; other message types are handed to the inherited
      // a(other).
      if (other instanceof Options) {
        return mergeOptions((Options)other);
      } else {
        super.a(other);
        return this;
      }
    }

    public OptionsBuilder mergeOptions(Options other) {
      // Set fields in other overwrite, and unset ones leave the builder alone. For example, a
      // builder holding {verbose true, retryCount 3} merged with {retryCount 5, secure false} ends
      // with verbose true, retryCount 5, and secure present as false.
      if (other == Options.getDefaultInstance()) return this;
      if (other.hasVerbose()) {
          setVerbose(other.isVerbose());
      }
      if (other.hasRetryCount()) {
          setRetryCount(other.getRetryCount());
      }
      if (other.hasCompress()) {
          setCompress(other.isCompress());
      }
      if (other.hasSecure()) {
          setSecure(other.isSecure());
      }
      f(other.Cg());
      return this;
    }

    public OptionsBuilder mergeFromStream(ah.h_2 input, ah.cb_2 extensionRegistry) {
      ah.dj unknownFields = ah.dh.h(Cg());
      int tag;
      // A tag is (field number << 3) | wire type; 0 marks the end of input.
      while (true) {
        tag = input.uA();
        // Any tag other than 0, 8, 16, 24 and 32 is passed to the inherited a(...); a false return
        // ends parsing just as tag 0 does.
        switch (tag) {
          case 0:
            e(unknownFields.CO());
            return this;
          default: {
            if (!a(input, unknownFields,extensionRegistry, tag)) {
              e(unknownFields.CO());
              return this;
            }
            break;
          }
          // All four tags use wire type 0: 8, 16, 24 and 32 are fields 1 to 4 shifted left by
          // three bits. A repeated tag overwrites the earlier value, so the last one wins.
          case 8: {
            setVerbose(input.uH());
            break;
          }
          case 16: {
            setRetryCount(input.uE());
            break;
          }
          case 24: {
            setCompress(input.uH());
            break;
          }
          case 32: {
            setSecure(input.uH());
            break;
          }
        }
      }
    }


    /**
     * Each setter marks its field present before storing the value, so even false or 0 is written
     * on output.
     */
    public OptionsBuilder setVerbose(boolean value) {
      options.verboseSet = true;
      options.verbose_ = value;
      return this;
    }

    public OptionsBuilder setRetryCount(int value) {
      options.retryCountSet = true;
      options.retryCount_ = value;
      return this;
    }

    public OptionsBuilder setCompress(boolean value) {
      options.compressSet = true;
      options.compress_ = value;
      return this;
    }

    public OptionsBuilder setSecure(boolean value) {
      options.secureSet = true;
      options.secure_ = value;
      return this;
    }
  }
