/*
 * Holds nine fields for one phone entry: countryCode, phoneNumber, label, tag and note as strings,
 * and priority, rank, kind and weight as ints, each with its own presence flag. The builder writes
 * these fields and flags directly. a() emits, and uw() sizes, exactly the fields whose flag is
 * set, under numbers 1 to 8 and 17 for note. Every field except note must be set for
 * isInitialized() to pass.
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

public final class PhoneNumber
    extends cf_2
  {
    @Override
    public cy wg() { return newBuilderForType();  }
    
    @Override
    public cx wh() { return getDefaultInstanceForType(); }
    
    @Override
    public da wi() { return toBuilder(); }
    
    
    
    PhoneNumber() {
    }
    private PhoneNumber(boolean noInit) {}

    private static final PhoneNumber defaultInstance =
      new PhoneNumber(true);
    public static PhoneNumber getDefaultInstance() {
      return defaultInstance;
    }

    public PhoneNumber getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final bg_2 getDescriptor() {
      return Descriptors2.phoneNumberDescriptor;
    }

    @Override
    protected cl vP() {
      return Descriptors2.phoneNumberAccessorTable;
    }

    public boolean hasCountryCode() { return countryCodeSet; }
    boolean countryCodeSet;
    /**
     * Strings start empty and ints start at zero. The flags, not these values, decide presence, so
     * an explicitly set empty string or zero is still written.
     */
    String countryCode = "";
    public String getCountryCode() { return countryCode; }
    
    public boolean hasPhoneNumber() { return phoneNumberSet; }
    boolean phoneNumberSet;
    String phoneNumber = "";
    public String getPhoneNumber() { return phoneNumber; }
    
    public boolean hasLabel() { return labelSet; }
    boolean labelSet;
    String label = "";
    public String getLabel() { return label; }
    
    public boolean hasPriority() { return prioritySet; }
    boolean prioritySet;
    int priority = 0;
    public int getPriority() { return priority; }
    
    public boolean hasRank() { return rankSet; }
    boolean rankSet;
    int rank = 0;
    public int getRank() { return rank; }
    
    public boolean hasKind() { return kindSet; }
    boolean kindSet;
    int kind = 0;
    public int getKind() { return kind; }
    
    public boolean hasTag() { return tagSet; }
    boolean tagSet;
    String tag = "";
    public String getTag() { return tag; }
    
    public boolean hasWeight() { return weightSet; }
    boolean weightSet;
    int weight = 0;
    public int getWeight() { return weight; }
    
    public boolean hasNote() { return noteSet; }
    boolean noteSet;
    /**
     * note is the only optional field: isInitialized() leaves it out, and a() writes it under
     * field 17.
     */
    String note = "";
    public String getNote() { return note; }
    
    @Override
    public final boolean isInitialized() {
      // One missing flag among the eight fails the check. For example, a number with everything
      // but weight set is uninitialized, and build34() rejects it.
      return countryCodeSet && phoneNumberSet && labelSet && prioritySet && rankSet && kindSet
          && tagSet && weightSet ;
    }

    @Override
    public void a(final i_2 output) throws IOException {
      // Fills memoizedSize before writing; the returned value is not used.
      uw();
      if (hasCountryCode()) {
        output.g(1, getCountryCode());
      }
      if (hasPhoneNumber()) {
        output.g(2, getPhoneNumber());
      }
      if (hasLabel()) {
        output.g(3, getLabel());
      }
      if (hasPriority()) {
        output.ae(4, getPriority());
      }
      if (hasRank()) {
        output.ae(5, getRank());
      }
      if (hasKind()) {
        output.ae(6, getKind());
      }
      if (hasTag()) {
        output.g(7, getTag());
      }
      if (hasWeight()) {
        output.ae(8, getWeight());
      }
      if (hasNote()) {
        output.g(17, getNote());
      }
      Cg().a(output);
    }

    /**
     * -1 means the size has not been computed yet. Once uw() stores a size, every later call
     * returns it without recounting.
     */
    private int memoizedSize = -1;
    @Override
    public int uw() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (hasCountryCode()) {
        size += i_2.h(1, getCountryCode());
      }
      if (hasPhoneNumber()) {
        size += i_2.h(2, getPhoneNumber());
      }
      if (hasLabel()) {
        size += i_2.h(3, getLabel());
      }
      if (hasPriority()) {
        size += i_2.ai(4, getPriority());
      }
      if (hasRank()) {
        size += i_2.ai(5, getRank());
      }
      if (hasKind()) {
        size += i_2.ai(6, getKind());
      }
      if (hasTag()) {
        size += i_2.h(7, getTag());
      }
      if (hasWeight()) {
        size += i_2.ai(8, getWeight());
      }
      if (hasNote()) {
        size += i_2.h(17, getNote());
      }
      size += Cg().uw();
      memoizedSize = size;
      return size;
    }

    public static PhoneNumberBuilder newBuilder() {
      return PhoneNumberBuilder.create();
    }
    public PhoneNumberBuilder newBuilderForType() { return newBuilder(); }
    public static PhoneNumberBuilder newBuilderFrom(PhoneNumber prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public PhoneNumberBuilder toBuilder() { return newBuilderFrom(this); }
    
  }
