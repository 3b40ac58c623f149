package app.ui.fragments;

/**
 * Static attach, detach and restore hooks that take a HostCallbacks; each method body is empty.
 */
public abstract class FragmentHelper {
    public static void attach(HostCallbacks callback) {
    }

    public static void detach(HostCallbacks callback) {
    }

    public static void restore(HostCallbacks callback, boolean[] selectedStates) {
    }
}
