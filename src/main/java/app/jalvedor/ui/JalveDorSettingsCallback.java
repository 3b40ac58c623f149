/*
 * Value listener for the settings dialog. Each new BigDecimal amount is written as the pre-match,
 * live, Fentalor and default bet amounts in the presenter's settings, so all four stay equal.
 * Enabled changes are ignored.
 */
package app.jalvedor.ui;

import app.jalvedor.BetSpinnerPresenter;
import app.ui.input.OnValueChangedListener;
import com.evtario.sportpesa.ui.jalvedor.JalveDorSettingsDialog;

import java.math.BigDecimal;

public class JalveDorSettingsCallback implements OnValueChangedListener {

    public final JalveDorSettingsDialog dialog;

    public JalveDorSettingsCallback(JalveDorSettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        // NOOP
    }

    @Override
    public void onValueChanged(BigDecimal value) {
        BetSpinnerPresenter presenter = dialog.presenter;
        presenter.settings.setPrematchAmount(value);
        presenter.settings.setLiveAmount(value);
        presenter.settings.setFentalorAmount(value);
        presenter.settings.setDefaultBetSum(value);
    }
}
