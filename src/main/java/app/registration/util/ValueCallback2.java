package app.registration.util;

/**
 * A simple callback interface to return an object.
 *
 * @param <T> the type of object to return
 */
public interface ValueCallback2<T> {

    void onValue(T object);
}
