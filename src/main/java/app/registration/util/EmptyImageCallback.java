package app.registration.util;

import f.l.b.l_2;

/**
 * Empty 'no-op' implementation of {@link l_2}.
 */
public final class EmptyImageCallback implements l_2 {

    /**
     * Both methods do nothing, so success and failure are ignored.
     */
    @Override
    public void r() {
    }

    @Override
    public void s(Exception e) {
    }
}
