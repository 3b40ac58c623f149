/*
 * Goes to the home screen on click by casting the fragment's contentListener to BaseNavActivity
 * and calling popToHome. A contentListener of another type throws ClassCastException.
 */
package app.funds.withdraw.bank;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

public final class BackNavClickListener implements View.OnClickListener {

    public final DetailedWithdrawFragment fragment;

    public BackNavClickListener(DetailedWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ((BaseNavActivity) this.fragment.contentListener).popToHome();
    }

}
