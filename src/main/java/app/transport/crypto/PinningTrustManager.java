/*
 * X509TrustManager that first validates the server chain with the platform's default trust
 * managers. It then requires the leaf certificate's encoded public key, as uppercase hex, to be
 * one of the pinned values. The auth type must be RSA or ECDHE_RSA. A null pin set skips the pin
 * step after logging it. Client chains are accepted without checks, and getAcceptedIssuers returns
 * null.
 */
package app.transport.crypto;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;

import app.core.log.Logger;

import java.math.BigInteger;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Set;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class PinningTrustManager implements X509TrustManager {

    /**
     * Points at the same set as pinnedKeys. Null disables the pin comparison.
     */
    public Set expectedKeys;
    public final Set pinnedKeys;

    public PinningTrustManager(PinnedSSLSocketFactory pinnedSSLSocketFactory, final Set publicKeys) {
        this.pinnedKeys = publicKeys;
        this.expectedKeys = pinnedKeys;
    }

    /**
     * A null or empty chain throws IllegalArgumentException rather than CertificateException. The
     * authType comparison ignores case.
     */
    public void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
        if (x509Certificates == null) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate array is null");
        }
        if (!(x509Certificates.length > 0)) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
        }

        if (!(null != authType && (authType.equalsIgnoreCase("RSA") || authType.equalsIgnoreCase("ECDHE_RSA")))) {
            throw new CertificateException("checkServerTrusted: AuthType is not RSA");
        }

        // Perform customary SSL/TLS checks
        try {
            // Initializing with a null KeyStore loads the system default CAs. On API 24 and later,
            // X509TrustManagerExtensions runs the check with an empty host string. Any error from
            // any trust manager is rethrown wrapped in a CertificateException.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
            tmf.init((KeyStore) null);

            for (TrustManager trustManager : tmf.getTrustManagers()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    X509TrustManagerExtensions trustManagerExt = new X509TrustManagerExtensions((X509TrustManager) trustManager);
                    trustManagerExt.checkServerTrusted(x509Certificates, authType, "");
                } else {
                    ((X509TrustManager) trustManager).checkServerTrusted(x509Certificates, authType);
                }
            }
        } catch (Exception e) {
            throw new CertificateException(e);
        }

        // Hack ahead: BigInteger and toString(). We know a DER encoded Public Key begins
        // with 0x30 (48 decimal) for all x509 certificates. Similarly, the Exponent is
        // predicated with 0x2, 0x3. BigInteger prepends a 0x0 for positive numbers.
        final RSAPublicKey publicKey = (RSAPublicKey) x509Certificates[0].getPublicKey();
        // The whole DER SubjectPublicKeyInfo is hashed into one positive number, not just the
        // modulus. Since the encoding starts with 0x30, its hex starts with "30" and loses no
        // leading zero. For example, bytes 30 82 01 22 give "30820122...". A non-RSA key makes the
        // cast above throw ClassCastException.
        final BigInteger bigIntegerModulus = new BigInteger(1, publicKey.getEncoded());
        final String modulus = bigIntegerModulus.toString(16);

        // Pin it
        if (expectedKeys != null) {
            // toString(16) yields lowercase, so pinned entries must be uppercase hex. The
            // exception message shows the lowercase value.
            if (!expectedKeys.contains(modulus.toUpperCase())) {
                throw new CertificateException(new StringBuilder().append("checkServerTrusted: Expected public key: ")
                        .append(expectedKeys).append(", got public key:").append(modulus).toString());
            }
        } else {
            Logger.logInfo(PinnedSSLSocketFactory.class.getSimpleName(), "Public key set as null, so public key checking is disabled!");
        }
    }

    /**
     * Returns without inspecting the chain, so any client chain is accepted.
     */
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // We don't check it - we just accept
    }

    /**
     * Returns null rather than an empty array.
     */
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}
