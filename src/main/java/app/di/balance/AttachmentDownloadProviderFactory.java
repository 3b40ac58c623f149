/*
 * Returns a new AttachmentDownloadProvider on every get() call; the NetworkModule is only checked
 * for null.
 */
package app.di.balance;

import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class AttachmentDownloadProviderFactory implements Provider {
    public final NetworkModule module;
    @Override public Object get() {
        Objects.requireNonNull(this.module);
        return new AttachmentDownloadProvider();
    }
    public AttachmentDownloadProviderFactory(NetworkModule module) {
        this.module = module;
    }
}
