/*
 * Builds the platform's default host check, its first X509 trust manager from the default
 * keystore, and a TLS socket factory using that trust manager, once, when the class loads. A
 * failure while building throws IllegalStateException, which surfaces as an error initialising the
 * class.
 */
package com.dradaza.bible.adsystem.network.core.ssl;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** The platform's own TLS settings: its host check, trust store and socket factory. */
public class SSLConfig {
    public static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();
    /**
     * Declared before the socket factory because static fields are set in textual order and the
     * factory reads this one.
     */
    public static final X509TrustManager DEFAULT_X509TRUSTMANAGER = platformTrustManager();
    public static final SSLSocketFactory DEFAULT_SSL_SOCKET_FACTORY = socketFactory(DEFAULT_X509TRUSTMANAGER);

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's installed CA certificates.
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
            throw new IllegalStateException("no X509TrustManager");
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SSLSocketFactory socketFactory(X509TrustManager trustManager) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; a null random lets the
            // provider use its default source.
            context.init(null, new TrustManager[]{trustManager}, null);
            return context.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            throw new IllegalStateException(e);
        }
    }
}
