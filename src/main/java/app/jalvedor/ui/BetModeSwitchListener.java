package app.jalvedor.ui;

import android.widget.CompoundButton;

import com.evtario.sportpesa.ui.jalvedor.JalveDorSettingsDialog;

import app.preferences.AppPreferences;

/**
 * Handles the bet-mode switch in the settings dialog. It saves the new state under "bet_mode" and
 * then updates the dialog's direct-bet display to match.
 */
public final class BetModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final JalveDorSettingsDialog dialog;

    public BetModeSwitchListener(JalveDorSettingsDialog jalveDorSettingsDialog) {
        this.dialog = jalveDorSettingsDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppPreferences appPreferences = dialog.presenter.settings;
        // Locks the same prefs object as the spinner-animation switch, so the two writes never
        // interleave. apply() commits asynchronously.
        synchronized (appPreferences.prefs) {
            appPreferences.prefs.edit().putBoolean("bet_mode", isChecked).apply();
        }
        dialog.updateDirectBetStatus(isChecked);
    }
}
