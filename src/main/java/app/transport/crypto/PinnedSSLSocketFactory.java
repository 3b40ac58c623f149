/*
 * HttpClient socket factory whose plain and layered sockets both come from a TLS SSLContext using
 * PinningTrustManager, so every handshake it creates runs the pin check. The trust store goes to
 * the superclass, but the two overridden createSocket methods take their sockets from sslContext
 * instead.
 */
package app.transport.crypto;

import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class PinnedSSLSocketFactory extends SSLSocketFactory {

    public SSLContext sslContext;

    public PinnedSSLSocketFactory(final KeyStore trustStore, final Set publicKeys) throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException {
        super(trustStore);

        sslContext = SSLContext.getInstance("TLS");

        TrustManager trustManager = new PinningTrustManager(this, publicKeys);

        // No key managers, so no client certificate is offered. A null SecureRandom lets the
        // provider choose its default.
        sslContext.init(null, new TrustManager[]{trustManager}, null);
    }

    /**
     * Layers TLS over an already connected socket, used for example when tunnelling through a
     * proxy.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }
}
