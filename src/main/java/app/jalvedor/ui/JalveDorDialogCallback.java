/*
 * Takes a Boolean that sets whether the adapter skips spin animations. It then refreshes the
 * presenter's items when the ordinary bet stake differs from the stored pre-match amount.
 */
package app.jalvedor.ui;

import app.registration.util.ValueCallback2;
import app.jalvedor.JalveDorPresenter;
import com.evtario.sportpesa.ui.jalvedor.JalveDorAdapter;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

import java.math.BigDecimal;

public final class JalveDorDialogCallback implements ValueCallback2<Boolean> {

    public final JalveDorDialog dialog;

    public JalveDorDialogCallback(JalveDorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onValue(Boolean consumed) {
        JalveDorAdapter adapter = dialog.adapter;
        if (adapter != null) {
            adapter.skipSpinAnimations = consumed;
        }
        JalveDorPresenter presenter = dialog.presenter;
        BigDecimal stake = presenter.ordinaryBetStake;
        // compareTo ignores scale, so 10.0 and 10.00 count as equal and trigger no refresh; a null
        // stake also skips the refresh.
        if (stake != null && stake.compareTo(presenter.sessionStore.getPrematchAmount()) != 0) {
            presenter.refreshJalveDorItems();
        }
    }
}
