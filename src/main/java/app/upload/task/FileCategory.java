/*
 * Groups file types into image, audio and document kinds, plus NOT_SUPPORTED.
 */
package app.upload.task;

public enum FileCategory {
    IMAGE, AUDIO, DOCUMENT,
    NOT_SUPPORTED,
    
}
