/*
 * Carries two doubles, latitude as field 1 and longitude as field 2, each paired with a flag that
 * records whether it was set. LocationBuilder creates and fills instances. uw() sums the encoded
 * size of the set fields plus Cg() and caches the result. a(output) writes the set fields in
 * field-number order, followed by the output of Cg(). The shared DEFAULT_INSTANCE comes from the
 * private constructor and is recognised by identity in LocationBuilder.mergeLocation.
 */
package app.messages;

import java.io.IOException;

public final class Location2 extends ah.cf_2 {

    private static final Location2 DEFAULT_INSTANCE = new Location2(true);

    @Override
    public ah.cy wg() { return createBuilder(); }
    @Override
    public ah.cx wh() { return defaultInstance(); }
    @Override
    public ah.da wi() { return toBuilder(); }

    // Use Location2.newBuilder() to construct.
    Location2() { }

    private Location2(boolean ignored) { }

    public static Location2 getDefaultInstance() { return DEFAULT_INSTANCE; }

    public Location2 defaultInstance() { return DEFAULT_INSTANCE; }

    public static final ah.bg_2 getDescriptor() {
      return Descriptors2.locationDescriptor;
    }

    @Override
    protected ah.cl vP() {
      return Descriptors2.locationAccessorTable;
    }


    /**
     * Presence comes from the flag, so a latitude explicitly set to 0.0 still counts as present
     * and is written.
     */
    boolean latitudeSet;
    double latitude_ = 0D;
    public boolean hasLatitude() { return latitudeSet; }
    public double getLatitude() { return latitude_; }

    boolean longitudeSet;
    double longitude_ = 0D;
    public boolean hasLongitude() { return longitudeSet; }
    public double getLongitude() { return longitude_; }

    @Override
    public final boolean isInitialized() {
        // Both coordinates are required: a message with only latitude set makes
        // LocationBuilder.build() throw.
        return latitudeSet && longitudeSet;
    }

    @Override
    public void a(ah.i_2 output)
                        throws IOException {
      // The result is ignored; the call only fills memoizedSize before the fields are written.
      uw();
      if (hasLatitude()) {
        output.a(1, getLatitude());
      }
      if (hasLongitude()) {
        output.a(2, getLongitude());
      }
      Cg().a(output);
    }

    /**
     * -1 means not yet computed; once computed, the cached sum is returned without checking the
     * fields again.
     */
    private int memoizedSize = -1;
    @Override
    public int uw() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (hasLatitude()) {
        size += ah.i_2.b(1, getLatitude());
      }
      if (hasLongitude()) {
        size += ah.i_2.b(2, getLongitude());
      }
      size += Cg().uw();
      memoizedSize = size;
      return size;
    }

    public static LocationBuilder newBuilder() { return LocationBuilder.create(); }
    public LocationBuilder createBuilder() { return newBuilder(); }

    public static LocationBuilder mergeFrom(Location2 prototype) {
      return newBuilder().mergeLocation(prototype);
    }
    public LocationBuilder toBuilder() { return mergeFrom(this); }
  }
