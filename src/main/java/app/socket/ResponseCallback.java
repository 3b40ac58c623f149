package app.socket;

/**
 * Told the answer of a socket request (onResponse) or that none came (onFailure).
 */
public interface ResponseCallback<T> {

    void onResponse(T response);

    void onFailure();
}
