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
 * Message with a required nested primary, which must itself be initialized, and an optional
 * favorite flag.
 */
public final class Contact
    extends ByteSerializable
  {
    @Override
    public MessageLite getBuilderForType() { return newBuilderForType();  }
    
    @Override
    public Message getDefaultForType() { return getDefaultInstanceForType(); }
    
    @Override
    public MessageLiteBuilder toBuilderCopy() { return toBuilder(); }
    
    
    
    Contact() {
      // primary starts as the RegionInfo default instance, so getPrimary never returns null even
      // when primarySet is false.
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

    public static final Descriptor getDescriptor() {
      return Descriptors2.contactDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Descriptors2.contactAccessorTable;
    }

    public boolean hasPrimary() { return primarySet; }
    boolean primarySet;
    /**
     * Not null after construction. Use hasPrimary, not a null test, to tell whether it was set.
     */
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
      // Both checks are needed: primary must be present and must itself be complete.
      if (!primarySet) return false;
      if (!getPrimary().isInitialized()) return false;
      return true;
    }

    @Override
    public void writeTo(final Varint output) throws IOException {
      // The result is discarded. The call fills memoizedSize before writing.
      getSerializedSize();
      if (hasPrimary()) {
        output.writeMessage(1, getPrimary());
      }
      if (hasFavorite()) {
        output.writeBool(10, isFavorite());
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. After the first call the cached value is returned unchanged.
     */
    private int memoizedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (hasPrimary()) {
        size += Varint.computeMessageSize(1, getPrimary());
      }
      if (hasFavorite()) {
        size += Varint.computeBoolSize(10, isFavorite());
      }
      size += getUnknownFields().getSerializedSize();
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
