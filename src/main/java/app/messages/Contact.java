/*
 * Holds a contact record: a required primary RegionInfo and an optional favorite flag, each paired
 * with a presence boolean that ContactBuilder sets directly. a() writes only fields whose flag is
 * set, primary under field 1 and favorite under field 10, and uw() computes the matching size once
 * and caches it. isInitialized() rejects a Contact whose primary is absent or is itself
 * uninitialized.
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

public final class Contact
    extends cf_2
  {
    @Override
    public cy wg() { return newBuilderForType();  }
    
    @Override
    public cx wh() { return getDefaultInstanceForType(); }
    
    @Override
    public da wi() { return toBuilder(); }
    
    
    
    Contact() {
      // A normal Contact points primary at RegionInfo's default instance right away, so
      // getPrimary() yields that instance until a primary is set.
      initFields();
    }
    private Contact(boolean noInit) {}

    private static final Contact defaultInstance =
      new Contact(true);

    // the default instance skips initFields() in its constructor
    static {
      defaultInstance.initFields();
    }

    public static Contact getDefaultInstance() {
      return defaultInstance;
    }

    public Contact getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final bg_2 getDescriptor() {
      return Descriptors2.contactDescriptor;
    }

    @Override
    protected cl vP() {
      return Descriptors2.contactAccessorTable;
    }

    /**
     * Presence is decided by primarySet, not by comparing primary, because initFields pre-fills
     * primary with a default value.
     */
    public boolean hasPrimary() { return primarySet; }
    boolean primarySet;
    RegionInfo primary;
    public RegionInfo getPrimary() { return primary; }
    
    public boolean hasFavorite() { return favoriteSet; }
    boolean favoriteSet;
    boolean favorite = false;
    public boolean isFavorite() { return favorite; }
    
    private void initFields() {
      primary = RegionInfo.getDefaultInstance();
    }
    @Override
    public final boolean isInitialized() {
      // A primary that is set but fails its own isInitialized() also makes this Contact
      // uninitialized, and that is the check build36() applies.
      if (!primarySet) return false;
      if (!getPrimary().isInitialized()) return false;
      return true;
    }

    @Override
    public void a(final i_2 output) throws IOException {
      // The returned size is discarded; the call only fills memoizedSize before the fields are
      // written.
      uw();
      if (hasPrimary()) {
        output.b(1, getPrimary());
      }
      if (hasFavorite()) {
        output.n(10, isFavorite());
      }
      Cg().a(output);
    }

    /**
     * -1 marks the size as not yet computed; uw() returns any other value without recounting.
     */
    private int memoizedSize = -1;
    @Override
    public int uw() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (hasPrimary()) {
        size += i_2.e(1, getPrimary());
      }
      if (hasFavorite()) {
        size += i_2.o(10, isFavorite());
      }
      size += Cg().uw();
      memoizedSize = size;
      return size;
    }

    public static ContactBuilder newBuilder() {
      return ContactBuilder.create();
    }
    public ContactBuilder newBuilderForType() { return newBuilder(); }
    public static ContactBuilder newBuilderFrom(Contact prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public ContactBuilder toBuilder() { return newBuilderFrom(this); }
    
  }
