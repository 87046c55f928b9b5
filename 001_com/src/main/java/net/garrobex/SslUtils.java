/*
 * Builds a TLS SSLContext whose only trust manager wraps the first X509TrustManager that the
 * default TrustManagerFactory yields for the platform key store. It returns the context's socket
 * factory paired with that same wrapper. Callers that must hand both a socket factory and its
 * trust manager to a client can take them from one SslConfig, so the two always match.
 * PlatformTrustManager adds no checks of its own and forwards every call to its delegate. Setup
 * failures surface as an AssertionError rather than as a checked exception.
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

/**
 * TLS/SSL configuration helper that builds an SSL socket factory together with its trust manager.
 */
public final class SslUtils {

  // ==============================
  // ========== Types ==========
  // ==============================

  /**
   * X509TrustManager that checks certificates against the platform's default trust store.
   */
  public static final class PlatformTrustManager implements X509TrustManager {
    private final X509TrustManager delegate;

    public PlatformTrustManager(X509TrustManager delegate) {
      this.delegate = delegate;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {
      // A CertificateException from the delegate propagates unchanged, which is how JSSE learns
      // that a chain is rejected and fails the handshake.
      delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType)
        throws CertificateException {
      delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
      return delegate.getAcceptedIssuers();
    }
  }

  /**
   * Holder for the SSL socket factory and the trust manager it was built with.
   */
  public static final class SslConfig {
    /**
     * Both fields stay null until createUnsafeConfig fills them, and the factory's context was
     * initialised with exactly the trust manager stored beside it.
     */
    public SSLSocketFactory socketFactory;
    public X509TrustManager trustManager;
  }

  // ==============================
  // ========== Factory Methods ==========
  // ==============================

  /**
   * Create the SSL configuration; certificates are checked against the platform trust store.
   */
  public static SslConfig createUnsafeConfig() {
    SslConfig sslConfig = new SslConfig();
    try {
      SSLContext sslContext = SSLContext.getInstance("TLS");
      TrustManagerFactory trustManagerFactory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore makes the factory load the default trust store, which gives the wrapped
      // manager its CA set.
      trustManagerFactory.init((KeyStore) null);
      X509TrustManager platformTrustManager = null;
      // A factory can return several managers of different types, so only the first X509 one is
      // kept; if there is none, the KeyStoreException below is thrown.
      for (TrustManager candidate : trustManagerFactory.getTrustManagers()) {
        if (candidate instanceof X509TrustManager) {
          platformTrustManager = (X509TrustManager) candidate;
          break;
        }
      }
      if (platformTrustManager == null) {
        throw new KeyStoreException("No X509TrustManager available");
      }
      PlatformTrustManager trustManager = new PlatformTrustManager(platformTrustManager);
      TrustManager[] trustManagers = new TrustManager[] { trustManager };
      // Null key managers mean no client certificate is offered, and a null SecureRandom lets the
      // provider pick its default source.
      sslContext.init(null, trustManagers, null);
      sslConfig.socketFactory = sslContext.getSocketFactory();
      sslConfig.trustManager = trustManager;
      return sslConfig;
    } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
      // Wrapping these checked failures means callers need no try/catch; the KeyStoreException
      // thrown above also ends up here.
      throw new AssertionError(e);
    }
  }
}
