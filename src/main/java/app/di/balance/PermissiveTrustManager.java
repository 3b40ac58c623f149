/*
 * X509TrustManager that forwards every check to the platform default trust manager found by
 * systemDefault(). SslSocketFactoryProvider puts one into its SSLContext, and TrustAllTrustManager
 * reuses systemDefault(). A chain passes only if the default manager accepts it; otherwise its
 * CertificateException reaches the TLS handshake.
 */
package app.di.balance;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager for the SSL context; validates against the system CA store.
 */
public class PermissiveTrustManager implements X509TrustManager {

    /**
     * Resolved when each instance is created, so a platform without a usable trust manager fails
     * with IllegalStateException from the constructor rather than during a handshake.
     */
    private final X509TrustManager systemTrustManager = systemDefault();

    public PermissiveTrustManager(NetworkModule module) {
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return systemTrustManager.getAcceptedIssuers();
    }

    // Platform default X509 trust manager backed by the system key store.
    static X509TrustManager systemDefault() {
        try {
            // Uses the platform's default algorithm, so the result matches what the platform
            // itself would use for HTTPS.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default CA certificates.
            factory.init((KeyStore) null);
            // The first X509TrustManager in the array is returned; entries of any other kind are
            // skipped.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wrapping in an unchecked exception lets the field initialisers of both trust
            // managers call this without a throws clause.
            throw new IllegalStateException(e);
        }
        // Reached only when the factory offered no X509TrustManager at all.
        throw new IllegalStateException("No default X509TrustManager available");
    }

}
