/*
 * Close-button handler for MobileMoneyWebActivity. It finishes the activity and then emits false
 * on DepositPresenter's static ussdLoaded stream, so every current subscriber of that stream
 * receives false.
 */
package funds.mobilemoney.wiring;

import android.view.View;

import app.funds.deposit.DepositPresenter;
import com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney.MobileMoneyWebActivity;

public final class MobileMoneyCloseClickListener implements View.OnClickListener {
    public final MobileMoneyWebActivity activity;

    public MobileMoneyCloseClickListener(MobileMoneyWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        // Publishes false to subscribers of ussdLoaded; it runs after finish is
        // requested.
        DepositPresenter.ussdLoaded.onNext(Boolean.FALSE);
    }
}
