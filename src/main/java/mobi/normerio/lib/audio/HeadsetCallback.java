package mobi.normerio.lib.audio;

/**
 * <p/>
 * Callback for headset control events.
 */
public interface HeadsetCallback {
}
