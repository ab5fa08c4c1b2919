/*
 * Downloads a chat message's media on a background thread and updates the message's state. Each
 * start method sets the source URL, the destination path and the pendingFlag/failedFlag pair, then
 * hands the task to TaskExecutor. run must therefore only execute after one of them. run retries
 * S3Uploader.downloadFile, reports the result to MetricsManager and records the stored path in
 * ChatMessageStore on success. It then notifies the Conversation if pendingFlag is still set,
 * clears both flags and offers image or video files to the media scanner.
 */
package mobi.normerio.lib.im;

import app.chat.ChatMessageStore;
import java.io.File;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.net.ServerConnection;
import app.storage.FileUtils;
import support.TaskExecutor;
import telephony.TimeUtil;
import app.transfer.S3Uploader;

public final class MediaReceiveTask implements Runnable {
    private final ChatMessage state;
    private final Conversation session;
    private final String logPrefix;

    private String sourceUrl;
    private String destPath;
    private boolean usePreviewUrl = false;

    public MediaReceiveTask(ChatMessage state, Conversation session) {
        this.state = state;
        this.session = session;
        this.logPrefix = "MediaReceiver " + this.state.payload.getSenderId() + ": ";
    }


    /**
     * Downloads the payload's preview URL into previewPath and marks the message pending, so run
     * notifies the conversation at the end.
     */
    public void startMediaDownload() {
        this.sourceUrl = this.state.payload.getPreviewUrl();
        this.destPath = this.state.previewPath;
        this.state.pendingFlag = true;
        this.state.failedFlag = false;
        this.usePreviewUrl = false;
        TaskExecutor.execute(this);
    }

    /**
     * Downloads the payload's main URL into attachmentPath, which is resolved from the file name
     * through the Conversation the first time. Audio is marked pending so run notifies the
     * conversation. Other types get failedFlag set and pendingFlag cleared, so run sends no
     * notification for them.
     */
    public void startPreviewDownload() {
        this.sourceUrl = this.state.payload.getUrl();
        if (this.state.attachmentPath == null) {
            this.state.attachmentPath = session.resolveAttachmentPath(state.payload.getFileName());
        }
        this.destPath = this.state.attachmentPath;
        if (MessageTypes.isAudioMessage(state.payload)) {
            this.state.pendingFlag = true;
            this.state.failedFlag = false;
        }
        else {
            this.state.failedFlag = true;
            this.state.pendingFlag = false;
        }
        this.usePreviewUrl = true;
        TaskExecutor.execute(this);
    }

    @Override
    public void run() {
        String logMsg = logPrefix + "In the thread to receive media message of type " + this.state.payload.getStatus();
        boolean success = false;
        try {
            logMsg = logPrefix + "Downloading media at..." + this.sourceUrl;
            logMsg = logPrefix + "Destination Path is " + this.destPath;
            // Waits 1 s after each of the first five failures and 30 s after each later one, the
            // tenth included. A run that fails every time therefore waits 5*1 + 5*30 = 155 s.
            for (int attempt = 0; attempt < 10; attempt++) {
                long startTime = System.currentTimeMillis();
                success = S3Uploader.downloadFile(state, this.sourceUrl, this.destPath);
                long endTime = System.currentTimeMillis();
                if (!success) {
                    int delayTime = 1000;
                    if (attempt >= 5) {
                        delayTime = 30 * delayTime;
                    }
                    logMsg = logPrefix + "Download failed on attempt #" + attempt + ". Retrying in " + (delayTime / 1000) + " second";
                    TimeUtil.waitFor(delayTime);
                    continue;
                }
                logMsg = logPrefix + "Download succeeded on attempt #" + attempt;
                File file = new File(this.destPath);
                long fileSize = file.length();
                logMsg = "File Download rate Kb/sec = " + FileUtils.calcKbps(fileSize, startTime, endTime);
                // Reached only on a successful attempt, just before the loop ends.
                ServerConnection.getInstance().sendAlertOff();
                break;
            }

            MetricsManager.INSTANCE.reportFileDownload(success);

            if (!success) {
                // download failed
                if (this.state.pendingFlag && !this.state.failedFlag && (MessageTypes.isImageOrVideoMessage(this.state.payload) || MessageTypes.isVoiceSnapMessage(this.state.payload))) {
                    logMsg = logPrefix + "Could not download preview";
                }
                else {
                    logMsg = logPrefix + "Could not download message";
                }
            }
            else {
                logMsg = logPrefix + "Finished downloading media...downloaded=" + success;
                // A self-sent location stores previewPath instead of attachmentPath, clears
                // pending and returns early. That skips the notification, the flag reset and the
                // gallery scan below.
                if (MessageTypes.isLocationMessage(this.state.payload) &&
                        this.state.isSelf()) {
                    ChatMessageStore.updatePreview(session.getChatHash(),
                            this.state.payload.getSenderId(), this.state.previewPath, null);
                    this.state.pendingFlag = false;
                    return;
                }
                else {
                    ChatMessageStore.updateAttachment(session.getChatHash(),
                            this.state.payload.getSenderId(), this.state.attachmentPath, null);
                }
            }
        }
        catch (Exception e) {
            logMsg = logPrefix + "Could not download message " ;
        }

        // Reached after a failure, an exception or a non-location success; the notification fires
        // only while pendingFlag is still set.
        if (this.state.pendingFlag) {
            session.notifyMessage(this.state);
        }
        // Both flags are cleared whatever the outcome, so a later start call begins from a known
        // state.
        this.state.pendingFlag = false;
        this.state.failedFlag = false;

        scanIntoGallery();

        logMsg = logPrefix + "done";
    }

    /**
     * Only image or video messages with an attachmentPath are considered, and every exception is
     * swallowed.
     */
    private void scanIntoGallery() {
        try {
            if (MessageTypes.isImageOrVideoMessage(this.state.payload) &&
                    this.state.attachmentPath != null) {
                File attachFile = new File(this.state.attachmentPath);
                // The scan runs only when the file's byte length equals payload.getHeight(); when
                // they differ, the scan is skipped.
                if (attachFile.length() == this.state.payload.getHeight()) {
                    new MediaScanner().scanFile(this.state.attachmentPath);
                } else {
                    String logMsg = "File len mismatch..not scanning into gallery " + attachFile.length()
                            + ", " + this.state.payload.getHeight();
                }
            }
        }
        catch (Exception e) {
            //Ignore
        }
    }
}
