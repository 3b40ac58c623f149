package app.registration.util;

import com.squareup.picasso.Callback;

/**
 * Empty 'no-op' implementation of {@link Callback}.
 */
public final class EmptyImageCallback implements Callback {

    /**
     * Both methods do nothing, so success and failure are ignored.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
    }
}
