package app.registration.util;

import android.widget.ImageView;

import app.more.actions.CacheDurationStore;
import f.l.b.c0;
import f.l.b.l_2;
import f.l.b.p0;
import f.l.b.w0;

import java.sql.Timestamp;

/**
 * An {@link l_2} implementation that stores a cache expiry one day ahead when the image loads, and
 * loads the image again without caching when it fails.
 */
public final class CachedImageCallback implements l_2 {

    public final CacheDurationStore listener;
    public final String url;
    public final ImageView imageView;

    public CachedImageCallback(CacheDurationStore listener, String url, ImageView imageView) {
        this.listener = listener;
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public void r() {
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
    public void s(Exception e) {
        // Load the image again without caching it
        w0 request = p0.d().e(url);
        request.c = true;
        request.c(c0.NO_CACHE, c0.NO_STORE);
        // The retry uses a callback that does nothing, so a second failure ends there instead of
        // looping.
        request.b(imageView, new NoOpImageCallback(this));
    }
}
