package app.dravenor.listeners;

import android.view.View;

import com.evtario.sportpesa.ui.bet_history.BHFilterDialogFragment;

/**
 * Stateless, so the single shared INSTANCE can be reused for any number of views.
 */
public final class FilterDialogNoOpClickListener implements View.OnClickListener {

    public static final FilterDialogNoOpClickListener INSTANCE =
            new FilterDialogNoOpClickListener();

    @Override
    public final void onClick(final View view) {
        // Only touches the fragment class; the click itself needs no handling
        int state = BHFilterDialogFragment.state;
    }
}
