/*
 * Sends the user back to the home screen on click by asking the fragment's content listener to pop
 * to home.
 */
package funds.screen;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

public final class FundsBackClickListener implements View.OnClickListener {
    public final FundsFragment fragment;

    public FundsBackClickListener(FundsFragment fundsFragment) {
        this.fragment = fundsFragment;
    }

    /**
     * contentListener must be a BaseNavActivity, or the cast throws ClassCastException.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((BaseNavActivity) this.fragment.contentListener).popToHome();
    }
}
