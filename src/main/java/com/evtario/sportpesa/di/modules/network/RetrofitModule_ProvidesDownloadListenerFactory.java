/*
 * Supplies the attachment download listener. get() calls RetrofitModule.providesDownloadListener,
 * which creates a new AttachmentDownloadProvider each time.
 */
package com.evtario.sportpesa.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.data.repository.download.AttachmentDownloadListener;

public final class RetrofitModule_ProvidesDownloadListenerFactory implements Factory<AttachmentDownloadListener> {
    private final RetrofitModule module;

    public RetrofitModule_ProvidesDownloadListenerFactory(RetrofitModule module) {
        this.module = module;
    }

    /**
     * Two get() calls return two distinct listeners. The download interceptor keeps only the one
     * it was built with, and a null result throws NullPointerException.
     */
    @Override
    public AttachmentDownloadListener get() {
        return Preconditions.checkNotNull(module.providesDownloadListener(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AttachmentDownloadListener> create(RetrofitModule module) {
        return new RetrofitModule_ProvidesDownloadListenerFactory(module);
    }
}
