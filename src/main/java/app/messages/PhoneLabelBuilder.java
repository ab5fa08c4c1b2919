package app.messages;

import proto.AbstractMessageBuilder;
import proto.BaseMessage;
import proto.ByteSerializable;
import proto.Descriptor;
import proto.ExtensionRegistry;
import proto.Message;
import proto.MessageBuilder;
import proto.MessageLite;
import proto.MessageLiteBuilder;
import proto.PartialMessage;
import proto.UnknownFieldBuilder;
import proto.UnknownFieldHelper;
import proto.VarintDecoder;

/**
 * Builder for PhoneLabel. Fields are set on one instance, which build hands over.
 */
public final class PhoneLabelBuilder
    extends AbstractMessageBuilder
  {
    @Override
    public MessageBuilder mergeFrom(Message other) { return mergeFromGeneric(other); }
    
    @Override
    public MessageBuilder mergeFrom(VarintDecoder input, ExtensionRegistry extensionRegistry) { return mergeFromStream(input, extensionRegistry); }
    
    @Override
    public PartialMessage parsePartialFrom(VarintDecoder input, ExtensionRegistry extensionRegistry) { return mergeFromStream(input, extensionRegistry); }
    
    @Override
    public MessageLiteBuilder parseFromStream(VarintDecoder input, ExtensionRegistry extensionRegistry) { return mergeFromStream(input, extensionRegistry); }
    
    @Override
    public Object clone() { return copy(); }
    
    @Override
    public MessageLite mergeFromMessage(Message other) { return mergeFromGeneric(other); }
    
    @Override
    public MessageBuilder clear() { return copy(); }
    
    @Override
    public PartialMessage newBuilderCopy() { return copy(); }
    
    @Override
    protected ByteSerializable getMessageInternal() { return getMessage(); }
    
    @Override
    public AbstractMessageBuilder copyBuilder() { return copy(); }
    
    @Override
    public Message build() { return build35(); }
    
    @Override
    public BaseMessage buildPartialMessage() { return build35(); }
    
    @Override
    public Descriptor getDescriptorForType() { return PhoneLabel.getDescriptor(); }
    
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

    
    /**
     * Throws when code is unset. After a build, message is null and the call falls through to the
     * IllegalStateException in buildPartial.
     */
    public PhoneLabel build35() {
      if (message != null && !isInitialized()) {
        throw newUninitializedException(message);
      }
      return buildPartial();
    }

    /**
     * Returns the same instance, not a copy, and clears the reference so the builder cannot change
     * it later.
     */
    public PhoneLabel buildPartial() {
      if (message == null) {
        throw new IllegalStateException(
          "build() has already been called on this Builder.");
      }
      PhoneLabel returnMe = message;
      message = null;
      return returnMe;
    }


    public PhoneLabelBuilder mergeFromGeneric(Message other) {
      if (other instanceof PhoneLabel) {
        return mergeFrom((PhoneLabel)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public PhoneLabelBuilder mergeFrom(PhoneLabel other) {
      // Skips the shared default instance by identity, since it has no field set.
      if (other == PhoneLabel.getDefaultInstance()) return this;
      // Both fields overwrite. An unset field in other leaves the current value.
      if (other.hasCode()) {
        setCode(other.getCode());
      }
      if (other.hasText()) {
        setText(other.getText());
      }
      mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    /**
     * Parses until a zero tag or until parseUnknownField returns false. Unknown fields already
     * present are kept along with new ones.
     */
    public PhoneLabelBuilder mergeFromStream(
        VarintDecoder input,
        ExtensionRegistry extensionRegistry)
        {
      // Seeded with the current unknown fields so they are kept and extended.
      UnknownFieldBuilder unknownFields = UnknownFieldHelper.builderFor(
          this.getUnknownFields());
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            this.setUnknownFields(
              unknownFields.build());
            return this;
          default:
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              this.setUnknownFields(
                unknownFields.build());
              return this;
            }
            break;
          // 8 is field 1 (code) with varint wire type 0, 1*8+0.
          case 8: {
            this.setCode(input.readInt32());
            break;
          }
          // 82 is field 10 (text), length-delimited, 10*8+2.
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
      // Null is refused before textSet changes.
      if (text == null) {
        throw new NullPointerException();
      }
      message.textSet = true;
      message.text = text;
      return this;
    }
  }
