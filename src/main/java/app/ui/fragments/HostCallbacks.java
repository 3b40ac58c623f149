package app.ui.fragments;

/**
 * Callbacks to the host for selection changes, refreshes, count updates and resets.
 */
public interface HostCallbacks {
    void onSelectionChanged(boolean[] selected);
    void onRefresh();
    void onCountChanged(int msg, boolean has);
    void onReset();
}
