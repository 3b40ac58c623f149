package app.push;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Shows the inbox badge count where the app keeps it, when no BadgeCallback is set.
 */
public interface BadgeUpdater {
    void update(int count, WeakReference<Context> contextRef);
}
