/*
 * Base for requests sent with their own handler. Each instance takes a fresh id at construction,
 * and subclasses supply the handler, the message text and a log tag.
 */
package messaging.model;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import app.socket.ResponseHandler;
import messaging.prefs.LpPreferences;
import app.media.IdGenerator;

public abstract class SequencedRequest<T, R extends SequencedRequest> {
    public ArrayList pending = new ArrayList();
    /** The callbacks told of the reply (the same list as pending). */
    public ArrayList callbacks = pending;
    /**
     * Runs at construction, so creating a request uses up an id even if it is never sent.
     */
    public long requestId = nextUniqueId();
    public String requestName;

    public SequencedRequest(String requestName) {
        this.requestName = requestName;
    }

    // Restores the stored counter on first use and stores every new id.
    public static long nextUniqueId() {
        if (IdGenerator.uniqueIdCounter == null) {
            synchronized (IdGenerator.class) {
                if (IdGenerator.uniqueIdCounter == null) {
                    LpPreferences store = IdGenerator.preferenceStore;
                    // An empty store yields 0, so the first id is 1; e.g. a stored 41 makes the
                    // next id 42, which is then stored in turn.
                    long lastId = LpPreferences.sharedPreferences.getLong(store.buildKey("unique_key", "UniqueID"), 0L);
                    IdGenerator.uniqueIdCounter = new AtomicLong(lastId);
                }
            }
        }
        long nextId = IdGenerator.uniqueIdCounter.incrementAndGet();
        IdGenerator.preferenceStore.setLong("unique_key", "UniqueID", nextId);
        return nextId;
    }

    public abstract ResponseHandler createHandler();

    public abstract String getMessage();

    public abstract String getTag();
}
