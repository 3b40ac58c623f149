package com.evtario.sportpesa.di.modules.network;

import b.a.b_2;
import b.a.c_2;

import com.evtario.sportpesa.data.repository.download.AttachmentDownloadListener;

/**
 * Each get() returns a new AttachmentDownloadProvider. Sharing a single listener across
 * interceptors needs scoping outside this class.
 */
public final class RetrofitModule_ProvidesDownloadListenerFactory implements b_2<AttachmentDownloadListener> {
    private final RetrofitModule module;

    public RetrofitModule_ProvidesDownloadListenerFactory(RetrofitModule module) {
        this.module = module;
    }

    @Override
    public AttachmentDownloadListener get() {
        return c_2.a(module.providesDownloadListener(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<AttachmentDownloadListener> create(RetrofitModule module) {
        return new RetrofitModule_ProvidesDownloadListenerFactory(module);
    }
}
