/*
 * Click listener that closes the AstropayWebActivity it was built with. It calls finish on that
 * activity whenever the attached view is clicked.
 */
package funds.deposit.astropay;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.astropay.AstropayWebActivity;

public final class AstropayCloseClickListener implements View.OnClickListener {
    public final AstropayWebActivity activity;

    public AstropayCloseClickListener(AstropayWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
