/*
 * Passes each message to the owning DispatchThread's current listener. It holds the thread only
 * weakly, so once that thread has been collected, incoming messages are silently dropped.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

    public final WeakReference<DispatchThread> ownerRef;

    public WeakHandler(Looper looper, DispatchThread owner) {
        super(looper);
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(Message message) {
        DispatchThread owner = ownerRef.get();
        if (owner != null) {
            owner.listener.onMessage(message);
        }
    }
}
