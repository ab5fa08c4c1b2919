package app.messages;

import java.io.IOException;

import proto.ByteSerializable;
import proto.Descriptor;
import proto.FieldAccessorTable;
import proto.Message;
import proto.MessageLite;
import proto.MessageLiteBuilder;
import proto.Varint;

/**
 * Message with a required int code and an optional text.
 */
public final class PhoneLabel
    extends ByteSerializable
  {
    @Override
    public MessageLite getBuilderForType() { return newBuilderForType();  }
    
    @Override
    public Message getDefaultForType() { return getDefaultInstanceForType(); }
    
    @Override
    public MessageLiteBuilder toBuilderCopy() { return toBuilder(); }
    
    
    
    PhoneLabel() {
    }
    private PhoneLabel(boolean noInit) {}

    private static final PhoneLabel defaultInstance =
      new PhoneLabel(true);
    public static PhoneLabel getDefaultInstance() {
      return defaultInstance;
    }

    public PhoneLabel getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptor getDescriptor() {
      return Descriptors2.phoneLabelDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Descriptors2.phoneLabelAccessorTable;
    }

    public boolean hasCode() { return codeSet; }
    boolean codeSet;
    int code = 0;
    public int getCode() { return code; }
    
    public boolean hasText() { return textSet; }
    boolean textSet;
    /**
     * Defaults to "" so getText never returns null when text is unset.
     */
    String text = "";
    public String getText() { return text; }
    
    @Override
    public final boolean isInitialized() {
      // Only code is required. text may be missing.
      return codeSet ;
    }

    @Override
    public void writeTo(final Varint output) throws IOException {
      // The result is discarded. The call fills memoizedSize before the fields are written.
      getSerializedSize();
      if (hasCode()) {
        output.writeInt32(1, getCode());
      }
      if (hasText()) {
        // text uses field number 10 and is written after code.
        output.writeString(10, getText());
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed.
     */
    private int memoizedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (hasCode()) {
        size += Varint.computeInt32Size(1, getCode());
      }
      if (hasText()) {
        size += Varint.computeStringSize(10, getText());
      }
      size += getUnknownFields().getSerializedSize();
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
