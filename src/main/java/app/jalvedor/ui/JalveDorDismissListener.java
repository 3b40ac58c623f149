/*
 * Shared dismiss listener whose onDismiss does nothing; the single INSTANCE can be reused because
 * it keeps no state.
 */
package app.jalvedor.ui;

import android.content.DialogInterface;

public final class JalveDorDismissListener implements DialogInterface.OnDismissListener {

    public static final JalveDorDismissListener INSTANCE = new JalveDorDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
