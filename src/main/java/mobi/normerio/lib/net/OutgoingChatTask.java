/*
 * A task queued on ServerConnection's single-thread executor that writes one chat record through
 * the connection's current transport.
 */
package mobi.normerio.lib.net;

import app.chat.model.BaseRecord;

final class OutgoingChatTask implements Runnable {
    final ServerConnection connection;
    final BaseRecord message;

    OutgoingChatTask(ServerConnection connection, BaseRecord message) {
        this.connection = connection;
        this.message = message;
    }

    @Override
    public void run() {
        // The transport is read when the task runs, not when it is queued. If no transport exists
        // yet, the record is dropped and not retried.
        if (this.connection.transport == null) {
            new StringBuilder("Transport is NULL..message dropped: ").append(this.message.getClass().toString());
            return;
        }
        try {
            this.connection.transport.sendJava(this.message);
        } catch (Throwable th) {
            new StringBuilder("Failed to write message: ").append(this.message.getClass().toString());
        }
    }
}
