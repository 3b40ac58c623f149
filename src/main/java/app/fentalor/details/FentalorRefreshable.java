package app.fentalor.details;

/**
 * Single callback that asks Fentalor detail content to reload.
 */
public interface FentalorRefreshable {
    void onRefresh();
}
