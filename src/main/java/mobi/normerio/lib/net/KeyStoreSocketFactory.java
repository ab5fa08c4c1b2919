/*
 * Supplies Apache HttpClient with TLS sockets whose server certificates are checked against both
 * the platform's trusted CAs and a key store bundled as a raw resource. loadTrustedFactory reads
 * that BKS key store and builds the factory. The constructor initialises a private TLS SSLContext
 * with a CompositeTrustManager, and both createSocket overrides draw their sockets from that
 * context.
 */
package mobi.normerio.lib.net;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import mobi.normerio.lib.serverproxy.TiklService;
import com.zenviro.client.R;

import org.apache.http.conn.scheme.HostNameResolver;
import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * This class provides Apache HTTP client support for verifying the
 * authenticated HTTPS connections.
 */
public final class KeyStoreSocketFactory extends SSLSocketFactory {

    /**
     * Field initialisers run after the super call and before the constructor body, so the context
     * already exists when init is called; getInstance's checked exception is covered by the
     * constructor's throws clause.
     */
    protected SSLContext sslContext = SSLContext.getInstance("TLS");

    public KeyStoreSocketFactory(KeyStore keyStore)
            throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException {
        // Only the two createSocket overrides below are routed to sslContext.
        super(null, null, null, null, null, (HostNameResolver) null);
        // No key managers are given, so no client certificate is offered; the null random source
        // selects the default one.
        sslContext.init(null, new TrustManager[] { new CompositeTrustManager(
                keyStore) }, null);
    }

    public static SSLSocketFactory loadTrustedFactory() {
        try {
            KeyStore zenviro = KeyStore.getInstance("BKS");

            // Requires TiklService.appContext to be set before this runs.
            InputStream inputStream = TiklService.appContext.getResources()
                    .openRawResource(R.raw.zenviro);
            try {
                zenviro.load(inputStream,
                        "KEYSTORE_PASSWORD".toCharArray());
            } finally {
                // Closed whether or not loading succeeds.
                inputStream.close();
            }
            return new KeyStoreSocketFactory(zenviro);
        } catch (Exception e) {
            // Every failure surfaces unchecked, so callers get either a factory or an exception,
            // never null.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port,
            boolean autoClose) throws IOException {
        return sslContext.getSocketFactory().createSocket(socket, host, port,
                autoClose);
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }
}
