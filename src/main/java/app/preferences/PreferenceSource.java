package app.preferences;

/**
 * Marker interface only; it declares nothing that implementers must provide.
 */
public interface PreferenceSource {
    // no shared methods
}
