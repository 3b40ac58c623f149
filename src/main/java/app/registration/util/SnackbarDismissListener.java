package app.registration.util;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.more.actions.matches.MatchesViewHost;

/**
 * Dismisses a snackbar and passes the click on to the host.
 */
public final class SnackbarDismissListener implements View.OnClickListener {

    public final Snackbar snackbar;
    public final MatchesView host;

    public SnackbarDismissListener(Snackbar snackbar, MatchesView host) {
        this.snackbar = snackbar;
        this.host = host;
    }

    /**
     * The snackbar call with DISMISS_EVENT_MANUAL runs before the reload. The host must be a
     * MatchesViewHost, or the cast throws ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        snackbar.a(Snackbar.Callback.DISMISS_EVENT_MANUAL);
        ((MatchesViewHost) host).owner.loader.reload();
    }
}
