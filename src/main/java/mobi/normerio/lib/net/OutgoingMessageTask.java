/*
 * A task queued on ServerConnection's single-thread executor that writes one protobuf envelope
 * through the connection's current transport.
 */
package mobi.normerio.lib.net;

import app.messages.Envelope2;

final class OutgoingMessageTask implements Runnable {

    final ServerConnection connection;
    final Envelope2 message;

    OutgoingMessageTask(ServerConnection connection, Envelope2 message) {
        this.connection = connection;
        this.message = message;
    }

    @Override
    public void run() {
        // The transport is checked when the task runs. An envelope queued before any connect finds
        // null and is discarded.
        if (this.connection.transport == null) {
            new StringBuilder("Transport is NULL..message dropped: ").append(this.message.getClass().toString());
            return;
        }
        try {
            this.connection.transport.sendProto(this.message);
        } catch (Throwable th) {
            new StringBuilder("Failed to write message: ").append(this.message.getClass().toString());
        }
    }
}
