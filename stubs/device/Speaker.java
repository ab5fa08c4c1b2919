package device;

import android.media.AudioSystem;
import android.media.AudioTrack;
import java.io.IOException;
import java.io.RandomAccessFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioSystem;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Stand-in for the phone's speaker as the app's AudioTrack objects play to it (Robolectric's AudioTrack
 * takes 16-bit sample arrays and plays nothing): what is written is collected into a sound file, the same one
 * the native library's call audio uses. Its name comes from the system property device.speaker, else the
 * environment variable DEVICE_SPEAKER; unset, the speaker writes nowhere. The file is started afresh when
 * the first track of the run plays and every track after it is appended: a 16-bit mono WAV at the first
 * track's rate (raw PCM when the name ends in .raw or .pcm), its header kept up to date. Writes block as a
 * real track's do once its half-second buffer is full, so a clip takes as long to play as it lasts.
 */
@Implements(AudioTrack.class)
public class Speaker extends ShadowAudioTrack {

    private static RandomAccessFile file;
    private static boolean wav;
    private static int fileRate;
    private static long dataBytes;
    private static boolean opened;

    @RealObject
    private AudioTrack track;
    private long started = -1;
    private long played;

    @Implementation
    protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
        int channels = Math.max(1, track.getChannelCount());
        int rate = track.getSampleRate() > 0 ? track.getSampleRate() : 8000;
        int frames = size / channels;
        short[] mono = new short[frames];
        for (int i = 0; i < frames; i++) {
            int sum = 0;
            for (int c = 0; c < channels; c++) sum += data[offset + i * channels + c];
            mono[i] = (short) (sum / channels);
        }
        play(mono, rate);
        pace(frames, rate);
        return frames * channels;
    }

    /** Waits while more than half a second of what was written is still to be heard. */
    private void pace(int frames, int rate) {
        long now = System.nanoTime();
        if (started < 0) started = now;
        played += frames;
        long heard = started + played * 1_000_000_000L / rate - 500_000_000L;
        long wait = (heard - now) / 1_000_000L;
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static synchronized void play(short[] pcm, int rate) {
        if (!opened) {
            opened = true;
            String path = Microphone.setting("device.speaker", "DEVICE_SPEAKER");
            if (path == null) return;
            try {
                file = new RandomAccessFile(path, "rw");
                file.setLength(0);
                wav = !(path.endsWith(".raw") || path.endsWith(".pcm"));
                fileRate = rate;
                if (wav) writeHeader();
            } catch (IOException e) {
                System.out.println("device: speaker file " + path + " can't be written: " + e);
                file = null;
            }
        }
        if (file == null) return;
        byte[] bytes = new byte[pcm.length * 2];
        for (int i = 0; i < pcm.length; i++) {
            bytes[2 * i] = (byte) pcm[i];
            bytes[2 * i + 1] = (byte) (pcm[i] >> 8);
        }
        try {
            file.seek(file.length());
            file.write(bytes);
            dataBytes += bytes.length;
            if (wav) writeHeader();
        } catch (IOException e) {
            System.out.println("device: speaker file can't be written: " + e);
        }
    }

    private static void writeHeader() throws IOException {
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        put32(h, 4, 36 + dataBytes);
        put(h, 8, "WAVEfmt ");
        put32(h, 16, 16);
        put16(h, 20, 1);
        put16(h, 22, 1);
        put32(h, 24, fileRate);
        put32(h, 28, fileRate * 2L);
        put16(h, 32, 2);
        put16(h, 34, 16);
        put(h, 36, "data");
        put32(h, 40, dataBytes);
        file.seek(0);
        file.write(h);
    }

    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) b[at + i] = (byte) s.charAt(i);
    }

    private static void put16(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
    }

    private static void put32(byte[] b, int at, long v) {
        for (int i = 0; i < 4; i++) b[at + i] = (byte) (v >> (8 * i));
    }

    /**
     * The phone's audio output as its audio system reports it (AudioManager's output sample rate and frames per
     * buffer), which Robolectric leaves at none: 48 kHz in buffers of 240 frames, as a phone's speaker runs.
     */
    @Implements(AudioSystem.class)
    public static class Output extends ShadowAudioSystem {
        @Implementation
        protected static int getPrimaryOutputSamplingRate() {
            return 48000;
        }

        @Implementation
        protected static int getPrimaryOutputFrameCount() {
            return 240;
        }
    }
}
