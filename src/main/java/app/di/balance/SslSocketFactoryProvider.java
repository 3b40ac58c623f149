/*
 * Each get() call makes a new SSLContext holding one PermissiveTrustManager and returns the
 * context's socket factory; the module is only checked for null. Because the factory also replaces
 * HttpsURLConnection's process-wide default, every later HttpsURLConnection uses the most recently
 * created context.
 */
package app.di.balance;

import com.evtario.sportpesa.utils.TLog;

import java.util.Objects;

import javax.inject.Provider;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Builds the SSL socket factory and also installs it as the HttpsURLConnection default.
 */
public final class SslSocketFactoryProvider implements Provider {
    public final NetworkModule module;

    @Override
    public Object get() {
        SSLContext sslContext = null;
        NetworkModule networkModule = this.module;
        Objects.requireNonNull(networkModule);
        TrustManager[] trustManagers = new TrustManager[1];
        trustManagers[0] = new PermissiveTrustManager(networkModule);
        try {
            sslContext = SSLContext.getInstance("SSL");
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // selects the default random source.
            sslContext.init(null, trustManagers, null);
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            // Failures while creating or initialising the context are only logged here.
            TLog.e(e.toString());
        }
        SSLSocketFactory socketFactory = sslContext.getSocketFactory();
        Objects.requireNonNull(socketFactory, "Cannot return null from a non-@Nullable @Provides method");
        return socketFactory;
    }

    public SslSocketFactoryProvider(NetworkModule networkModule) {
        this.module = networkModule;
    }
}
