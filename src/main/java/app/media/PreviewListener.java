/*
 * Callbacks for a link preview: loaded metadata, retry, or clear.
 */
package app.media;

public interface PreviewListener {
    void onPreviewLoaded(LinkMetadata linkMetadata, boolean removeVisibility);
    void onRetry();
    void onClear();
}
