/*
 * Shared SummaryCallback that adds nothing to the interface; INSTANCE is the one instance to
 * reuse.
 */
package app.jalvedor.ui;

import app.sport.dialog.SummaryCallback;

public final class NoOpCallback implements SummaryCallback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
