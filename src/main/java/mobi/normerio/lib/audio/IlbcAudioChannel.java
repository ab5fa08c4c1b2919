/*
 * Runs an 8 kHz mono 16-bit voice path around iLBC. Each readIlbcFrame call reads one 160-sample
 * microphone frame, writes one frame to the AudioTrack, passes the recorded frame through the echo
 * canceller and encodes it into 38 bytes. writeIlbcFrame decodes incoming 38-byte frames into a
 * 1000-slot jitter ring. The two sides share queuedFrames, decodeIndex, playIndex and
 * playbackReady, so playback advances only as recording calls are made. start must run before
 * frame calls, and stop releases both audio devices and the echo canceller.
 */
package mobi.normerio.lib.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import java.util.Arrays;
import telephony.DeviceInfo;

public final class IlbcAudioChannel extends AudioCodec
{
    private static final String TAG = new String("STFDCodec");
    AudioTrack player;
    AudioRecord recorder;
    
    /**
     * 8000 Hz with 160-sample frames gives 20 ms per frame.
     */
    int audioFormat = AudioFormat.ENCODING_PCM_16BIT,channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO,recordBufferSize,minRecordBufferSize,
        playBufferSize,frequency = 8000,playWrites,frameCount,decodeIndex,playIndex;
    
    /**
     * Count of decoded jitter frames not yet played; writeIlbcFrame raises it and
     * readRecordedFrame lowers it when a frame is taken.
     */
    private volatile int queuedFrames = 0;
    short[] recordBuffer = new short[160];
    /**
     * All zeros; it is played when no decoded frame is ready and is used to prime the player.
     */
    short[] silenceFrame = new short[160];
    short[] ceilingFrame = new short[160];
    short[] spareBuffer = new short[160];
    /**
     * Holds the latest iLBC output, and readIlbcFrame copies its 38 bytes out.
     */
    byte[] encodedFrame = new byte[38];
    /**
     * Echo-cancelled copy of recordBuffer; this, not the raw microphone frame, is what gets
     * encoded.
     */
    short[] echoOutBuffer = new short[160];
    volatile boolean running = false;
    IlbcCodec codec = new IlbcCodec();
    EchoCancel echoCanceller = new EchoCancel();
     boolean speakerMode = false;
     /**
      * Ring of decoded incoming frames; decodeIndex writes to it and playIndex reads from it, and
      * both wrap at 1000.
      */
     JitterFrame[] jitterFrames  = new JitterFrame[1000];
     


    @Override
    public boolean isEnabled()
    {
        return false;
    }
    /**
     * Creates any missing jitter and playback slots and marks existing jitter frames not ready,
     * which discards queued audio; a playback slot created here starts out pointing at
     * silenceFrame.
     */
    void resetBuffers()
    {
        for(int i=0;i<1000;++i)
        {
            if(jitterFrames[i] == null)
            {
                jitterFrames[i] = new JitterFrame(this);
            }
            else
            {
                jitterFrames[i].ready = false;
            }
        }
        
        for(int i=0;i<500;++i)
        {
            if(playbackSlots[i] == null)
            {
                playbackSlots[i] = new PlaybackSlot(this);
                playbackSlots[i].frame = silenceFrame;
            }
        }
        Arrays.fill(ceilingFrame,Short.MAX_VALUE);
    }
    
    @Override
    public synchronized void setSpeakerMode(boolean enabled)
    {
        echoCanceller.setSpeakerMode(enabled);
        speakerMode = enabled;
        
        if(running)
        {
            startPlayback();
        }
    }
    
