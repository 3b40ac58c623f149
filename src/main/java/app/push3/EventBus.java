package app.push3;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;

public class EventBus extends Bus {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public EventBus() {
        super();
    }

    /**
     * IllegalArgumentException and NullPointerException from registering are logged at debug level
     * and go no further.
     */
    @Override
    public void register(Object object) {
        try {
            super.register(object);
        } catch (IllegalArgumentException | NullPointerException exc) {
            Logger2.logDebug("EventBus", "Otto register failed");
        }
    }

    /**
     * Unregister failures of the same two kinds are logged and swallowed in the same way.
     */
    @Override
    public void unregister(Object object) {
        try {
            super.unregister(object);
        } catch (IllegalArgumentException | NullPointerException exc) {
            Logger2.logDebug("EventBus", "Otto unregister failed");
        }
    }

    /**
     * Events are delivered only on the main thread; a post from any other thread is handed to the
     * main looper and runs there later.
     */
    public void post(Object objectx) {

        if (Looper.myLooper() == Looper.getMainLooper()) {

            super.post(objectx);
        } else {
            mainHandler.post(new EventPostTask(this, objectx));
        }

    }

    /** Stops delivering events to a subscriber while its screen is paused. */
    public void pause(Object subscriber) {
        unregister(subscriber);
    }

    /** Delivers events to a subscriber again once its screen resumes. */
    public void resume(Object subscriber) {
        register(subscriber);
    }

    /** Hands the inbox the server returned to its subscribers (PushConnector.saveInbox). */
    public void deliverInbox(Object inboxMessage) {
        post(inboxMessage);
    }

    /** Asks the subscribers to show the stored inbox badge (PushConnector.updateBadgeNumbers). */
    public void updateInboxBadge(Object inboxBadge) {
        post(inboxBadge);
    }
}
