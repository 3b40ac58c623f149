/*
 * Yes/no callback for clearing the bet slip. On yes it empties the adapter, clears all selected
 * odds and the jackpot_complete flag, zeroes some stakes, shows progress and removes the dialog
 * unless it is shareable.
 */
package app.jalvedor.ui;

import ui.dialogs.YesNoCallback;
import ui.dialogs.YesNoCallbackUtils;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

import java.math.BigDecimal;

public final class JalveDorClearCallback implements YesNoCallback {

    public final JalveDorDialog dialog;

    public JalveDorClearCallback(JalveDorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onYesClicked() {
        dialog.adapter.clear();

        // Clear session data
        dialog.presenter.sessionStore.clearSelectedOdds();
        dialog.presenter.sessionStore.prefs.edit().putBoolean("jackpot_complete", false).apply();

        // Only types 1, 4 and 5 have their stakes reset here; any other type keeps its stake.
        dialog.presenter.setStake(1, BigDecimal.ZERO);
        dialog.presenter.setStake(4, BigDecimal.ZERO);
        dialog.presenter.setStake(5, BigDecimal.ZERO);

        dialog.setProgressVisible(true);
        if (!dialog.isShareable) {
            dialog.removeSelf();
        }
    }

    @Override
    public void onNoClicked() {
        YesNoCallbackUtils.register(this);
    }
}
