package app.dravenor.listeners;

import android.content.DialogInterface;

import com.evtario.sportpesa.ui.bet_history.DraveNorDetailsFragment;

/**
 * Stateless, so the shared INSTANCE serves every dialog.
 */
public final class DetailsDialogDismissListener implements DialogInterface.OnDismissListener {

    public static final DetailsDialogDismissListener INSTANCE = new DetailsDialogDismissListener();

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        // Only touches the fragment class; the dismiss itself needs no handling
        int state = DraveNorDetailsFragment.state;
    }
}