    /**
     * Picks fixed echo canceller open arguments for each case: older Samsung devices, other
     * Samsung devices, ARMv5 or ARMv6 CPUs reported by os.arch, and everything else.
     */
    private void openEchoCanceller()
    {
        String model = System.getProperty("os.arch");
        if(DeviceInfo.isOldSamsungDevice())
        {
            echoCanceller.open(0, 0, 1);
        }
        else if(DeviceInfo.isSamsungDevice())
        {
            echoCanceller.open(1, 0, 1);
        }
        else
        {
            if(model!= null)
            {
                model = model.toLowerCase();
                if((model.contains("armv5") || model.contains("armv6") ))
                {
                    echoCanceller.open(0, 0, 0);
                    return;
                }
            }
            echoCanceller.open(0, 0, 1);
        }
    }
    @Override
    public synchronized void start()
    {
        // Slots must exist before startPlayer, because writing to the player stores frames in
        // playbackSlots.
        resetBuffers();
        openEchoCanceller();
        echoCanceller.setSpeakerMode(false);
        // Creates the recorder only; recording starts on the first readRecordedFrame call.
        initRecorder();
        startPlayer();
    }
    @Override
    public synchronized void stop()
    {
        stopRecorder();
        stopPlayer();
        
        echoCanceller.close();
    }
    private void initRecorder()
    {
        int bufferSize = AudioRecord.getMinBufferSize(frequency, channelConfig, audioFormat);
        // Adds 1600 bytes above the platform minimum, which is 800 samples or 100 ms at 16-bit 8
        // kHz.
        recordBufferSize = (160 * 10) + bufferSize;
        recorder = new AudioRecord(MediaRecorder.AudioSource.MIC,frequency, channelConfig,audioFormat,recordBufferSize);
        minRecordBufferSize = bufferSize;
        frameCount = 0;
    }
    private byte[] readRecordedFrame()
    {
        int read = 0;
        // The first call starts recording and stores how long the first blocking read took in
        // startupLatencyMs.
        if(frameCount==0)
        {
            
            startupLatencyMs = System.currentTimeMillis();
            recorder.startRecording();
            read = recorder.read(recordBuffer, 0, 160);
            startupLatencyMs = System.currentTimeMillis() - startupLatencyMs;
        }
        else
        {
            read = recorder.read(recordBuffer, 0, 160);
        }
    
        ++frameCount;
        
        byte[] encoded = null;
        
        // A short read skips playback and encoding and returns encodedFrame as it already stands,
        // so the caller still gets 38 bytes.
        if(read<160)
        {
            encoded = encodedFrame;
        }
        else   
        {
            
            // An empty jitter queue clears playbackReady, so playback waits until more than 15
            // frames are buffered again instead of playing each frame as it arrives.
            if(queuedFrames==0)
            {
                playbackReady = false;
            }
            
            if(running)
            {
                // prime the player with silence before the first real frame
                if(playWrites==0)
                {
                    // Ten silent frames are 200 ms of audio ahead of the first real one.
                    for(int i=0;i< 10;++i)
                    {
                        writeToPlayer(silenceFrame);
                    }
                }
                short[] play = silenceFrame;
                // Only a ready slot is consumed; otherwise silence plays and playIndex stays put
                // until that slot is decoded.
                if(playbackReady)
                {
                    if(playIndex >= 1000)
                    {
                        playIndex = 0;
                    }
                    JitterFrame jframe = jitterFrames[playIndex];
                    if(jframe.ready)
                    {
                        play = jframe.frame;
                        ++playIndex;
                        jframe.ready = false;
                        --queuedFrames;
                        
                    }
                }
                
                writeToPlayer(play);
                // A frame is encoded only when the echo canceller returns 1; otherwise the result
                // stays null and readIlbcFrame reports 0 bytes.
                if(processEchoFrame())
                {
                    IlbcCodec.encodeFrame(echoOutBuffer, 0, encodedFrame, 160);
                    encoded = encodedFrame;
                }
            }
        }
        
        return encoded;
    }
    private void stopRecorder()
    {
        try
        {
            // A null recorder throws here; the exception is ignored, and release still runs if the
            // recorder exists.
            recorder.stop();
        } catch (Exception e)
        {
            // recorder already stopped or never created
        }
        finally
        {
            if(recorder != null)
            {
                recorder.release();
                recorder = null;
            }
        }
    }
    private void stopPlayer()
    {
        // Cleared first, so writeIlbcFrame stops decoding and readRecordedFrame stops writing to
        // the player.
        running = false;
        if(player != null)
        {           
            try
            {
                player.stop();
            }
            catch(Exception e)
            {
                // release below regardless
            }
            finally 
            {
                player.release();
                player = null;
            }
        }
    }
    private void startPlayer()
    {
        playWrites = 0;
        // Kept false so that startPlayback does not try to pause and flush the new track.
        running = false;
        int bufferSize = AudioTrack.getMinBufferSize(frequency, channelConfig, audioFormat);
        // At least 3200 bytes, which is 1600 samples or 200 ms.
        playBufferSize = Math.max(3200, bufferSize);
        
        player = new AudioTrack(AudioManager.STREAM_MUSIC, frequency, channelConfig, audioFormat, playBufferSize, AudioTrack.MODE_STREAM);
        
        startPlayback();
    }
    private synchronized void startPlayback()
    {
        if(player!=null)
        {
            if(running)
            {
                running = false;
                try
                {
                    player.pause();
                    player.flush();
                    player.stop();
                }  
                catch(Exception e)
                {
                    // restart below regardless
                }
            }
            try
            {
                // Other synchronized methods of this channel block during this 750 ms wait.
                Thread.sleep(750);
            }catch(InterruptedException e)
            {
                e.printStackTrace();
            }
            playbackReadIndex = 0;
            
            // Starting the write index five slots ahead of the read index makes the echo reference
            // lag the played audio by five frames, or 100 ms.
            playbackWriteIndex = 5;
            int additionalDelay = 0;
            
            if(DeviceInfo.isOldSamsungDevice())
            {
                additionalDelay = 180;
            }
            
            // Example: 130 + 0 + 5*20 = 230 ms normally, or 130 + 180 + 100 = 410 ms on older
            // Samsung devices.
            short echoRenderDelay = (short) (130 + additionalDelay + (playbackWriteIndex * 20));
            
            renderDelay = echoRenderDelay;
            
            resetBuffers();
            // The counters restart together with the jitter ring that resetBuffers cleared, so
            // indices and ready flags agree.
            playIndex = decodeIndex = queuedFrames = 0;
            playWrites = 0;
            player.play();
            running = true;
        }
    }
    
