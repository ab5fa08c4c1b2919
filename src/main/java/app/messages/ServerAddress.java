/*
 * Holds a host string and a port number as a message whose two fields are both required by
 * isInitialized(). Each field has a has-flag that decides whether a() writes it and whether uw()
 * counts it. uw() caches its total, so a(), which calls it first, reuses that figure.
 * ServerAddressBuilder writes the flags and values directly.
 */
package app.messages;

import java.io.IOException;

public final class ServerAddress extends ah.cf_2 {
  private static final ServerAddress DEFAULT_INSTANCE = new ServerAddress(true);
  boolean hasHost;
  String host = "";
  boolean hasPort;
  int port = 0;
  // -1 until the serialized size has been computed
  private int memoizedSize = -1;

  @Override public ah.cy wg() { return newBuilderForType(); }
  @Override public ah.cx wh() { return defaultInstance(); }
  @Override public ah.da wi() { return toBuilder(); }

  /**
   * Used by ServerAddressBuilder.create(); both fields start at their empty-string and 0 initial
   * values with flags false.
   */
  ServerAddress() {}
  private ServerAddress(boolean dummy) {}

  public static ServerAddress getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public ServerAddress defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final ah.bg_2 getDescriptor() {
    return Descriptors2.serverAddressDescriptor;
  }

  @Override
  protected ah.cl vP() {
    return Descriptors2.serverAddressFieldAccessorTable;
  }

  public boolean hasHost() {
    return hasHost;
  }
  public String getHost() {
    return host;
  }

  public boolean hasPort() {
    return hasPort;
  }
  public int getPort() {
    return port;
  }

  @Override
  public final boolean isInitialized() {
    // A port of 0 counts as set when hasPort is true; only the flag, not the value, decides
    // presence.
    return hasHost && hasPort;
  }

  @Override
  public void a(ah.i_2 output) throws IOException {
    uw();
    if (hasHost()) {
      output.g(1, getHost());
    }
    if (hasPort()) {
      output.ae(2, getPort());
    }
    Cg().a(output);
  }

  @Override
  public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (hasHost()) {
      size += ah.i_2.h(1, getHost());
    }
    if (hasPort()) {
      size += ah.i_2.ai(2, getPort());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  public static ServerAddressBuilder newBuilder() { return ServerAddressBuilder.create(); }
  public ServerAddressBuilder newBuilderForType() { return newBuilder(); }
  public static ServerAddressBuilder newBuilderFrom(ServerAddress prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public ServerAddressBuilder toBuilder() { return newBuilderFrom(this); }
}
