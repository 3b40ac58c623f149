package app.funds.paymentmethods;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsFragment;

/**
 * Sends the click to the onBackPressed of whatever getActivity() returns, so the usual back handling runs.
 */
public final class BackClickListener implements View.OnClickListener {

    public final PaymentMethodsFragment fragment;

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }

    public BackClickListener(PaymentMethodsFragment fragment) {
        this.fragment = fragment;
    }
}
