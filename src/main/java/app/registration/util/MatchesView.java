package app.registration.util;

/**
 * Marker interface for the host handed to a snackbar action.
 */
public interface MatchesView {
}
