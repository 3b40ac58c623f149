/*
 * Click listener that calls popToHome on FundsListFragment's contentListener. The cast throws
 * ClassCastException unless that listener is a BaseNavActivity.
 */
package funds.deposit.wiring;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

public final class FundsListClickListener implements View.OnClickListener {
    public final FundsListFragment fragment;

    public FundsListClickListener(FundsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((BaseNavActivity) fragment.contentListener).popToHome();
    }
}
