/*
 * Closes the Trustly web activity when the view this listener is set on is clicked, by calling
 * finish on it.
 */
package app.funds.trustly;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;

public final class TrustlyCloseClickListener implements View.OnClickListener {

    public final TrustlyWebActivity activity;

    @Override
    public void onClick(View v) {
        activity.finish();
    }

    public TrustlyCloseClickListener(TrustlyWebActivity activity) {
        this.activity = activity;
    }
}
