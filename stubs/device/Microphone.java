package device;

import android.media.AudioRecord;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import org.robolectric.shadows.ShadowAudioRecord;

/**
 * Stand-in for the phone's microphone as the app's AudioRecord objects hear it (Robolectric's
 * AudioRecord reads nothing but silence): a sound file, the same one the native library's call audio uses.
 * Its name comes from the system property device.mic, else the environment variable DEVICE_MIC, read each
 * time a recording starts; unset, the microphone is silent. The file is a WAV (PCM 8 to 32 bit or float,
 * any rate, channels mixed down) or raw 16-bit 8 kHz mono PCM. Each recording hears it from its start,
 * resampled to the recording's rate, then silence. Reads block as a real microphone's do: a recording
 * gets its samples no faster than its sample rate.
 */
public final class Microphone implements ShadowAudioRecord.AudioRecordSource {

    /** The source of each recording (Robolectric asks for it at every read). */
    private static final Map<AudioRecord, Microphone> sources = Collections.synchronizedMap(new WeakHashMap<>());

    /** Makes every AudioRecord the app creates hear the microphone file. */
    public static void install() {
        ShadowAudioRecord.setSourceProvider(record -> sources.computeIfAbsent(record, Microphone::new));
    }

    static String setting(String property, String env) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) value = System.getenv(env);
        return value == null || value.isEmpty() ? null : value;
    }

    private final int rate;
    private final int channels;
    private InputStream in;
    private int sourceRate = 8000, sourceChannels = 1, sourceBytes = 2;
    private boolean sourceFloat;
    private long remaining = -1;
    private double a, b, pos;
    private long started = -1;
    private long delivered;

    Microphone(AudioRecord record) {
        int r = record.getSampleRate();
        rate = r > 0 ? r : 8000;
        int c = record.getChannelCount();
        channels = c > 0 ? c : 1;
        String path = setting("device.mic", "DEVICE_MIC");
        if (path != null) {
            try {
                in = new BufferedInputStream(new FileInputStream(path));
                in.mark(1 << 16);
                if (!readWavHeader()) {
                    in.reset();
                    sourceRate = 8000;
                    sourceChannels = 1;
                    sourceBytes = 2;
                    sourceFloat = false;
                    remaining = -1;
                }
                a = next();
                b = next();
            } catch (IOException e) {
                System.out.println("device: microphone file " + path + " can't be read: " + e);
                in = null;
            }
        }
    }

    @Override
    public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
        int frames = size / channels;
        pace(frames);
        for (int i = 0; i < frames; i++) {
            short s = sample();
            for (int c = 0; c < channels; c++) data[offset + i * channels + c] = s;
        }
        return frames * channels;
    }

    @Override
    public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
        int frames = size / (2 * channels);
        pace(frames);
        for (int i = 0; i < frames; i++) {
            short s = sample();
            for (int c = 0; c < channels; c++) {
                int at = offset + 2 * (i * channels + c);
                data[at] = (byte) s;
                data[at + 1] = (byte) (s >> 8);
            }
        }
        return frames * 2 * channels;
    }

    /** Waits until the real time since the first read covers the frames handed out so far. */
    private void pace(int frames) {
        long now = System.nanoTime();
        if (started < 0) started = now;
        delivered += frames;
        long due = started + delivered * 1_000_000_000L / rate;
        long wait = (due - now) / 1_000_000L;
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private short sample() {
        double step = (double) sourceRate / rate;
        double out;
        if (step <= 1.0) {
            while (pos >= 1.0) {
                a = b;
                b = next();
                pos -= 1.0;
            }
            out = a + (b - a) * pos;
            pos += step;
        } else {
            double sum = 0;
            int count = 0;
            pos += step;
            while (pos >= 1.0) {
                sum += next();
                count++;
                pos -= 1.0;
            }
            out = count > 0 ? sum / count : 0;
        }
        return (short) Math.max(-32768, Math.min(32767, Math.round(out)));
    }

    /** The next source sample, channels mixed down; 0 (silence) after the end. */
    private double next() {
        if (in == null) return 0;
        int frame = sourceChannels * sourceBytes;
        if (remaining >= 0 && remaining < frame) return 0;
        byte[] buf = new byte[frame];
        try {
            new DataInputStream(in).readFully(buf);
        } catch (EOFException e) {
            close();
            return 0;
        } catch (IOException e) {
            close();
            return 0;
        }
        if (remaining >= 0) remaining -= frame;
        double sum = 0;
        for (int c = 0; c < sourceChannels; c++) {
            int p = c * sourceBytes;
            if (sourceFloat) {
                sum += Float.intBitsToFloat(le32(buf, p)) * 32767.0;
            } else if (sourceBytes == 1) {
                sum += ((buf[p] & 0xff) - 128) * 256;
            } else {
                sum += (short) ((buf[p + sourceBytes - 2] & 0xff) | buf[p + sourceBytes - 1] << 8);
            }
        }
        return sum / sourceChannels;
    }

    private void close() {
        try {
            if (in != null) in.close();
        } catch (IOException ignored) {
        }
        in = null;
    }

    private boolean readWavHeader() throws IOException {
        DataInputStream d = new DataInputStream(in);
        byte[] h = new byte[12];
        try {
            d.readFully(h);
        } catch (EOFException e) {
            return false;
        }
        if (!new String(h, 0, 4, "ISO-8859-1").equals("RIFF") || !new String(h, 8, 4, "ISO-8859-1").equals("WAVE")) {
            return false;
        }
        boolean haveFmt = false;
        int format = 0;
        byte[] chunk = new byte[8];
        while (true) {
            try {
                d.readFully(chunk);
            } catch (EOFException e) {
                return false;
            }
            String id = new String(chunk, 0, 4, "ISO-8859-1");
            long size = le32(chunk, 4) & 0xffffffffL;
            if (id.equals("fmt ") && size >= 16) {
                byte[] f = new byte[(int) size];
                d.readFully(f);
                if ((size & 1) != 0) d.skipBytes(1);
                format = le16(f, 0);
                if (format == 0xFFFE && size >= 26) format = le16(f, 24);
                sourceChannels = le16(f, 2);
                sourceRate = le32(f, 4);
                sourceBytes = le16(f, 14) / 8;
                haveFmt = true;
            } else if (id.equals("data")) {
                remaining = size;
                break;
            } else {
                d.skipBytes((int) (size + (size & 1)));
            }
        }
        sourceFloat = format == 3;
        return haveFmt && (format == 1 || (format == 3 && sourceBytes == 4)) && sourceChannels > 0
                && sourceRate > 0 && sourceBytes >= 1 && sourceBytes <= 4;
    }

    private static int le16(byte[] b, int p) {
        return (b[p] & 0xff) | (b[p + 1] & 0xff) << 8;
    }

    private static int le32(byte[] b, int p) {
        return (b[p] & 0xff) | (b[p + 1] & 0xff) << 8 | (b[p + 2] & 0xff) << 16 | (b[p + 3] & 0xff) << 24;
    }
}
