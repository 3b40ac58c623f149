/*
 * Back-button handler for DepositInfoFragment. For externalId "110" it pops the host
 * BaseNavActivity's stack to position 2. For any other id it passes an ordinary back press to the
 * activity.
 */
package funds.deposit.wiring;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositInfoFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

public final class DepositInfoBackClickListener implements View.OnClickListener {
    public final DepositInfoFragment fragment;

    public DepositInfoBackClickListener(DepositInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // "110" is the Flutterwave mobile money method
        if (fragment.externalId.equals("110")) {
            ((BaseNavActivity) fragment.contentListener).popToPosition(2);
        } else {
            fragment.getActivity().onBackPressed();
        }
    }
}
