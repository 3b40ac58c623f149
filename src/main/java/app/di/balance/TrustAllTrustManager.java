/*
 * Forwards each certificate check to the platform default trust manager obtained from
 * PermissiveTrustManager.systemDefault(). SecureOkHttpClientProvider gives a new instance to
 * OkHttp together with the socket factory.
 */
package app.di.balance;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trust manager given to OkHttp; validates against the system CA store.
 */
public class TrustAllTrustManager implements X509TrustManager {
    /**
     * Resolved when the object is built, so the constructor throws IllegalStateException if the
     * platform offers no X509 trust manager.
     */
    private final X509TrustManager systemTrustManager = PermissiveTrustManager.systemDefault();

    public TrustAllTrustManager(NetworkModule module) {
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
}
