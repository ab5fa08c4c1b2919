/*
 * Implements AudioCodec on top of NativeAudio. start creates a fresh NativeAudio, applies a
 * latency offset from device rules, opens it, sets the Opus bitrate and sets the initial speaker
 * configuration. The read and write methods then pass encoded iLBC or Opus frames straight
 * through, and stop closes the instance. Every frame method and setSpeakerMode use the nativeAudio
 * field, so start must run before any of them.
 */
package mobi.normerio.lib.audio;

import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.Build;

public final class NativeAudioCodec extends AudioCodec {

  private static final String              TAG             = new String("ExpCodec");
  int                                      frequency       = 8000;
  int                                      channelIn       = 2;
  int                                      channelOut      = 2;
  PacketSlot[]                             packetSlots     = new PacketSlot[300];
  JitterSlot[]                             frameSlots      = new JitterSlot[500];
  short[]                                  playBuffer      = new short[160];
  short[]                                  recordBuffer    = new short[160];
  short[]                                  decodeBuffer    = new short[160];
  short[]                                  encodeBuffer    = new short[160];
  byte[]                                   ilbcBuffer      = new byte[38];
  short[]                                  echoBuffer      = new short[160];
  IlbcCodec                                ilbcCodec       = new IlbcCodec();
  EchoCancel                               echoCanceller   = new EchoCancel();
  volatile boolean                         running         = false;
  volatile boolean                         stopped;
  boolean                                  speakerMode     = false;
  long                                     startTime;
  int                                      packetCount,
                                           frameIndex,
                                           packetLimit     = 10,
                                           frameLimit      = 10,
      frameCount;
  private final int                        capacity        = 10;
  int[]                                    jitterSeqs      = new int[capacity];
  int[]                                    jitterTimes     = new int[capacity];
  short                                    lastSeq         = 0;
  private volatile int                     sequence        = 0;
  NativeAudio                              nativeAudio;

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public synchronized void setSpeakerMode(boolean speaker) {
    // When ScreenUtils reports debug, the native side always gets speaker mode. The requested
    // value is still recorded in speakerMode either way.
    if(AudioCodecFactory.isHeadsetRouting())
    {
        nativeAudio.setSpeakerMode(true);
    }
    else
    {
        nativeAudio.setSpeakerMode(speaker);
    }
    speakerMode = speaker;
  }

  /**
   * An os.arch containing armv5 or armv6 opens with zero channel and mode arguments at 8000 Hz.
   * Any other architecture opens with 1, 1, 1 at the factory's sample rate.
   */
  private void openAudio() {
    String arch = System.getProperty("os.arch");
    boolean openlSnd = false;
    if(arch != null) {
      arch = arch.toLowerCase();
      if (arch.contains("armv6") || arch.contains("armv5")) {
        openlSnd = true;
      }
    }

    if(openlSnd) {
      nativeAudio.open(0, 0, 0, 8000);
    }
    else {
      int sampleRate = AudioCodecFactory.getSampleRate();
      nativeAudio.open(1, 1, 1, sampleRate);
    }
  }

  /**
   * Starts from the table latency for the current sample rate, then overrides it by model
   * substring. For example, "NEXUS 7" at 8000 Hz gives 340, and at 48000 it gives 50. Matching
   * uses contains, so a name like "NEXUS 5X" takes the Nexus 5 branch. Models that match nothing
   * keep the table value.
   */
  public short getLatency()
  {
    String model = Build.MODEL.toUpperCase();
    int sampleRate = AudioCodecFactory.getSampleRate();
    short latency = (short)DeviceLatencyTable.findLatency(sampleRate);
    try {
	  if (model.contains("NEXUS 10"))
	  {
		  if (sampleRate == 44100 || sampleRate == 48000 )
			  latency = 50;
		  else
			  latency = 350;
	  }
	  else if (model.contains("NEXUS 7") || model.contains("NEXUS 5"))
	  {
		  if (sampleRate == 44100 || sampleRate == 48000 )
			  latency = 50;
		  else
			  latency = 340;
	  }
	  else if (model.contains("GALAXY NEXUS"))
	  {
		  if (sampleRate == 44100 || sampleRate == 48000 )
			  latency = 50;
		  else
			  latency = 250;
	  }
	  else if(model.contains("MI 4W"))
	  {
		  latency = 120;
	  }
    }catch(Exception e){ new StringBuilder("Exception while getting model...").append(e);} 
    new StringBuilder("model: ").append(model).append(":Latency:").append(latency);
    return latency;
  }
    
  @Override
  public synchronized void start() {
    int minRecordBufferSize = AudioRecord.getMinBufferSize(frequency, channelIn, channelOut);
    int minPlayBufferSize = AudioTrack.getMinBufferSize(frequency, channelIn, channelOut);
    new StringBuilder("Min Record Buffer: ").append(minRecordBufferSize).append(" Min Play Buffer:").append(minPlayBufferSize);
    nativeAudio = new NativeAudio();
    System.currentTimeMillis();
    // The offset is applied before the device is opened.
    short latencyOffset = getLatency();
    nativeAudio.setLatencyOffset(latencyOffset);
    openAudio();
    nativeAudio.setOpusBitrate(12000);
    System.currentTimeMillis();

    // The initial native speaker mode follows headset routing only. The speakerMode field is not
    // changed here, so it keeps its last value.
    if(AudioCodecFactory.isHeadsetRouting()) {
        nativeAudio.setSpeakerMode(true);
    }
    else {
        nativeAudio.setSpeakerMode(false);
    }
  }

  @Override
  public synchronized void stop() {
    nativeAudio.close(1);
  }

  @Override
  public int readIlbcFrame(byte[] buffer) {
    int ret = nativeAudio.readIlbcFrame(buffer);
    // Counts every read call, including ones whose return signals failure.
    frameCount++;
    return ret;
  }

  @Override
  public int readOpusFrame(byte[] buffer)
  {
    int ret = nativeAudio.readOpusFrame(buffer);
    frameCount++;
    return ret;
  }

  @Override
  public void writeIlbcFrame(byte[] buffer, int seq) {
    // iLBC frames are always written with length 38, whatever the buffer's size.
    nativeAudio.writeIlbcFrameWithSeq(buffer,(short) 38, seq);
  }

  @Override
  public void writeOpusFrame(byte[] buffer, int len, int seq)
  {
    int ret = nativeAudio.writeOpusFrameWithSeq(buffer, (short)len, seq);   
    // A -1 result is neither retried nor passed back to the caller.
    if(ret == -1) {
      new StringBuilder("Error playing opus frame seq:").append(seq).append(" Len:").append(len);
    }
  }
}
