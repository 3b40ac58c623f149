/*
 * Saves the odds-change setting from the settings dialog's radio group.
 */
package app.jalvedor.ui;

import android.widget.RadioGroup;

import com.evtario.sportpesa.ui.jalvedor.JalveDorSettingsDialog;

import app.jalvedor.BetSpinnerPresenter;

public final class SettingsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final JalveDorSettingsDialog dialog;

    public SettingsRadioListener(JalveDorSettingsDialog jalveDorSettingsDialog) {
        this.dialog = jalveDorSettingsDialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        BetSpinnerPresenter presenter = dialog.presenter;
        // True only when the accept button is checked; any other id, including -1 from a cleared
        // group, stores false.
        boolean accept = i == dialog.rbAccept.getId();
        presenter.settings.setOddsChange(accept);
    }
}
