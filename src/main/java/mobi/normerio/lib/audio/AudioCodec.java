package mobi.normerio.lib.audio;

/**
 * <p/>
 * Encodes and decodes audio frames and manages sound playing and recording.
 */
public abstract class  AudioCodec {

  public abstract boolean isEnabled();
  public abstract void writeIlbcFrame(byte[] frame, int seq);
  public abstract void setSpeakerMode(boolean speaker);
  public abstract void writeOpusFrame(byte[] frame, int frameLen, int seqNo);
  /**
   * start and stop bracket use of the audio device; NativeAudioCodec creates its native state in
   * start.
   */
  public abstract void start();
  public abstract void stop();
  public abstract int readIlbcFrame(byte[] buffer);
  public abstract int readOpusFrame(byte[] out);

}
