/*
 * Builds a PhoneNumber by writing into one private instance that create() allocates and
 * buildPartial() hands over, leaving the builder holding null. Input comes from the per-field
 * setters, from another PhoneNumber via mergeFrom, from any message via mergeFromGeneric, or from
 * a tagged stream via mergeFromStream. build34() adds the check that all eight required fields are
 * set.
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

public final class PhoneNumberBuilder
    extends ch_2
  {
    /**
     * Each short-named override forwards to a named method below, so behaviour changes belong in
     * those methods rather than here.
     */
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
    public cx wr() { return build34(); }
    
    @Override
    public cz ws() { return build34(); }
    
    @Override
    public bg_2 wm() { return PhoneNumber.getDescriptor(); }
    
    @Override
    public boolean isInitialized() { return message.isInitialized(); }
    
    
    
    private PhoneNumber message;

    private PhoneNumberBuilder() {}

    static PhoneNumberBuilder create() {
      PhoneNumberBuilder builder = new PhoneNumberBuilder();
      builder.message = new PhoneNumber();
      return builder;
    }

    protected PhoneNumber getMessage() {
      return message;
    }

    public PhoneNumberBuilder copy() {
      // The copy owns a separate PhoneNumber, and only fields whose flags are set are carried
      // over.
      return create().mergeFrom(message);
    }

    
    public PhoneNumber build34() {
      // A null message bypasses the check so that isInitialized() is not called on null, and the
      // repeated build surfaces as the IllegalStateException from buildPartial().
      if (message != null && !isInitialized()) {
        throw b(message);
      }
      return buildPartial();
    }

    public PhoneNumber buildPartial() {
      if (message == null) {
        throw new IllegalStateException(
          "build() has already been called on this Builder.");
      }
      PhoneNumber returnMe = message;
      // The caller receives the exact object this builder filled. Nulling the field stops the
      // builder from changing it afterward, and any later use of the builder throws.
      message = null;
      return returnMe;
    }


    public PhoneNumberBuilder mergeFromGeneric(cx other) {
      if (other instanceof PhoneNumber) {
        return mergeFrom((PhoneNumber)other);
      } else {
        super.a(other);
        return this;
      }
    }

    public PhoneNumberBuilder mergeFrom(PhoneNumber other) {
      // Each field present in other overwrites the same field here. For example, merging a number
      // with only rank=3 set changes rank and leaves the other eight fields as they were.
      if (other == PhoneNumber.getDefaultInstance()) return this;
      if (other.hasCountryCode()) {
        setCountryCode(other.getCountryCode());
      }
      if (other.hasPhoneNumber()) {
        setPhoneNumber(other.getPhoneNumber());
      }
      if (other.hasLabel()) {
        setLabel(other.getLabel());
      }
      if (other.hasPriority()) {
        setPriority(other.getPriority());
      }
      if (other.hasRank()) {
        setRank(other.getRank());
      }
      if (other.hasKind()) {
        setKind(other.getKind());
      }
      if (other.hasTag()) {
        setTag(other.getTag());
      }
      if (other.hasWeight()) {
        setWeight(other.getWeight());
      }
      if (other.hasNote()) {
        setNote(other.getNote());
      }
      f(other.Cg());
      return this;
    }

    public PhoneNumberBuilder mergeFromStream(
        h_2 input,
        cb_2 extensionRegistry)
        {
      dj unknownFields = dh.h(
          this.Cg());
      while (true) {
        // Each tag is field*8 plus a low value: strings use 2 (10, 18, 26 and 58 for fields 1, 2,
        // 3 and 7, and 138 for field 17) and ints use 0 (32, 40, 48 and 64 for fields 4, 5, 6 and
        // 8).
        int tag = input.uA();
        switch (tag) {
          case 0:
            this.e(
              unknownFields.CO());
            return this;
          default:
            // Unrecognized tags go to the inherited a(...). A false result ends the read after the
            // gathered unknown fields are stored back through e(...).
            if (!a(input, unknownFields, extensionRegistry, tag)) {
              this.e(
                unknownFields.CO());
              return this;
            }
            break;
          // Because each case calls the setter, a field repeated in the stream replaces the
          // earlier value.
          case 10: {
            this.setCountryCode(input.readString());
            break;
          }
          case 18: {
            this.setPhoneNumber(input.readString());
            break;
          }
          case 26: {
            this.setLabel(input.readString());
            break;
          }
          case 32: {
            this.setPriority(input.uE());
            break;
          }
          case 40: {
            this.setRank(input.uE());
            break;
          }
          case 48: {
            this.setKind(input.uE());
            break;
          }
          case 58: {
            this.setTag(input.readString());
            break;
          }
          case 64: {
            this.setWeight(input.uE());
            break;
          }
          case 138: {
            this.setNote(input.readString());
            break;
          }
        }
      }
    }
    
    
    public PhoneNumberBuilder setCountryCode(String countryCode) {
      // Each string setter rejects null before touching the message, so a set flag never
      // accompanies a null string. The int setters need no such check.
      if (countryCode == null) {
        throw new NullPointerException();
      }
      message.countryCodeSet = true;
      message.countryCode = countryCode;
      return this;
    }
    
    public PhoneNumberBuilder setPhoneNumber(String phoneNumber) {
      if (phoneNumber == null) {
        throw new NullPointerException();
      }
      message.phoneNumberSet = true;
      message.phoneNumber = phoneNumber;
      return this;
    }
    
    public PhoneNumberBuilder setLabel(String label) {
      if (label == null) {
        throw new NullPointerException();
      }
      message.labelSet = true;
      message.label = label;
      return this;
    }
    
    /**
     * The int is stored as given, with no range check, so negative values are accepted.
     */
    public PhoneNumberBuilder setPriority(int priority) {
      message.prioritySet = true;
      message.priority = priority;
      return this;
    }
    
    public PhoneNumberBuilder setRank(int rank) {
      message.rankSet = true;
      message.rank = rank;
      return this;
    }
    
    public PhoneNumberBuilder setKind(int kind) {
      message.kindSet = true;
      message.kind = kind;
      return this;
    }
    
    public PhoneNumberBuilder setTag(String tag) {
      if (tag == null) {
        throw new NullPointerException();
      }
      message.tagSet = true;
      message.tag = tag;
      return this;
    }
    
    public PhoneNumberBuilder setWeight(int weight) {
      message.weightSet = true;
      message.weight = weight;
      return this;
    }
    
    public PhoneNumberBuilder setNote(String note) {
      if (note == null) {
        throw new NullPointerException();
      }
      message.noteSet = true;
      message.note = note;
      return this;
    }
    
   }
