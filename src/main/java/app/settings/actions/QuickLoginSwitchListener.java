/*
 * Reacts to the quick-login switch. holder.enabled picks fingerprint or pattern login, and the new
 * checked state picks between opening an enable dialog and overwriting that method's stored login
 * and secret.
 */
package app.settings.actions;

import android.widget.CompoundButton;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;

import app.preferences.AppPreferences;
import app.settings.presenter.SettingsPresenter;

public final class QuickLoginSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment.ItemHolder holder;

    public QuickLoginSwitchListener(SettingsFragment.ItemHolder holder) {
        this.holder = holder;
    }

    @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsPresenter presenter = holder.fragment.presenter;

        if (holder.enabled) {
            if (isChecked) {
                // Turning fingerprint on only opens the dialog, and no preference is written here.
                presenter.view.showFingerprintEnableDialog();
            } else {
                // switching off clears the stored fingerprint login
                ((AppPreferences) presenter.preferences).setFingerprintLogin("");
                ((AppPreferences) presenter.preferences).setFingerprintSecret("");
            }
        } else {
            if (isChecked) {
                // Turning pattern on likewise only opens its dialog and writes no preference in
                // this method.
                presenter.view.showPatternEnableDialog();
            } else {
                // switching off clears the stored pattern login
                ((AppPreferences) presenter.preferences).setPatternLogin("");
                ((AppPreferences) presenter.preferences).setPatternSecret("");
            }
        }
    }
}
