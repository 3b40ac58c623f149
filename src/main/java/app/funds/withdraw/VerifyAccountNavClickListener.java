package app.funds.withdraw;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawVerifyAccountFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

/**
 * Leaves the verify-account step by popping the host back to home. contentListener must be a
 * BaseNavActivity.
 */
public final class VerifyAccountNavClickListener implements View.OnClickListener {

    public final WithdrawVerifyAccountFragment fragment;

    @Override
    public void onClick(View v) {
        ((BaseNavActivity)fragment.contentListener).popToHome();
    }

    public VerifyAccountNavClickListener(WithdrawVerifyAccountFragment fragment) {
        this.fragment = fragment;
    }
}
