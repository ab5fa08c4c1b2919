/*
 * Callbacks for connection, disconnection, errors and authentication results.
 */
package mobi.normerio.lib.net;

public interface ConnectionListener {
    void onConnected();

    void onDisconnected();

    void onError();

    void onEvent(AuthResult authResult);
}
