/*
 * Saves the spinner-animation switch under "skip_spinner_anim". Unlike the bet-mode switch, it
 * leaves the dialog unchanged.
 */
package app.jalvedor.ui;

import android.widget.CompoundButton;

import com.evtario.sportpesa.ui.jalvedor.JalveDorSettingsDialog;

import app.preferences.AppPreferences;

public final class SpinnerAnimSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final JalveDorSettingsDialog dialog;

    public SpinnerAnimSwitchListener(JalveDorSettingsDialog jalveDorSettingsDialog) {
        this.dialog = jalveDorSettingsDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppPreferences appPreferences = this.dialog.presenter.settings;
        // Locks the same prefs object as the bet-mode switch, so the two edits never interleave.
        synchronized (appPreferences.prefs) {
            appPreferences.prefs.edit().putBoolean("skip_spinner_anim", isChecked).apply();
        }
    }
}
