/*
 * Closes the Skrill web activity when the view this listener is set on is clicked, by calling
 * finish on it.
 */
package app.funds.skrill;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;

public final class SkrillCloseClickListener implements View.OnClickListener {

    public final SkrillWebActivity activity;

    @Override
    public void onClick(View v) {
        activity.finish();
    }

    public SkrillCloseClickListener(SkrillWebActivity activity) {
        this.activity = activity;
    }
}
