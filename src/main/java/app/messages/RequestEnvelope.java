/*
 * Carries four request-envelope values (id, retry count, token, sequence number), and all four
 * must be set for isInitialized() to pass. uw() computes and caches the encoded size of the
 * present fields. a() calls uw() before writing those fields in field-number order, with the
 * sequence number on field 10 rather than 4. RequestEnvelopeBuilder fills the package-private
 * fields and flags, and the shared default instance has every flag false.
 */
package app.messages;

import java.io.IOException;

public final class RequestEnvelope extends ah.cf_2 {
  /**
   * Built with the flagless constructor; no static block is needed because every field already
   * holds its 0 or empty-string initial value.
   */
  private static final RequestEnvelope DEFAULT_INSTANCE = new RequestEnvelope(true);
  boolean hasId;
  String id = "";
  boolean hasRetryCount;
  int retryCount = 0;
  boolean hasToken;
  String token = "";
  boolean hasSequenceNumber;
  int sequenceNumber = 0;
  // -1 until the serialized size has been computed
  private int memoizedSize = -1;

  @Override public ah.cy wg() { return newBuilderForType(); }
  @Override public ah.cx wh() { return defaultInstance(); }
  @Override public ah.da wi() { return toBuilder(); }

  /**
   * Used by RequestEnvelopeBuilder.create(); unlike LoginRequest there is no nested message, so
   * there is nothing to initialise.
   */
  RequestEnvelope() {}
  private RequestEnvelope(boolean dummy) {}

  public static RequestEnvelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public RequestEnvelope defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final ah.bg_2 getDescriptor() {
    return Descriptors2.requestEnvelopeDescriptor;
  }

  @Override
  protected ah.cl vP() {
    return Descriptors2.requestEnvelopeFieldAccessorTable;
  }

  public boolean hasId() {
    return hasId;
  }
  public String getId() {
    return id;
  }

  public boolean hasRetryCount() {
    return hasRetryCount;
  }
  public int getRetryCount() {
    return retryCount;
  }

  public boolean hasToken() {
    return hasToken;
  }
  public String getToken() {
    return token;
  }

  public boolean hasSequenceNumber() {
    return hasSequenceNumber;
  }
  public int getSequenceNumber() {
    return sequenceNumber;
  }

  @Override
  public final boolean isInitialized() {
    return hasId && hasRetryCount && hasToken && hasSequenceNumber;
  }

  @Override
  public void a(ah.i_2 output) throws IOException {
    uw();
    if (hasId()) {
      output.g(1, getId());
    }
    if (hasRetryCount()) {
      output.ae(2, getRetryCount());
    }
    if (hasToken()) {
      output.g(3, getToken());
    }
    if (hasSequenceNumber()) {
      // Field 10 must match both uw() and the builder's parser, which reads it under tag 80 (10
      // shifted left three bits, wire type 0).
      output.ae(10, getSequenceNumber());
    }
    Cg().a(output);
  }

  @Override
  public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (hasId()) {
      size += ah.i_2.h(1, getId());
    }
    if (hasRetryCount()) {
      size += ah.i_2.ai(2, getRetryCount());
    }
    if (hasToken()) {
      size += ah.i_2.h(3, getToken());
    }
    if (hasSequenceNumber()) {
      size += ah.i_2.ai(10, getSequenceNumber());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  public static RequestEnvelopeBuilder newBuilder() { return RequestEnvelopeBuilder.create(); }
  public RequestEnvelopeBuilder newBuilderForType() { return newBuilder(); }
  public static RequestEnvelopeBuilder newBuilderFrom(RequestEnvelope prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public RequestEnvelopeBuilder toBuilder() { return newBuilderFrom(this); }
}
