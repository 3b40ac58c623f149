package app.registration.util;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * The basic onClick click listener to dismiss a {@link Snackbar}.
 */
public final class SnackbarCloseListener implements View.OnClickListener {

    public final Snackbar snackbar;

    public SnackbarCloseListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        // Dismisses the snackbar (DISMISS_EVENT_MANUAL). The clicked view itself is not used.
        snackbar.dismiss();
    }
}
