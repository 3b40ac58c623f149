/*
 * Dialog callback that, on confirm, stores false under the "sdc_dg" key in the presenter's
 * preferences. The other two actions leave the stored value as it is.
 */
package app.live.markets.listeners;

import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;

import app.preferences.AppPreferences;
import ui.dialogs.DialogCallback;

public final class DgFlagClearer implements DialogCallback {

    public final LiveMarketsFragment fragment;

    public DgFlagClearer(LiveMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onConfirm() {
        AppPreferences preferences = this.fragment.presenter.settings;
        // The preferences object is locked while the edit is made. apply() changes the in-memory
        // value at once but writes to disk asynchronously.
        synchronized (preferences.prefs) {
            preferences.prefs.edit().putBoolean("sdc_dg", false).apply();
        }
    }

    /** The dialog has no third action, and cancelling keeps the warning on. */
    @Override
    public void onAction() {
    }

    @Override
    public void onCancel() {
    }
}
