/*
 * Uploads a pending outgoing message's media: the preview first when one exists, then the main
 * file, and then records the resulting ids and checksums. run drives the sequence. It marks the
 * message queued and calls uploadMedia once per file. On success it writes the ids to
 * ChatMessageStore and then notifies the message through onUploaded. uploadMedia gets an upload
 * target from the shared PreKeyPool through fetchUrl and retries S3Uploader against it, moving to
 * a fresh target after repeated failures; largeFileNote is a separate static size helper.
 */
package mobi.normerio.lib.im;

import java.io.File;

import app.chat.ChatMessageStore;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.net.ServerConnection;
import app.chat.model.Entry;
import app.storage.FileUtils;
import telephony.TimeUtil;
import app.transfer.S3Uploader;

public final class MediaUploader implements Runnable {
    /**
     * The message being sent; its paths are read here, and its state hooks are called as the
     * upload advances.
     */
    private final OutgoingMessage pending;
    private final String logTag;

    public MediaUploader(OutgoingMessage pending) {
        this.pending = pending;
        this.logTag = "MediaSender " + pending.getServerId() + ": ";
    }

    /**
     * Makes at most three take calls on the pool and returns the first non-null entry, or null
     * after three misses.
     */
    private PreKeyEntry fetchUrl() {
        PreKeyEntry ret = null;
        int urlTries = 3;
        for (int i = 0; i < urlTries; i++) {
            new StringBuilder().append(logTag).append("Getting URL - attempt #").append(i);
            ret = PreKeyPool.INSTANCE.take();
            if (ret != null) {
                new StringBuilder().append(logTag).append("Getting URL succeeded on attempt #").append(i);
                break;
            }
            new StringBuilder().append(logTag).append("Getting URL failed on attempt #").append(i)
                    .append(", requesting another URL");
            // On a miss, asks the pool for one more entry before the next take; after the third
            // miss ret stays null and callers give up.
            PreKeyPool.INSTANCE.requestPreKeys(1);
        }
        return ret;
    }

    @Override
    public void run() {
        File previewFile = null;
        File imgFile = null;

        new StringBuilder("message: ").append(pending.getMessage());
        // Marked queued before any file work; an early return after a failed preview leaves
        // whatever state uploadMedia set last.
        pending.markQueued();
        String uploadedPreviewMediaId = null;
        String uploadedMediaId = null;
        String previewPath = null;
        String imagePath = null;
        String previewMd5Hex = null;
        String md5Hex = null;

        previewPath = pending.getThumbPath();
        imagePath = pending.getPath();

        // new File throws on a null path; this catch swallows that and any other error, leaving
        // the File variable unset.
        try {
            if (previewPath != null) {
                // Progress 10 is reported only when a preview path exists.
                pending.onProgress(10);
                previewFile = new File(previewPath);
                new StringBuilder("Size of Preview is... ").append(previewFile.length());
            }
            imgFile = new File(imagePath);
            new StringBuilder("Size of Actual file is... ").append(imgFile.length());
        } catch (Exception e) {
        }

        /**
         * Upload the preview file first and then the intended file later
         */
        if (previewPath != null) {
            long uploadStartTime = System.currentTimeMillis();
            new StringBuilder(".............................Uploading Preview of Size ")
                    .append(previewFile.length());

            // The preview goes up with inAvatarsBucket false; if it fails, run returns here, so
            // the main file is never tried and onUploaded is never called.
            Entry result = uploadMedia(previewPath, false);
            long uploadEndTime = System.currentTimeMillis();
            if (result == null) {
                return;
            } else {
                // The Entry's title is used as the media id and its detail as the checksum; the
                // main file's result below is read the same way.
                uploadedPreviewMediaId = result.title;
                previewMd5Hex = result.detail;
            }
            new StringBuilder("Preview uploaded to S3 data rate Kb/sec = ")
                    .append(FileUtils.calcKbps(previewFile.length(),
                            uploadStartTime, uploadEndTime))
                    .append(" totalSize = ").append(previewFile.length());
        }

        /***
         * Upload the Main attached file
         */
        long uploadStartTime = System.currentTimeMillis();
        // The main file goes up with inAvatarsBucket true; a null result ends run with no store
        // update and no onUploaded call.
        Entry result = uploadMedia(imagePath, true);
        long uploadEndTime = System.currentTimeMillis();
        if (result != null) {
            uploadedMediaId = result.title;
            md5Hex = result.detail;

            new StringBuilder("File uploaded to S3 rate Kb/sec = ")
                    .append(FileUtils.calcKbps(imgFile.length(),
                            uploadStartTime, uploadEndTime));

            // Zero stands for no preview; otherwise the preview's byte length is cast to int.
            int previewSizeToSend = previewFile == null ? 0
                    : (int) previewFile.length();

            new StringBuilder("message: ").append(pending.getMessage());
            // The store is updated before the message is notified; the preview id and checksum are
            // null when no preview was sent, and the last argument is always null here.
            ChatMessageStore.updateAttachmentUrl(pending.getChatId(),
                    pending.getServerId(), uploadedMediaId,
                    uploadedPreviewMediaId, md5Hex, previewMd5Hex, null);
            pending.onUploaded(uploadedMediaId, uploadedPreviewMediaId,
                    md5Hex, previewMd5Hex, previewSizeToSend, imgFile.length());
        }
    }

