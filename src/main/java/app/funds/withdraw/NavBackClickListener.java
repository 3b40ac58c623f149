package app.funds.withdraw;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

/**
 * Pops the host straight back to its home screen instead of going back one step. contentListener must
 * be a BaseNavActivity.
 */
public final class NavBackClickListener implements View.OnClickListener {

    public final WithdrawDepositAmountFragment fragment;

    @Override
    public void onClick(View v) {
        ((BaseNavActivity)fragment.contentListener).popToHome();
    }


    public NavBackClickListener(WithdrawDepositAmountFragment fragment) {
        this.fragment = fragment;
    }
}
