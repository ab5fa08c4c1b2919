/*
 * Tracks one outgoing chat message during its upload. It holds queued, cancelled and sent flags,
 * stores upload progress in IntPairCache under the payload's sender id, and writes the upload
 * result into the payload before handing it to ChatManager to send again.
 */
package mobi.normerio.lib.im;

import app.chat.ChatMessageStore;

public final class OutgoingMessage implements ProgressListener {

    private String chatId;
    private ChatMessage sendRecord;
    /**
     * Starts queued, so isSendable stays false until markSending is called.
     */
    private boolean queued = true;
    private boolean cancelled = false;
    private boolean sent = false;

    public OutgoingMessage(String chatId, ChatMessage msg, int initState, String fileName) {
        this.chatId = chatId;
        this.sendRecord = msg;
    }

    /**
     * Copies the uploaded URL, preview URL, name, type and size into the payload, narrowing width
     * and height to int, then marks it sent and passes the payload to ChatManager.resendMessage.
     */
    void onUploaded(String ur1, String publicThumbUrl, String name, String mimeType, long width, long height) {
        
        sendRecord.payload.setUrl(ur1);
        sendRecord.payload.setPreviewUrl(publicThumbUrl);
        sendRecord.payload.setFileName(name);
        sendRecord.payload.setContentType(mimeType);
        sendRecord.payload.setHeight((int) height);
        sendRecord.payload.setWidth((int) width);

        sent = true;
        
        
        ChatManager.INSTANCE.resendMessage(sendRecord.payload);
        String.format("Sent '%s' of type %d at %s uploaded at %s",
                sendRecord.payload.getMessage(), sendRecord.payload.getStatus(),
                sendRecord.attachmentPath, ur1);
    }

    /** Path of attachment */
    String getPath() {
        return sendRecord != null ? sendRecord.attachmentPath : null;
    }
    
    /** Path of attachment thumbnail */
    String getThumbPath() {
        return sendRecord != null ? sendRecord.previewPath : null;
    }

    int getServerId() {
        return sendRecord != null ? sendRecord.payload.getSenderId() : 0;
    }

    public String getMessage() {
        return sendRecord != null ? sendRecord.payload.getMessage() : null;
    }
    
    @Override
    public void onProgress(int percentage) {
        if (sendRecord != null) {
            IntPairCache.put(sendRecord.payload.getSenderId(), percentage);
        }
    }
    
    public String getChatId() {
        return chatId;
    }
    
    /**
     * True only after markSending and before onUploaded has set sent.
     */
    public boolean isSendable() {
        return !queued && !sent;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void markQueued() {
        queued = true;
    }
    
    public void markSending() {
        queued = false;
    }

    /**
     * Also stores progress 5 for this message in IntPairCache.
     */
    public void markCancelled() {
        queued = false;
        cancelled = true;
        onProgress(5);
    }
    
    /**
     * Passes null as the upload count to ChatMessageStore; it reads sendRecord without the null
     * check the getters use.
     */
    public void discard() {
        ChatMessageStore.updateUploadCount(chatId, sendRecord.payload.getSenderId(), null);
    }

}
