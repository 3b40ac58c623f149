package app.registration.util;

import f.l.b.l_2;

/**
 * No-op callback for the retried image load of a {@link CachedImageCallback}.
 */
public class NoOpImageCallback implements l_2 {

    public NoOpImageCallback(CachedImageCallback imageCallback) {
    }

    /**
     * Does nothing, so a failed retry never starts another retry.
     */
    @Override
    public void r() {
    }

    @Override
    public void s(Exception e) {
    }
}
