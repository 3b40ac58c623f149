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
    PREVIEW_ERROR
}