    @Override
    public int readOpusFrame(final byte[] encoded)
    {
        return 0;
    }
    @Override
    public int readIlbcFrame(final byte[] encoded)
    {
        // Returns 38 when a frame was produced and copied into encoded, which must hold at least
        // 38 bytes, and returns 0 otherwise.
        int frameSize = 0;
        byte[] frame = readRecordedFrame();
        if(frame!=null)
        {
            System.arraycopy(frame, 0, encoded, 0, 38);
            frameSize = 38;
        }
        return frameSize; 
    }
    @Override
    public void writeOpusFrame(byte[] encoded, int offset,int size)
    {
    }
    @Override
    public void writeIlbcFrame(byte[] frame,int size)
    {
        // Frames that arrive while playback is stopped or restarting are dropped.
        if(!running)
            return;
        
        // New frames are discarded while 75 frames, or 1.5 s of audio, are already queued.
        if(queuedFrames < 75)
        {
            if(decodeIndex >= 1000)
            {
                decodeIndex = 0;
            }
            JitterFrame  jframe = null;
            // If decoding fails, the slot stays not ready and the indices stay unchanged, so the
            // next frame reuses the same slot.
            try
            {
                jframe = jitterFrames[decodeIndex];
                IlbcCodec.decodeFrame(frame, jframe.frame, 38);
                jframe.ready = true;
                ++decodeIndex;
                ++queuedFrames;
                // start playing queued frames once enough are buffered
                if(queuedFrames > 15)
                {
                    playbackReady= true;
                }
            }
            catch(Exception e)
            {
                // drop the frame
            }
            
            
        }
    }
    
     /**
      * Write and read positions in the 500-slot history of played frames that serves as the echo
      * reference.
      */
     int playbackReadIndex, playbackWriteIndex = 0;
    PlaybackSlot[] playbackSlots  = new PlaybackSlot[500];
     volatile boolean playbackReady = false;
    
    
    long startupLatencyMs = 0;
     /**
      * Delay passed to the echo canceller with every frame; startPlayback sets it.
      */
     short renderDelay = 0;
    
    private boolean processEchoFrame()
    {
        int ret = echoCanceller.echoCancelOutgoingAudio(recordBuffer, echoOutBuffer, renderDelay, 0);
        return ret==1;
    }
    /**
     * Stores the frame just played and hands the echo canceller the frame stored five slots
     * earlier; both indices wrap at 500.
     */
    private void pushPlaybackFrame(short[] bytes)
    {
        if(playbackWriteIndex >= 500)
        {
            playbackWriteIndex = 0;
        }
        PlaybackSlot slot = playbackSlots[playbackWriteIndex];
        slot.frame = bytes;
        ++playbackWriteIndex;
        
        if(playbackReadIndex >= 500)
        {
            playbackReadIndex = 0;
        }
        slot = playbackSlots[playbackReadIndex];
        short[] sdata = slot.frame;
        ++playbackReadIndex;
        echoCanceller.setIncomingAudio(sdata);
        
    }
    private void writeToPlayer(short[] data)
    {
        // playWrites counts every attempt, but only frames the track accepted enter the echo
        // reference history.
        ++playWrites;
        int written = player.write(data, 0, data.length);
        if(written > 0)
        {
            pushPlaybackFrame(data);
        }
    }
    
    int[] latencyHistory = new int[10];
    int[] sequenceHistory = new int[10];
    int latencyHistoryLength = 10;
    int historyCapacity = 10;

    private final int queueCapacity = 10;
}
