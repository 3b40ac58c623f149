package app.push.request2;

/**
 * State shared by the tag upload: busy while a tags hit is on its way; its reply or its retry
 * clears it.
 */
public abstract class ConnectionState {
    public static boolean busy = false;
}
