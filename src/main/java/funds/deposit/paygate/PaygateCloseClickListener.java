/*
 * Click listener that finishes the DepositPaygateWebActivity passed to its constructor, closing
 * that screen when the attached view is clicked.
 */
package funds.deposit.paygate;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;

public final class PaygateCloseClickListener implements View.OnClickListener {
    public final DepositPaygateWebActivity activity;

    public PaygateCloseClickListener(DepositPaygateWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
