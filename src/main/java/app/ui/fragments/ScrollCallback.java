package app.ui.fragments;

/**
 * Receives the horizontal and vertical scroll distances of each scroll event.
 */
public interface ScrollCallback {
    void onScrolled(int dx, int dy);
}
