/*
 * Assembles a RequestEnvelope in place: create() makes an empty message, and the setters and merge
 * methods write its fields and has-flags. build() or buildPartial() then hands that same object
 * out and drops the builder's reference, with build() adding the isInitialized() check first.
 * After either call the builder has no result, so further setters fail and a second build throws
 * IllegalStateException. The override block maps the library's abstract builder methods onto these
 * typed ones.
 */
package app.messages;

public final class RequestEnvelopeBuilder
    extends ah.ch_2 {
  /**
   * The message under construction; null once built.
   */
  private RequestEnvelope result;

  // Bridges from the library's builder methods to the typed ones below.
  @Override public ah.c_2 a(ah.cx m) { return mergeFrom(m); }
  @Override public ah.c_2 a(ah.h_2 i, ah.cb_2 e) { return mergeFromStream(i, e); }
  @Override public ah.e_2 b(ah.h_2 i, ah.cb_2 e) { return mergeFromStream(i, e); }
  @Override public ah.da c(ah.h_2 i, ah.cb_2 e) { return mergeFromStream(i, e); }
  @Override public Object clone() { return copy(); }
  @Override public ah.cy d(ah.cx m) { return mergeFrom(m); }
  @Override public ah.c_2 ux() { return copy(); }
  @Override public ah.e_2 uy() { return copy(); }
  @Override protected ah.cf_2 wp() { return getResult(); }
  @Override public ah.ch_2 wq() { return copy(); }
  @Override public ah.bg_2 wm() { return RequestEnvelope.getDescriptor(); }
  @Override public ah.cx wr() { return build(); }
  @Override public ah.cz ws() { return build(); }

  private RequestEnvelopeBuilder() {}

  static RequestEnvelopeBuilder create() {
    RequestEnvelopeBuilder builder = new RequestEnvelopeBuilder();
    builder.result = new RequestEnvelope();
    return builder;
  }

  protected RequestEnvelope getResult() {
    return result;
  }

  public RequestEnvelopeBuilder copy() {
    // Copies by merging the current fields into a new builder, so the two builders hold separate
    // messages from then on.
    return create().mergeFrom(result);
  }

  @Override
  public boolean isInitialized() {
    return result.isInitialized();
  }
  public RequestEnvelope build() {
    // When result is already null this check is skipped and buildPartial raises the
    // IllegalStateException, so a repeated build() reports reuse rather than missing fields.
    if (result != null && !isInitialized()) {
      throw b(result);
    }
    return buildPartial();
  }

  public RequestEnvelope buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    RequestEnvelope returnMe = result;
    result = null;
    return returnMe;
  }

  public RequestEnvelopeBuilder mergeFrom(ah.cx other) {
    if (other instanceof RequestEnvelope) {
      return mergeFrom((RequestEnvelope)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public RequestEnvelopeBuilder mergeFrom(RequestEnvelope other) {
    // The default instance has no flags set, so merging it would change nothing, and the identity
    // check returns early. Otherwise each present field overwrites the builder's value and absent
    // ones are kept: a builder with id "a" merged with an envelope holding only retryCount 3 keeps
    // id "a" and gets retryCount 3.
    if (other == RequestEnvelope.getDefaultInstance()) return this;
    if (other.hasId()) {
      setId(other.getId());
    }
    if (other.hasRetryCount()) {
      setRetryCount(other.getRetryCount());
    }
    if (other.hasToken()) {
      setToken(other.getToken());
    }
    if (other.hasSequenceNumber()) {
      setSequenceNumber(other.getSequenceNumber());
    }
    f(other.Cg());
    return this;
  }

  // Tags combine the field number with the wire type; 0 marks the end of input.
  public RequestEnvelopeBuilder mergeFromStream(
      ah.h_2 input, ah.cb_2 extensionRegistry)
      {
    ah.dj unknownFields =
      ah.dh.h(this.Cg());
    while (true) {
      // Each match needs both the field number and its wire type: id arrives as tag 10 (field 1,
      // length-delimited), so a field-1 varint tag of 8 falls to default. A field seen twice is
      // set twice, so the last value wins.
      int tag = input.uA();
      switch (tag) {
        case 0:
          this.e(unknownFields.CO());
          return this;
        case 10: {
          setId(input.readString());
          break;
        }
        case 16: {
          setRetryCount(input.uE());
          break;
        }
        case 26: {
          setToken(input.readString());
          break;
        }
        case 80: {
          setSequenceNumber(input.uE());
          break;
        }
        default: {
          if (!a(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.e(unknownFields.CO());
            return this;
          }
          break;
        }
      }
    }
  }

  public RequestEnvelopeBuilder setId(String value) {
    if (value == null) {  throw new NullPointerException(); }
    result.hasId = true;
    result.id = value;
    return this;
  }
  public RequestEnvelopeBuilder setRetryCount(int value) {
    result.hasRetryCount = true;
    result.retryCount = value;
    return this;
  }
  public RequestEnvelopeBuilder setToken(String value) {
    if (value == null) {  throw new NullPointerException(); }
    result.hasToken = true;
    result.token = value;
    return this;
  }
  public RequestEnvelopeBuilder setSequenceNumber(int value) {
    result.hasSequenceNumber = true;
    result.sequenceNumber = value;
    return this;
  }
}
