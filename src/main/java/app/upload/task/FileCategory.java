package app.upload.task;

/**
 * Grouping used by FileType; NOT_SUPPORTED belongs to UNKNOWN.
 */
public enum FileCategory {
    IMAGE, DOCUMENT, AUDIO,
    NOT_SUPPORTED,
    
}
