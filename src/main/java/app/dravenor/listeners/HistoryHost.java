package app.dravenor.listeners;

/**
 * Marker interface with no members; callers cast the host to DraveNorFragment.
 */
public interface HistoryHost {
}
