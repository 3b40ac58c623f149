package app.registration.util;

import android.widget.ImageView;

import app.more.actions.CacheDurationStore;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.sql.Timestamp;

/**
 * An {@link Callback} implementation that stores a cache expiry one day ahead when the image loads, and
 * loads the image again without caching when it fails.
 */
public final class CachedImageCallback implements Callback {

    public final CacheDurationStore listener;
    public final String url;
    public final ImageView imageView;

    public CachedImageCallback(CacheDurationStore listener, String url, ImageView imageView) {
        this.listener = listener;
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess() {
        // The expiry is now plus 24 * 60 minutes, which is 86,400,000 ms ahead. Wrapping it in a
        // Timestamp returns the same millisecond value.
        long nowMs = System.currentTimeMillis();
        long durationMinutes = 24 * 60;
        Timestamp timestamp = new Timestamp(nowMs);
        long cacheMs = timestamp.getTime() + durationMinutes * 60 * 1000;
        Timestamp expiryStamp = new Timestamp(cacheMs);
        listener.saveDuration(expiryStamp.getTime());
    }

    @Override
    public void onError(Exception e) {
        // Load the image again without caching it
        RequestCreator request = Picasso.get().load(url);
        request.noFade();
        request.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        // The retry uses a callback that does nothing, so a second failure ends there instead of
        // looping.
        request.into(imageView, new NoOpImageCallback(this));
    }
}
