/*
 * Holds a required integer code and an optional text string, each with a presence flag that the
 * builder sets directly and that alone decides whether the field is written or counted. a() writes
 * code under field 1 and text under field 10, and uw() computes the same size once and caches it.
 * Only codeSet matters to isInitialized().
 */
package app.messages;

import java.io.IOException;

import ah.cf_2;
import ah.bg_2;
import ah.cl;
import ah.cx;
import ah.cy;
import ah.da;
import ah.i_2;

public final class PhoneLabel
    extends cf_2
  {
    @Override
    public cy wg() { return newBuilderForType();  }
    
    @Override
    public cx wh() { return getDefaultInstanceForType(); }
    
    @Override
    public da wi() { return toBuilder(); }
    
    
    
    PhoneLabel() {
    }
    /**
     * Neither constructor has anything to initialize, so the default instance is usable as built,
     * with no static setup step.
     */
    private PhoneLabel(boolean noInit) {}

    private static final PhoneLabel defaultInstance =
      new PhoneLabel(true);
    public static PhoneLabel getDefaultInstance() {
      return defaultInstance;
    }

    public PhoneLabel getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final bg_2 getDescriptor() {
      return Descriptors2.phoneLabelDescriptor;
    }

    @Override
    protected cl vP() {
      return Descriptors2.phoneLabelAccessorTable;
    }

    public boolean hasCode() { return codeSet; }
    boolean codeSet;
    int code = 0;
    public int getCode() { return code; }
    
    public boolean hasText() { return textSet; }
    boolean textSet;
    /**
     * text starts empty, and an empty text is still written when textSet is true, just as a zero
     * code is.
     */
    String text = "";
    public String getText() { return text; }
    
    @Override
    public final boolean isInitialized() {
      return codeSet ;
    }

    @Override
    public void a(final i_2 output) throws IOException {
      // Called only to fill memoizedSize; the value is unused here.
      uw();
      if (hasCode()) {
        output.ae(1, getCode());
      }
      if (hasText()) {
        output.g(10, getText());
      }
      Cg().a(output);
    }

    private int memoizedSize = -1;
    @Override
    public int uw() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (hasCode()) {
        size += i_2.ai(1, getCode());
      }
      if (hasText()) {
        size += i_2.h(10, getText());
      }
      size += Cg().uw();
      memoizedSize = size;
      return size;
    }

    public static PhoneLabelBuilder newBuilder() {
      return PhoneLabelBuilder.create();
    }
    public PhoneLabelBuilder newBuilderForType() { return newBuilder(); }
    public static PhoneLabelBuilder newBuilderFrom(PhoneLabel prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public PhoneLabelBuilder toBuilder() { return newBuilderFrom(this); }
    
  }
