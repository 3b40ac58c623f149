package db.task.status;

/**
 * Load state of a shared file (upload or download), stored as its ordinal in the files table's
 * loadStatus.
 */
public enum DeliveryStatus {
    NOT_STARTED,
    UPLOADING,
    COMPLETED,
    FAILED,
    PREVIEW_ERROR,
    /** A queued upload or download whose work has started (file sharing's load states). */
    PROCESSING,
    /** Waiting for the server to give the file store URL. */
    REQUESTING_URL,
    DOWNLOADING
}
