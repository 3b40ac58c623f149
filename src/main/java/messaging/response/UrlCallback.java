/*
 * A callback pair that delivers either a temporary file URL or an error string.
 */
package messaging.response;

public interface UrlCallback {

    void onUrl(TemporaryFileUrl temporaryFileUrl);
    void onError(String error);
}
