/*
 * Wraps another SSLSocketFactory and forwards cipher-suite queries and every createSocket variant
 * to it. Each SSL socket it returns is limited to TLS 1.2 before being handed back. Sockets from
 * the delegate that are not SSL sockets pass through unchanged.
 */
package app.net.retry;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
  * Restricts the sockets created by the wrapped factory to TLS 1.2.
  */
public class Tls12SocketFactory extends SSLSocketFactory {

    /**
     * The single protocol name passed to setEnabledProtocols; listing only TLSv1.2 turns off every
     * other version on the socket.
     */
    public static final String[] enabledProtocols = new String[]{"TLSv1.2"};

    public final SSLSocketFactory delegate;

    public Tls12SocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Layers TLS over an already connected socket; autoClose tells the delegate whether closing
     * the result also closes s.
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        Socket s1 = delegate.createSocket(s, host, port, autoClose);
        enableTls12(s1);
        return s1;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket s1 = delegate.createSocket(host, port);
        enableTls12(s1);
        return s1;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket s1 = delegate.createSocket(host, port, localHost, localPort);
        enableTls12(s1);
        return s1;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket s1 = delegate.createSocket(host, port);
        enableTls12(s1);
        return s1;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket s1 = delegate.createSocket(address, port, localAddress, localPort);
        enableTls12(s1);
        return s1;
    }

    /**
     * Applies the restriction in place and returns the same socket; setEnabledProtocols throws
     * IllegalArgumentException if the platform does not support TLSv1.2.
     */
    public final Socket enableTls12(Socket s) {
        if (s instanceof SSLSocket) {
            ((SSLSocket) s).setEnabledProtocols(enabledProtocols);
        }
        return s;
    }
}
