package app.push;

/**
 * Receives the inbox badge count after each update.
 */
public interface BadgeCallback {
    void onBadge(int count);
}
