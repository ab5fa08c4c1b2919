/*
 * Records encoded voice frames from VoiceCodec into a file on a background thread. startRecording
 * sets the instance flag and the static isRecording flag, then starts a thread that runs run().
 * run appends each frame to a buffered file stream and reports the codec's level to the listener.
 * The loop ends when stopRecording clears running or other code clears isRecording. On exit it
 * stops the codec and resets both flags.
 */
package mobi.normerio.lib.im;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import com.zenviro.client.RecordingListener;
import mobi.normerio.lib.audio.VoiceCodec;

public final class AudioRecorder implements Runnable {
    private boolean deleteOnStop = false;

    /**
     * Static, so it is shared by every recorder; clearing it from anywhere ends each running loop
     * at its next frame check.
     */
    public static boolean isRecording = false;
    RecordingListener listener = null;
    /**
     * Volatile so the recording thread's loop sees the write that stopRecording makes from another
     * thread.
     */
    private volatile boolean running = false;
    private int frameCount = 0;
    private File outputFile;

    public AudioRecorder(String path) {
        outputFile = new File(path);
    }

    public void setListener(RecordingListener listener) {
        this.listener = listener;
    }

    public void startRecording() {
        // This guard stops a second thread from writing to the same file while one is already
        // running.
        if (!running) {
            RawAudioPlayer.resetPlayback();
            running = true;
            isRecording = true;
            new Thread(this).start();
        }
    }

    // Stops the recording thread after a short delay.
    public void stopRecording() {
        try {
            Thread.sleep(300);
            running = false;
        } catch (Exception ignored) {
        }
    }

    public void run() {
        this.frameCount = 0;
        VoiceCodec audioCodec = new VoiceCodec();
        BufferedOutputStream fos = null;
        try {
            fos = new BufferedOutputStream(new FileOutputStream(this.outputFile));
            audioCodec.startRecording();
            while (this.running) {
                if (!isRecording) {
                    break;
                }
                // Frames are appended back to back with no length header, so the file is the raw
                // concatenation of readEncodedFrame results.
                fos.write(audioCodec.readEncodedFrame());
                this.frameCount++;
                if (this.listener != null) {
                    this.listener.onLevelChanged(VoiceCodec.getCurrentLevel());
                }
            }
            fos.flush();
            fos.close();
            if (this.deleteOnStop) {
                this.outputFile.delete();
            }
        } catch (Exception e) {
            this.running = false;
        } finally {
            // Runs even when opening or writing the file throws, so the codec is always told to
            // stop.
            audioCodec.stopRecording();
            this.running = false;
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }
        isRecording = false;
    }
}
