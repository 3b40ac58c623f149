package app.media;

import messaging.prefs.LpPreferences;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The class is responsible for generating random unique IDs
 */
public abstract class IdGenerator {
    public static volatile AtomicLong uniqueIdCounter;
    public static LpPreferences preferenceStore = LpPreferences.getInstance();

    /**
     * Returns a random version-4 UUID string of 36 characters. counter and tracker play no part.
     */
    public static String newRandomId() {
        String msgId = UUID.randomUUID().toString(); //generate a random unique id
        return msgId;
    }
}
