package mobi.normerio.lib.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The stand-in for libtalkraytwo (stubs/native), reached through the app's own IlbcCodec and NativeAudio:
 * a tone goes through the codec and comes back resembling itself. Run under Robolectric as the app's other
 * tests are: a JNI library binds to the one class loader that loaded it first in the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeCodecTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static short[] tone(int samples, double hz, int rate) {
        short[] s = new short[samples];
        for (int i = 0; i < s.length; i++) {
            s[i] = (short) (10000 * Math.sin(2 * Math.PI * hz * i / rate));
        }
        return s;
    }

    private static double rms(short[] s, int from, int len) {
        double sum = 0;
        for (int i = from; i < from + len; i++) {
            sum += (double) s[i] * s[i];
        }
        return Math.sqrt(sum / len);
    }

    /** The best normalized correlation of b (shifted by 0..maxLag) with a over len samples. */
    private static double correlation(short[] a, int aFrom, short[] b, int bFrom, int len, int maxLag) {
        double best = -1;
        for (int lag = 0; lag <= maxLag; lag++) {
            double ab = 0, aa = 0, bb = 0;
            for (int i = 0; i < len; i++) {
                double x = a[aFrom + i], y = b[bFrom + lag + i];
                ab += x * y;
                aa += x * x;
                bb += y * y;
            }
            best = Math.max(best, ab / Math.sqrt(aa * bb + 1e-9));
        }
        return best;
    }

    @Test
    public void ilbcFrameRoundTrip() {
        short[] in = tone(160 * 12, 440, 8000);
        short[] out = new short[in.length];
        short[] frame = new short[160];
        short[] decoded = new short[160];
        byte[] encoded = new byte[38];
        for (int f = 0; f < 12; f++) {
            System.arraycopy(in, f * 160, frame, 0, 160);
            encoded[0] = 0;
            IlbcCodec.encodeFrame(frame, 0, encoded, 160);
            assertTrue("frame " + f + " encoded", encoded[0] != 0);
            IlbcCodec.decodeFrame(encoded, decoded, 38);
            System.arraycopy(decoded, 0, out, f * 160, 160);
        }
        // past the codec's start, the decoded frames carry the tone at its level (up to the codec's delay)
        assertTrue(correlation(in, 4 * 160, out, 4 * 160, 6 * 160, 160) > 0.9);
        double ratio = rms(out, 4 * 160, 6 * 160) / rms(in, 4 * 160, 6 * 160);
        assertTrue("level ratio " + ratio, ratio > 0.7 && ratio < 1.3);

        IlbcCodec.decodeFrame(new byte[38], decoded, 38);
        assertEquals("an empty frame is silence", 0, rms(decoded, 0, 160), 0);
    }

    @Test
    public void callAudioGoesFromMicrophoneFileToSpeakerFile() throws Exception {
        File mic = tmp.newFile("mic.wav");
        File speaker = new File(tmp.getRoot(), "speaker.wav");
        short[] said = tone(16000 * 2, 300, 16000);
        ByteBuffer wav = ByteBuffer.allocate(44 + 2 * said.length).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + 2 * said.length).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes()).putInt(2 * said.length);
        for (short s : said) {
            wav.putShort(s);
        }
        Files.write(mic.toPath(), wav.array());

        NativeAudio sender = new NativeAudio();
        NativeAudio receiver = new NativeAudio();
        System.setProperty("device.mic", mic.getPath());
        assertEquals(0, sender.open(1, 1, 1, 8000));
        System.clearProperty("device.mic");
        System.setProperty("device.speaker", speaker.getPath());
        assertEquals(0, receiver.open(1, 1, 1, 8000));
        System.clearProperty("device.speaker");
        sender.setOpusBitrate(12000);
        try {
            byte[] first = new byte[5000];
            byte[] second = new byte[5000];
            // one second of 40 ms frames, each pair handed on in reverse order
            for (short seq = 0; seq < 25; seq += 2) {
                int len1 = sender.readOpusFrame(first);
                int len2 = sender.readOpusFrame(second);
                assertTrue(len1 > 0 && len2 > 0);
                receiver.writeOpusFrameWithSeq(second, (short) len2, seq + 1);
                receiver.writeOpusFrameWithSeq(first, (short) len1, seq);
            }
            Thread.sleep(300);
        } finally {
            sender.close(1);
            receiver.close(1);
        }

        ByteBuffer played = ByteBuffer.wrap(Files.readAllBytes(speaker.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(8000, played.getInt(24));
        short[] heard = new short[played.getInt(40) / 2];
        for (int i = 0; i < heard.length; i++) {
            heard[i] = played.getShort(44 + 2 * i);
        }
        int start = 0;
        while (start < heard.length && Math.abs(heard[start]) < 1000) {
            start++;
        }
        assertTrue("the tone is heard", start + 4000 < heard.length);
        short[] expected = tone(8000, 300, 8000);
        assertTrue(correlation(heard, start + 800, expected, 0, 3200, 27) > 0.9);
        double ratio = rms(heard, start + 800, 3200) / rms(expected, 0, 3200);
        assertTrue("level ratio " + ratio, ratio > 0.7 && ratio < 1.3);
    }
}
