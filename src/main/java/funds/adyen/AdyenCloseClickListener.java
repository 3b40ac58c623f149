/*
 * Closes the Adyen web screen when the attached view is clicked, by calling finish() on the
 * activity passed in at construction.
 */
package funds.adyen;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity;

public final class AdyenCloseClickListener implements View.OnClickListener {
    public final AdyenWebActivity activity;

    public AdyenCloseClickListener(AdyenWebActivity adyenWebActivity) {
        this.activity = adyenWebActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
