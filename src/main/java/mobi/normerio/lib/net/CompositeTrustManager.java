/*
 * Combines the platform's default X.509 trust managers with managers built from the supplied key
 * stores into a single X509TrustManager. The constructor gathers them in order, default first. A
 * server chain passes if any manager accepts it, while client chains go only to the first manager.
 */
package mobi.normerio.lib.net;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * This class adds the default X.509 trust managers and those of the given key
 * stores into the trust manager collection.
 */
public final class CompositeTrustManager implements X509TrustManager {
    /**
     * Filled once by the constructor, with the default factory's managers ahead of those from the
     * key stores.
     */
    protected ArrayList<X509TrustManager> trustManagers = new ArrayList<X509TrustManager>();

    protected CompositeTrustManager(KeyStore... keyStores) {
        final ArrayList<TrustManagerFactory> factories = new ArrayList<TrustManagerFactory>();
        try {
            final TrustManagerFactory original = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            original.init((KeyStore) null);
            factories.add(original);
            for (KeyStore keyStore : keyStores) {
                final TrustManagerFactory custom = TrustManagerFactory
                        .getInstance(TrustManagerFactory.getDefaultAlgorithm());
                custom.init(keyStore);
                factories.add(custom);
            }
        } catch (Exception e) {
            // Any failure while building the factories, such as an uninitialised key store, is
            // rethrown unchecked.
            throw new RuntimeException(e);
        }
        for (TrustManagerFactory tmf : factories)
            for (TrustManager tm : tmf.getTrustManagers())
                if (tm instanceof X509TrustManager)
                    trustManagers.add((X509TrustManager) tm);

        // Guarantees that index 0 exists for checkClientTrusted.
        if (trustManagers.size() == 0)
            throw new RuntimeException("Couldn't find any X509TrustManagers");
    }

    /*
     * Below are the methods for X509 trust manager.
     */

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        // Only the first manager judges client chains; the added key stores take no part.
        trustManagers.get(0).checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        // The chain is trusted if *ANY* of the trust managers accepts it.
        for (X509TrustManager tm : trustManagers)
            try {
                // A manager that rejects the chain throws CertificateException and the loop moves
                // on; any other exception type escapes at once.
                tm.checkServerTrusted(chain, authType);
                return;
            } catch (CertificateException e) {
            }
        // Reached only when every manager rejected the chain; their individual causes are dropped.
        throw new CertificateException();
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Concatenates each manager's issuers in list order, keeping duplicates.
        final ArrayList<X509Certificate> list = new ArrayList<X509Certificate>();
        for (X509TrustManager tm : trustManagers)
            list.addAll(Arrays.asList(tm.getAcceptedIssuers()));
        return list.toArray(new X509Certificate[list.size()]);
    }
}
