/*
 * Tracks wired-headset and microphone presence from broadcast extras in two static flags. These
 * flags are shared process-wide and reached through one singleton receiver instance.
 */
package mobi.normerio.lib.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class HeadsetListener extends BroadcastReceiver
{
  private static boolean headsetPlugged = false;
  private static boolean microphonePlugged = false;

  private static final HeadsetListener instance = new HeadsetListener();

  public static HeadsetListener getInstance()
  {
    return instance;
  }

  @Override
  public void onReceive(final Context context, final Intent intent)
  {    
    Bundle extras = intent.getExtras();
    for (String key: extras.keySet())
    {
      new StringBuilder("extra ").append(key).append(": ").append(extras.get(key).toString());
    }

    if ( null != extras ) {
      // A missing "state" or "microphone" extra reads as 0, so it counts as unplugged or as having
      // no microphone.
      final int state = extras.getInt("state");
      final int microphone = extras.getInt("microphone");
      // if state. 0 = disconnected, 1 = connected
      if ( 0 == state ) {
        // disconnected
        headsetPlugged = false;
      } else {
        // connected
        headsetPlugged = true;
      }
      // if microphone. 0 = no mic, 1 = mic
      if ( 0 == microphone ) {
        // no microphone
        microphonePlugged = false;
      } else {
        // microphone
        microphonePlugged = true;
      }
      new StringBuilder("headset: ").append(headsetPlugged);
    }
  }
}
