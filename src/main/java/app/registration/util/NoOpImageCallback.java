package app.registration.util;

import com.squareup.picasso.Callback;

/**
 * No-op callback for the retried image load of a {@link CachedImageCallback}.
 */
public class NoOpImageCallback implements Callback {

    public NoOpImageCallback(CachedImageCallback imageCallback) {
    }

    /**
     * Does nothing, so a failed retry never starts another retry.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
    }
}
