package app.account.subscribers;

/**
 * Marker type implemented by JalveDorPresenter; it declares no members.
 */
public interface JalveDorMarker {
}
