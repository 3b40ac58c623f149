package ui.holder;

public interface TimestampListener {
    /**
     * Receives a time in milliseconds together with an image resource id.
     */
    void onTimestamp(long millis, int imageResId);
}
