/*
 * Stand-in for httpclient 4.5's org.apache.http.impl.conn.SchemeRegistryFactory, the default
 * "http"/"https" schemes of DefaultHttpClient (PhoneAuthTask, S3Uploader, S3Downloader, ...). On a
 * phone the app gets the platform's Apache HTTP classes, whose parts fit together. Here the Android
 * runtime (android-all, which Robolectric loads first) brings its own org.apache.http.conn.ssl.
 * SSLSocketFactory, which has only the old LayeredSocketFactory interface, while httpclient 4.5
 * registers it as a SchemeSocketFactory: every https request then fails with
 * IncompatibleClassChangeError. This copy registers the https factory through the Scheme
 * constructor for the old interface, which wraps it in an adaptor; with httpclient's own
 * SSLSocketFactory (outside Robolectric) it works the same way. The factory is the platform
 * default one: the JVM's default trust store (javax.net.ssl.trustStore) and host name checks.
 */
package org.apache.http.impl.conn;

import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;

@Deprecated
public final class SchemeRegistryFactory {

    public static SchemeRegistry createDefault() {
        SchemeRegistry registry = new SchemeRegistry();
        registry.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
        registry.register(new Scheme("https", (SocketFactory) SSLSocketFactory.getSocketFactory(), 443));
        return registry;
    }

    /** The same: the platform's default factory already follows the system properties. */
    public static SchemeRegistry createSystemDefault() {
        return createDefault();
    }
}
