package app.media;

/**
 * Holds one time value (or other value) that is set and read from different threads.
 */
public class TimeHolder<T> {

    public volatile T value;

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
