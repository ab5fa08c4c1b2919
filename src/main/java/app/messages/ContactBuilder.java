/*
 * Builds a Contact by writing straight into one private Contact that create() allocates and
 * buildPartial() hands over. Values arrive through the setters, from another Contact via
 * mergeFrom, from any message via mergeFromGeneric, or from a tagged input via mergeFromStream.
 * The short-named overrides only forward to these named methods, so changes belong there. Once a
 * build has happened the builder holds null and cannot be reused.
 */
package app.messages;

import ah.ch_2;
import ah.cz;
import ah.cf_2;
import ah.bg_2;
import ah.cb_2;
import ah.cx;
import ah.c_2;
import ah.cy;
import ah.da;
import ah.e_2;
import ah.dj;
import ah.dh;
import ah.h_2;

public final class ContactBuilder
    extends ch_2
  {
    @Override
    public c_2 a(cx other) { return mergeFromGeneric(other); }
    
    @Override
    public c_2 a(h_2 input, cb_2 extensionRegistry) { return mergeFromStream(input, extensionRegistry); }
    
    @Override
    public e_2 b(h_2 input, cb_2 extensionRegistry) { return mergeFromStream(input, extensionRegistry); }
    
    @Override
    public da c(h_2 input, cb_2 extensionRegistry) { return mergeFromStream(input, extensionRegistry); }
    
    @Override
    public Object clone() { return copy(); }
    
    @Override
    public cy d(cx other) { return mergeFromGeneric(other); }
    
    @Override
    public c_2 ux() { return copy(); }
    
    @Override
    public e_2 uy() { return copy(); }
    
    @Override
    protected cf_2 wp() { return getMessage(); }
    
    @Override
    public ch_2 wq() { return copy(); }
    
    @Override
    public cx wr() { return build36(); }
    
    @Override
    public cz ws() { return build36(); }
    
    @Override
    public bg_2 wm() { return Contact.getDescriptor(); }
    
    @Override
    public boolean isInitialized() { return message.isInitialized(); }
    
    
    
    private Contact message;

    private ContactBuilder() {}

    static ContactBuilder create() {
      ContactBuilder builder = new ContactBuilder();
      builder.message = new Contact();
      return builder;
    }

    protected Contact getMessage() {
      return message;
    }

    public ContactBuilder copy() {
      // The copy gets its own fresh Contact with the current values merged in, so later setter
      // calls on either builder do not change the other's message.
      return create().mergeFrom(message);
    }

    
    public Contact build36() {
      // A null message skips the check, so buildPartial() reports the repeated build as an
      // IllegalStateException. Otherwise an uninitialized message, for example one with no
      // primary, throws what b(message) returns.
      if (message != null && !isInitialized()) {
        throw b(message);
      }
      return buildPartial();
    }

    public Contact buildPartial() {
      if (message == null) {
        throw new IllegalStateException(
          "build() has already been called on this Builder.");
      }
      Contact returnMe = message;
      // Clearing the field makes the builder single-use: a second build throws, and any accessor
      // or setter that reads message would then hit null.
      message = null;
      return returnMe;
    }


    public ContactBuilder mergeFromGeneric(cx other) {
      if (other instanceof Contact) {
        return mergeFrom((Contact)other);
      } else {
        super.a(other);
        return this;
      }
    }

    public ContactBuilder mergeFrom(Contact other) {
      // Merging the shared default instance is a no-op; the comparison is by identity.
      if (other == Contact.getDefaultInstance()) return this;
      if (other.hasPrimary()) {
        mergePrimary(other.getPrimary());
      }
      if (other.hasFavorite()) {
        setFavorite(other.isFavorite());
      }
      f(other.Cg());
      return this;
    }

    public ContactBuilder mergeFromStream(
        h_2 input,
        cb_2 extensionRegistry)
        {
      dj unknownFields = dh.h(
          this.Cg());
      while (true) {
        int tag = input.uA();
        // Tag 0 ends the loop. Tag 10 is field 1 (1*8 + 2) and tag 80 is field 10 (10*8 + 0), the
        // numbers a() writes under. Default is listed first, but Java still matches the numbered
        // cases before falling back to it.
        switch (tag) {
          case 0:
            this.e(
              unknownFields.CO());
            return this;
          default:
            // Any other tag goes to the inherited a(...); when it returns false the read stops,
            // storing the collected unknownFields through e(...) just as tag 0 does.
            if (!a(input, unknownFields, extensionRegistry, tag)) {
              this.e(
                unknownFields.CO());
              return this;
            }
            break;
          case 10: {
            final RegionInfoBuilder subBuilder =
              RegionInfo.newBuilder();
            // Seeding the sub-builder with the current primary makes a repeated field-1 entry
            // merge into the earlier one instead of replacing it. setPrimary then stores the
            // merged result, with no initialization check because buildPartial() is used.
            if (hasPrimary()) {
              subBuilder.mergeFrom(getPrimary());
            }
            input.a(subBuilder, extensionRegistry);
            this.setPrimary(subBuilder.buildPartial());
            break;
          }
          case 80: {
            this.setFavorite(input.uH());
            break;
          }
        }
      }
    }
    
    
    // field: Contact.primary
    public boolean hasPrimary() { return message.hasPrimary(); }
    
    // field accessor: Contact.primary
    public RegionInfo getPrimary() { return message.getPrimary(); }
    
    // field setter: Contact.primary
    public ContactBuilder setPrimary(RegionInfo primary) {
      if (primary == null) {
        throw new NullPointerException();
      }
      message.primarySet = true;
      message.primary = primary;
      return this;
    }
    
    // field merger: Contact.primary
    public ContactBuilder mergePrimary(RegionInfo primary) {
      // A present, non-default primary is merged field by field through RegionInfo.toBuilder.
      // Otherwise the incoming value simply replaces it, since there is nothing to merge into.
      if (message.hasPrimary() && message.primary != RegionInfo.getDefaultInstance()) {
        message.primary = RegionInfo.toBuilder(message.primary).mergeFrom(primary).buildPartial();
      } else {
        message.primary = primary;
      }
      message.primarySet = true;
      return this;
    }
    
    // field setter: Contact.favorite
    public ContactBuilder setFavorite(boolean favorite) {
      message.favoriteSet = true;
      message.favorite = favorite;
      return this;
    }
    
  }
