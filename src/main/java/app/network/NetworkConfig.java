package app.network;

import android.content.Context;

public final class NetworkConfig implements NetworkConfigSpec {

  protected final Context context;

  protected final int connectTimeoutMs;
  protected final int readTimeoutMs;

  public NetworkConfig(Context context) {
    // Keeps the application context, so the caller's context, such as an activity, is not held.
    this.context = context.getApplicationContext();
    // The timeouts are fixed at 5,000 ms to connect and 20,000 ms to read.
    connectTimeoutMs = 5000;
    readTimeoutMs = 20000;
  }
}
