/*
 * Builds a new AttachmentDownloadInterceptor on every get() call, around the listener that
 * listenerProvider returns at that moment. The NetworkModule is only checked for null.
 */
package app.di.balance;

import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;

import java.util.Objects;

import javax.inject.Provider;

public final class AttachmentInterceptorFactory implements Provider {
    public final NetworkModule module;
    public final Provider<AttachmentDownloadListener> listenerProvider;

    @Override
    public Object get() {
        NetworkModule networkModule = this.module;
        AttachmentDownloadListener listener = listenerProvider.get();
        Objects.requireNonNull(networkModule);
        // The interceptor keeps this one listener for its whole life, so progress for matching
        // downloads goes only to it.
        return new AttachmentDownloadInterceptor(listener);
    }

    public AttachmentInterceptorFactory(NetworkModule networkModule, Provider<AttachmentDownloadListener> provider) {
        this.module = networkModule;
        this.listenerProvider = provider;
    }
}
