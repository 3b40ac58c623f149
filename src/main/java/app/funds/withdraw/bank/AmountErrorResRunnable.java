/*
 * Shows an amount error given as a string resource id: run() looks up the text in the fragment's
 * resources at the moment it runs, then makes the error view visible.
 */
package app.funds.withdraw.bank;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;

public final class AmountErrorResRunnable implements Runnable {

    public final DetailedWithdrawFragment fragment;
    public final int messageRes;

    public AmountErrorResRunnable(DetailedWithdrawFragment fragment, int messageRes) {
        this.fragment = fragment;
        this.messageRes = messageRes;
    }

    @Override
    public void run() {
        fragment.tvAmountErr.setText(fragment.getResources().getString(messageRes));
        fragment.tvAmountErr.setVisibility(View.VISIBLE);
    }
}
