/*
 * Back-button handler for DepositSubmethodsFragment that forwards the click as a back press to the
 * fragment's current activity.
 */
package funds.deposit.wiring;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositSubmethodsFragment;

public final class DepositSubmethodsBackClickListener implements View.OnClickListener {
    public final DepositSubmethodsFragment fragment;

    public DepositSubmethodsBackClickListener(DepositSubmethodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