    /**
     * Tries up to three targets, each fetched through fetchUrl (itself up to three pool takes),
     * and up to five uploads per target, pausing one second after every failed try including the
     * fifth. Worst case is 3 × 5 = 15 upload calls and about 15 seconds of pauses. Returns the
     * successful target's item Entry, or null.
     */
    public Entry uploadMedia(String sourcePath, boolean inAvatarsBucket) {
        int urlTries = 3;
        Entry uploadResult = null;
        for (int i = 0; i < urlTries; i++) {
            new StringBuilder().append(logTag).append("Handling pending msg.. Waiting for URL #").append(i);
            PreKeyEntry prekey = fetchUrl();
            if (prekey == null) {
                new StringBuilder().append(logTag).append("Failed to send media chat due to no URL.");
                // Without a target the message is marked sending and the method returns at once,
                // skipping any remaining targets.
                pending.markSending();
                return null;
            }

            // Runs once for each target obtained, before its first upload attempt.
            pending.discard();

            boolean uploaded = false;
            int uploadTries = 5;
            for (int uploadTry = 0; uploadTry < uploadTries; uploadTry++) {
                uploaded = S3Uploader.uploadFile(sourcePath,
                        prekey.item.subtitle, prekey.incoming, pending,
                        inAvatarsBucket);
                if (uploaded) {
                    new StringBuilder().append(logTag).append("Upload succeeded on attempt #").append(uploadTry);
                    // Sent only after a successful upload.
                    ServerConnection.getInstance().sendAlertOn();
                    break;
                } else {
                    new StringBuilder().append(logTag).append("Upload failed on attempt #").append(uploadTry)
                            .append(". Retrying in 1 second");
                    TimeUtil.waitFor(1000);
                }
            }
            // One metric per target, recording whether any of its five tries succeeded.
            MetricsManager.INSTANCE.reportFileUpload(uploaded);
            if (uploaded) {
                uploadResult = prekey.item;
                break;
            } else {
                // A failed target marks the message cancelled even though the loop may still go on
                // to another target and succeed.
                pending.markCancelled();
                new StringBuilder().append(logTag).append("Upload failed with URL #").append(i);
            }
        }

        new StringBuilder().append(logTag).append("done");
        return uploadResult;
    }

    /**
     * Uses decimal megabytes and integer division, and returns null unless the result exceeds 50.
     * Example: 75,500,000 bytes gives 75 and " (75 MB/50 MB)", and the metric is reported;
     * 50,999,999 bytes gives 50 and null. A missing file has length 0, so it also returns null.
     */
    public static String largeFileNote(String path) {
        String ret = null;
        long bytesUsed = new File(path).length();
        long mbUsed = bytesUsed / 1000000;
        if (mbUsed > 50) {
            ret = " (" + mbUsed + " MB/50 MB)";
            MetricsManager.INSTANCE.reportMaxFileSizeExceeded(Long
                    .toString(mbUsed));
        }
        return ret;
    }
}
