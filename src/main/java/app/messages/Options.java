/*
 * Carries four optional settings: the booleans verbose, compress and secure as fields 1, 3 and 4,
 * and the int retryCount as field 2, each paired with a flag that records whether it was set.
 * OptionsBuilder creates and fills instances. uw() adds up the encoded size of the set fields plus
 * Cg() and caches it. a(output) writes the set fields in field-number order. No field is required,
 * so every Options passes isInitialized.
 */
package app.messages;

import java.io.IOException;

public final class Options extends ah.cf_2 {

    private static final Options DEFAULT_INSTANCE = new Options(true);

    @Override
    public ah.cy wg() { return createBuilder(); }
    @Override
    public ah.cx wh() { return defaultInstance(); }
    @Override
    public ah.da wi() { return toBuilder(); }

    // Use Options.newBuilder() to construct.
    Options() { }

    private Options(boolean ignored) { }

    public static Options getDefaultInstance() { return DEFAULT_INSTANCE; }

    public Options defaultInstance() { return DEFAULT_INSTANCE; }

    public static final ah.bg_2 getDescriptor() {
      return Descriptors2.optionsDescriptor;
    }

    @Override
    protected ah.cl vP() {
      return Descriptors2.optionsAccessorTable;
    }

    /**
     * The flag is kept separate from the value so that an explicit false can be told apart from
     * unset: setVerbose(false) makes hasVerbose() true, and field 1 is written.
     */
    boolean verboseSet;
    boolean verbose_ = false;
    public boolean hasVerbose() { return verboseSet; }
    public boolean isVerbose() { return verbose_; }

    boolean retryCountSet;
    int retryCount_ = 0;
    public boolean hasRetryCount() { return retryCountSet; }
    public int getRetryCount() { return retryCount_; }

    boolean compressSet;
    boolean compress_ = false;
    public boolean hasCompress() { return compressSet; }
    public boolean isCompress() { return compress_; }

    boolean secureSet;
    boolean secure_ = false;
    public boolean hasSecure() { return secureSet; }
    public boolean isSecure() { return secure_; }

    @Override
    public final boolean isInitialized() {
      // With no required fields this is constant, so OptionsBuilder.build() never throws through
      // b(...).
      return true;
    }

    @Override
    public void a(ah.i_2 output)
                        throws IOException {
      // The size is discarded; the call only fills memoizedSize ahead of writing.
      uw();
      if (hasVerbose()) {
        output.n(1, isVerbose());
      }
      if (hasRetryCount()) {
        output.ae(2, getRetryCount());
      }
      if (hasCompress()) {
        output.n(3, isCompress());
      }
      if (hasSecure()) {
        output.n(4, isSecure());
      }
      Cg().a(output);
    }

    /**
     * -1 marks the size as not yet computed; later calls return the stored sum.
     */
    private int memoizedSize = -1;
    @Override
    public int uw() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (hasVerbose()) {
        size += ah.i_2.o(1, isVerbose());
      }
      if (hasRetryCount()) {
        size += ah.i_2.ai(2, getRetryCount());
      }
      if (hasCompress()) {
        size += ah.i_2.o(3, isCompress());
      }
      if (hasSecure()) {
        size += ah.i_2.o(4, isSecure());
      }
      size += Cg().uw();
      memoizedSize = size;
      return size;
    }

    public static OptionsBuilder newBuilder() { return OptionsBuilder.create(); }
    public OptionsBuilder createBuilder() { return newBuilder(); }

    public static OptionsBuilder mergeFrom(Options prototype) {
      return newBuilder().mergeOptions(prototype);
    }
    public OptionsBuilder toBuilder() { return mergeFrom(this); }
  }
