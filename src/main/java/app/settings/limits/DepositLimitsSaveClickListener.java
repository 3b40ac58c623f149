/*
 * Handles the deposit limits button. It moves focus to the parent layout and hides the keyboard.
 * It then tells the presenter's view, through closeWithoutSavingDialog, whether the entered amount
 * matches the stored limitAmount.
 */
package app.settings.limits;

import android.view.View;

import com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsFragment;

import app.depositlimit.DepositLimitPresenter;
import app.depositlimit.DepositLimitView;
import app.registration.util.NullSafe;
import app.util.view.ViewUtils;

public final class DepositLimitsSaveClickListener implements View.OnClickListener {
    private final DepositLimitsFragment fragment;

    public DepositLimitsSaveClickListener(DepositLimitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.parentLayout != null) {
            fragment.parentLayout.requestFocus();
        }
        ViewUtils.hideKeyboard(fragment.parentLayout);

        DepositLimitPresenter presenter = fragment.presenter;
        DepositLimitView displayer = presenter.view;

        String amountString = fragment.etAmount.getTxt();
        // A blank field counts as unchanged, and "50" equals a limitAmount of 50.0; text that is
        // not a number makes parseDouble throw NumberFormatException.
        boolean isSame = !NullSafe.isNotBlank(amountString) || presenter.limitAmount == Double.parseDouble(amountString);
        displayer.closeWithoutSavingDialog(isSame);
    }
}
