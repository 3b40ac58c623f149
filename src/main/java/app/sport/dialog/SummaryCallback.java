package app.sport.dialog;

/**
 * Marker type. JalveDorDialogClickListener casts it to NoOpCallback.
 */
public interface SummaryCallback {
}
