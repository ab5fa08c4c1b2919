/*
 * Builds a PhoneLabel in place: create() makes the private message, setters and merges write its
 * fields and presence flags, and buildPartial() hands it over and nulls the reference.
 * mergeFromStream reads tagged values until it sees tag 0 or a tag that the inherited handler
 * declines. A builder that has been built cannot be reused.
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

public final class PhoneLabelBuilder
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
    public cx wr() { return build35(); }
    
    @Override
    public cz ws() { return build35(); }
    
    @Override
    public bg_2 wm() { return PhoneLabel.getDescriptor(); }
    
    @Override
    public boolean isInitialized() { return message.isInitialized(); }
    
    
    
    private PhoneLabel message;

    private PhoneLabelBuilder() {}

    static PhoneLabelBuilder create() {
      PhoneLabelBuilder builder = new PhoneLabelBuilder();
      builder.message = new PhoneLabel();
      return builder;
    }

    protected PhoneLabel getMessage() {
      return message;
    }

    public PhoneLabelBuilder copy() {
      return create().mergeFrom(message);
    }

    
    public PhoneLabel build35() {
      // build35() throws the exception from b(message) when codeSet is false. buildPartial() skips
      // that check, so it can return a label with no code.
      if (message != null && !isInitialized()) {
        throw b(message);
      }
      return buildPartial();
    }

    public PhoneLabel buildPartial() {
      if (message == null) {
        throw new IllegalStateException(
          "build() has already been called on this Builder.");
      }
      PhoneLabel returnMe = message;
      message = null;
      return returnMe;
    }


    public PhoneLabelBuilder mergeFromGeneric(cx other) {
      if (other instanceof PhoneLabel) {
        return mergeFrom((PhoneLabel)other);
      } else {
        super.a(other);
        return this;
      }
    }

    public PhoneLabelBuilder mergeFrom(PhoneLabel other) {
      // The default instance is skipped by identity. Otherwise only fields present in other
      // overwrite this builder's values, and absent ones leave existing values as they were.
      if (other == PhoneLabel.getDefaultInstance()) return this;
      if (other.hasCode()) {
        setCode(other.getCode());
      }
      if (other.hasText()) {
        setText(other.getText());
      }
      f(other.Cg());
      return this;
    }

    public PhoneLabelBuilder mergeFromStream(
        h_2 input,
        cb_2 extensionRegistry)
        {
      dj unknownFields = dh.h(
          this.Cg());
      while (true) {
        int tag = input.uA();
        // Tag 8 is field 1 (1*8 + 0) and tag 82 is field 10 (10*8 + 2), matching the numbers
        // PhoneLabel.a() writes.
        switch (tag) {
          case 0:
            this.e(
              unknownFields.CO());
            return this;
          default:
            // A declined tag ends the read early; the collected unknown fields are first stored
            // back with e(...), the same as for tag 0.
            if (!a(input, unknownFields, extensionRegistry, tag)) {
              this.e(
                unknownFields.CO());
              return this;
            }
            break;
          case 8: {
            this.setCode(input.uE());
            break;
          }
          case 82: {
            this.setText(input.readString());
            break;
          }
        }
      }
    }
    
    
    public PhoneLabelBuilder setCode(int code) {
      message.codeSet = true;
      message.code = code;
      return this;
    }
    
    public PhoneLabelBuilder setText(String text) {
      // Null text is rejected before anything changes, so textSet never becomes true with a null
      // value. setCode takes a primitive and needs no such check.
      if (text == null) {
        throw new NullPointerException();
      }
      message.textSet = true;
      message.text = text;
      return this;
    }
  }
