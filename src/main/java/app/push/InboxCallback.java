package app.push;

/**
 * Receives the inbox of the push server once loaded.
 */
public interface InboxCallback {
}
