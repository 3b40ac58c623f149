package app.registration.util;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.splash.listeners.ActivityHolder;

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
     * The snackbar is dismissed (DISMISS_EVENT_MANUAL) before the reload. The host must be an
     * ActivityHolder, or the cast throws ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        snackbar.dismiss();
        ((ActivityHolder) host).activity.presenter.fetchAppConfig();
    }
}
