/*
 * Shows a ready-made amount error when run: the stored message is set on the fragment's amount
 * error view exactly as given, and the view is then made visible.
 */
package app.funds.withdraw.bank;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;

public final class AmountErrorRunnable implements Runnable {

    public final DetailedWithdrawFragment fragment;
    public final String message;


    public AmountErrorRunnable(DetailedWithdrawFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        fragment.tvAmountErr.setText(message);
        fragment.tvAmountErr.setVisibility(View.VISIBLE);
    }
}
