/*
 * Two-value mode with no state of its own: PREVIEW or FULL.
 */
package app.media;

public enum PreviewMode {
    PREVIEW,
    FULL,
}
