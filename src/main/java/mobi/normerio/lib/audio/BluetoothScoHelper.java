package mobi.normerio.lib.audio;

import android.bluetooth.BluetoothAdapter;
import android.media.AudioManager;

/**
 * <p/>
 * A helper class to aid in simplifying simple Bluetooth SCO connections to a headset.
 */
public final class BluetoothScoHelper {
    /** Whether a Bluetooth adapter is present. */
    public static final boolean bluetoothAvailable;

    private static boolean scoActive = false;

    private static AudioManager audioManager = null;

    static {
      // Also assigns bluetoothAdapter; its declaration below has no initialiser, so the value set
      // here is kept.
      bluetoothAvailable = (bluetoothAdapter = BluetoothAdapter.getDefaultAdapter())==null?false:true;
    }

    /** A public instance reference to the bluetooth adapter. */
    public static BluetoothAdapter bluetoothAdapter;


    private static final BluetoothScoHelper instance = new BluetoothScoHelper();

    /**
     * Exceptions from startBluetoothSco are ignored here, while stopSco lets them through.
     */
    public static void startSco(final AudioManager audioManager) {
      if (null != audioManager)
      {
        try
        {
          audioManager.startBluetoothSco();
        }
        catch (Exception e)
        {}
      }
    }

    public static void stopSco(final AudioManager audioManager) {
      if(null != audioManager)
      {
        audioManager.stopBluetoothSco();
      }

    }
}
