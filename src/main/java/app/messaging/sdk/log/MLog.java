package app.messaging.sdk.log;

import app.core.log.Logger2;

/**
 * Log of the messaging SDK. mask hides values such as tokens and pinning keys. debug, info and
 * error are Logger2's.
 */
public abstract class MLog extends Logger2 {

    public static String mask(String value) {
        return value == null ? null : "********";
    }
}
