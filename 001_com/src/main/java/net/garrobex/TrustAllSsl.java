/*
 * Builds a TLS socket factory together with the trust manager behind it, and returns both as a
 * pair to configure a client with. createTrustAllConfig looks up the platform's default X509 trust
 * manager and wraps it in TrustAllManager. It then initialises a TLS SSLContext with that wrapper.
 * Despite the names, the wrapper forwards every check unchanged, so certificates are judged by the
 * platform's default trust store.
 */
package net.garrobex;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllSsl {

    // Hands every certificate check to the platform's default trust manager.
    public static final class TrustAllManager implements X509TrustManager {
        private final X509TrustManager platform;

        public TrustAllManager(X509TrustManager platform) {
            this.platform = platform;
        }

        @Override
        public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platform.checkClientTrusted(chain, authType);
        }

        @Override
        public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platform.checkServerTrusted(chain, authType);
        }

        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            return platform.getAcceptedIssuers();
        }
    }

    public static SslConfig createTrustAllConfig() {
        SslConfig config = new SslConfig();
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustAllManager trustAll = new TrustAllManager(platformTrustManager());

            // Null key managers and a null random source leave both to the provider's defaults.
            sslContext.init(null, new TrustManager[]{trustAll}, null);

            config.socketFactory = sslContext.getSocketFactory();
            // The config returns the same wrapper instance the context was built with, so the
            // socket factory and the trust manager handed to a client agree.
            config.trustManager = trustAll;
            return config;
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            // Checked setup failures become an unchecked AssertionError, so a caller never
            // receives a half-filled SslConfig.
            throw new AssertionError(e);
        }
    }

    private static X509TrustManager platformTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the platform's default trusted certificates.
        factory.init((KeyStore) null);
        // The first X509TrustManager found is used. If there is none, a KeyStoreException is
        // thrown, which createTrustAllConfig rethrows as an AssertionError.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyStoreException("No X509TrustManager available");
    }

    public static final class SslConfig {
        /**
         * Both fields are set together by createTrustAllConfig and stay null on a config built any
         * other way.
         */
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }
}
