/*
 * Builds a ServerAddress by writing host and port straight into a message made by create(), then
 * handing that message out from build() or buildPartial(). Only build() insists on both fields
 * being set. Both calls null the reference, so the builder cannot change a message it has already
 * handed out. mergeFrom copies present fields from another message, and mergeFromStream reads them
 * from encoded input.
 */
package app.messages;

public final class ServerAddressBuilder
    extends ah.ch_2 {
  private ServerAddress result;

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
  @Override public ah.bg_2 wm() { return ServerAddress.getDescriptor(); }
  @Override public ah.cx wr() { return build(); }
  @Override public ah.cz ws() { return build(); }

  private ServerAddressBuilder() {}

  static ServerAddressBuilder create() {
    ServerAddressBuilder builder = new ServerAddressBuilder();
    builder.result = new ServerAddress();
    return builder;
  }

  protected ServerAddress getResult() {
    return result;
  }

  public ServerAddressBuilder copy() {
    return create().mergeFrom(result);
  }

  @Override
  public boolean isInitialized() {
    return result.isInitialized();
  }
  public ServerAddress build() {
    if (result != null && !isInitialized()) {
      throw b(result);
    }
    return buildPartial();
  }

  public ServerAddress buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    ServerAddress returnMe = result;
    // Clearing result means a later setHost or setPort on this builder dereferences null instead
    // of altering the returned message.
    result = null;
    return returnMe;
  }

  public ServerAddressBuilder mergeFrom(ah.cx other) {
    if (other instanceof ServerAddress) {
      return mergeFrom((ServerAddress)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public ServerAddressBuilder mergeFrom(ServerAddress other) {
    // Present fields win: merging an address holding only port 8080 into a builder holding host
    // "h" yields host "h" and port 8080.
    if (other == ServerAddress.getDefaultInstance()) return this;
    if (other.hasHost()) {
      setHost(other.getHost());
    }
    if (other.hasPort()) {
      setPort(other.getPort());
    }
    f(other.Cg());
    return this;
  }

  // Tags combine the field number with the wire type; 0 marks the end of input.
  public ServerAddressBuilder mergeFromStream(
      ah.h_2 input, ah.cb_2 extensionRegistry)
      {
    ah.dj unknownFields =
      ah.dh.h(this.Cg());
    while (true) {
      // Tag 10 is field 1 with wire type 2 (length-delimited string) and tag 16 is field 2 with
      // wire type 0 (varint). Any other value goes to default, whose false result also ends the
      // loop.
      int tag = input.uA();
      switch (tag) {
        case 0:
          this.e(unknownFields.CO());
          return this;
        case 10: {
          setHost(input.readString());
          break;
        }
        case 16: {
          setPort(input.uE());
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

  public ServerAddressBuilder setHost(String value) {
    // Rejects null so host stays non-null whenever hasHost is true; setPort needs no such check
    // for its primitive int.
    if (value == null) {  throw new NullPointerException(); }
    result.hasHost = true;
    result.host = value;
    return this;
  }
  public ServerAddressBuilder setPort(int value) {
    result.hasPort = true;
    result.port = value;
    return this;
  }
}
