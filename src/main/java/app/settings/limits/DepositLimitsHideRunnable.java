/*
 * A Runnable that hides the fragment's llSuccessUpdated view and then calls popToHome on its
 * contentListener. That listener must be a BaseNavActivity, or the cast throws ClassCastException.
 */
package app.settings.limits;

import android.view.View;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsFragment;

public final class DepositLimitsHideRunnable implements Runnable {
    private final DepositLimitsFragment fragment;

    public DepositLimitsHideRunnable(DepositLimitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.llSuccessUpdated.setVisibility(View.GONE);
        ((BaseNavActivity) fragment.contentListener).popToHome();
    }
}
