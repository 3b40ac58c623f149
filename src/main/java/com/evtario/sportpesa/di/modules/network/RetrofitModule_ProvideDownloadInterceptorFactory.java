/*
 * Supplies the progress interceptor. It fetches a listener from listenerProvider and passes it to
 * RetrofitModule.provideDownloadInterceptor, so the interceptor reports to whichever listener that
 * provider returns.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.repository.download.AttachmentDownloadListener;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class RetrofitModule_ProvideDownloadInterceptorFactory implements Factory<Interceptor> {
    private final RetrofitModule module;
    private final Provider<AttachmentDownloadListener> listenerProvider;

    public RetrofitModule_ProvideDownloadInterceptorFactory(RetrofitModule module, Provider<AttachmentDownloadListener> listenerProvider) {
        this.module = module;
        this.listenerProvider = listenerProvider;
    }

    /**
     * Each call creates a new lambda that captures the listener fetched at that moment.
     * checkNotNull throws NullPointerException if the module returns null.
     */
    @Override
    public Interceptor get() {
        return Preconditions.checkNotNull(module.provideDownloadInterceptor(listenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Interceptor> create(RetrofitModule module, Provider<AttachmentDownloadListener> listenerProvider) {
        return new RetrofitModule_ProvideDownloadInterceptorFactory(module, listenerProvider);
    }
}
