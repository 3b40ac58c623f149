package app.jalvedor.ui;

/**
 * Implemented by JalveDorDialog
 */
public interface JalveDorCallbacks {
}
