/*
 * Downloads the live avatar for one chat message on a background thread and records where it was
 * saved. start hands the task to TaskExecutor. run then picks a new file name in the voicesnap
 * media folder and stores it in the message's liveAvatarPath before downloading. It retries
 * S3Downloader with growing pauses and reports the outcome to MetricsManager. Only on success does
 * it write the path to ChatMessageStore, keyed by the chat hash and the sender id. Any exception
 * ends the run silently.
 */
package mobi.normerio.lib.im;

import app.chat.ChatMessageStore;
import java.io.File;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import app.storage.FileUtils;
import support.TaskExecutor;
import telephony.TimeUtil;
import app.transfer.S3Downloader;

public final class AvatarDownloadTask implements Runnable {

    private final ChatMessage state;
    private final Conversation session ;

    public AvatarDownloadTask(ChatMessage state, Conversation session) {
        this.state = state;
        this.session = session;
    }

    public void start() {
        TaskExecutor.execute(this);
    }

    @Override
    public void run() {
        String url = state.payload.getChecksum();
        boolean success = false;
        // The path is null when MediaPaths finds no usable external storage.
        state.liveAvatarPath = MediaPaths.newVoiceSnapFileName();
        String logMsg = "Downloading live avatar from " + url + " to " + state.liveAvatarPath;
        try {
            // A pause follows every failed attempt, the last one included: 200 ms after attempts
            // 0–3, 500 ms after 4–7 and 1000 ms after 8–14. A download that never succeeds
            // therefore waits 4*200 + 4*500 + 7*1000 = 9800 ms in total.
            for (int attempt = 0; attempt < 15; attempt++) {
                long startTime = System.currentTimeMillis();
                boolean downloaded = S3Downloader.downloadToFile(url, false, state.liveAvatarPath);
                if (downloaded) {
                    success = true;
                    logDownloadRate(startTime);
                    break;
                }
                int retryMs = 2 * 100;
                if (attempt >= 4) retryMs = 5 * 100;
                if (attempt >= 8) retryMs = 10 * 100;
                logMsg = "Download failed on attempt #" + attempt + ". Retrying in " + retryMs + " millisecond";
                TimeUtil.waitFor(retryMs);
            }
            MetricsManager.INSTANCE.reportFileDownload(success);
            if (success) {
                ChatMessageStore.updateLiveAvatarPath(session.getChatHash(),state.payload.getSenderId(),
                        state.liveAvatarPath,null);
            }
        } catch (Exception e) {
            //Ignore
        }
    }

    /**
     * The rate comes from the saved file's length on disk and the time elapsed since the attempt
     * began.
     */
    private void logDownloadRate(long startTime) {
        long endTime = System.currentTimeMillis();
        long fileSize = new File(state.liveAvatarPath).length();
        String logMsg = "File Download rate Kb/sec = " + FileUtils.calcKbps(fileSize, startTime, endTime);
    }
}
