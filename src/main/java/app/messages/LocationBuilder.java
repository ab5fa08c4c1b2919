/*
 * Fills one Location2 in place and releases it from build(). create() pairs the builder with an
 * empty Location2. setLatitude, setLongitude, mergeLocation and mergeFromStream write into that
 * object directly. build() rejects a message that is missing either coordinate, and then
 * buildPartial() returns it and clears the reference, so each builder produces one message. The
 * overrides at the top forward the inherited abstract methods to these typed methods.
 */
package app.messages;

public final class LocationBuilder extends ah.ch_2 {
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
    protected ah.cf_2 wp() { return peekLocation(); }
    @Override
    public ah.ch_2 wq() { return copy(); }
    @Override
    public ah.cx wr() { return build(); }
    @Override
    public ah.cz ws() { return build(); }

    // Construct using Location2.newBuilder()
    private LocationBuilder() {}

    static LocationBuilder create() {
      LocationBuilder builder = new LocationBuilder();
      builder.location = new Location2();
      return builder;
    }

    private Location2 location;
    protected Location2 peekLocation() {
      return location;
    }

    /**
     * Needs an unbuilt builder, because it merges the held Location2 into a fresh builder; after
     * that, the two change independently.
     */
    public LocationBuilder copy() {
      return create().mergeLocation(location);
    }

    @Override
    public ah.bg_2 wm() {
      return Location2.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
      return location.isInitialized();
    }

    public Location2 build() {
      // Skipping the check when location is null lets a repeated build() reach the
      // IllegalStateException in buildPartial.
      if (location != null && !isInitialized()) {
        throw b(location);
      }
      return buildPartial();
    }

    public Location2 buildPartial() {
      if (location == null) {
        throw new IllegalStateException("build() has already been called on this Builder.");
      }
      Location2 returnMe = location;
      // Clearing the field means this builder can no longer alter the message it returned.
      location = null;
      return returnMe;
    }

    public LocationBuilder mergeFromMessage(ah.cx other) {
      // A Location2 is merged field by field; any other message type is handed to the inherited
      // a(other).
      if (other instanceof Location2) {
        return mergeLocation((Location2)other);
      } else {
        super.a(other);
        return this;
      }
    }

    public LocationBuilder mergeLocation(Location2 other) {
      // Only fields that are set on other overwrite. For example, merging {latitude 1.5} into a
      // builder holding {latitude 0.5, longitude 2.0} gives {1.5, 2.0}.
      if (other == Location2.getDefaultInstance()) return this;
      if (other.hasLatitude()) {
          setLatitude(other.getLatitude());
      }
      if (other.hasLongitude()) {
          setLongitude(other.getLongitude());
      }
      f(other.Cg());
      return this;
    }

    public LocationBuilder mergeFromStream(ah.h_2 input, ah.cb_2 extensionRegistry) {
      ah.dj unknownFields = ah.dh.h(Cg());
      int tag;
      // A tag is (field number << 3) | wire type; 0 marks the end of input.
      while (true) {
        tag = input.uA();
        // Any tag other than 0, 9 and 17 reaches the inherited a(...); a false result stops
        // parsing in the same way tag 0 does.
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
          // 9 is field 1 with wire type 1, and 17 is field 2 with wire type 1; each is read as a
          // double, and a repeated tag overwrites the earlier value.
          case 9: {
            setLatitude(input.readDouble());
            break;
          }
          case 17: {
            setLongitude(input.readDouble());
            break;
          }
        }
      }
    }


    public LocationBuilder setLatitude(double value) {
      location.latitudeSet = true;
      location.latitude_ = value;
      return this;
    }

    public LocationBuilder setLongitude(double value) {
      location.longitudeSet = true;
      location.longitude_ = value;
      return this;
    }
  }
