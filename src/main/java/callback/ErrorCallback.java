/*
 * Two-outcome callback: onSuccess with no value, or onError carrying the exception.
 */
package callback;

public interface ErrorCallback {

    void onSuccess();

    void onError(Exception e);
}
