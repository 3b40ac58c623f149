/*
 * Click listener that finishes the NetellerWebActivity given to its constructor, closing that
 * screen on each click of the attached view.
 */
package funds.neteller.wiring;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity;

public final class NetellerCloseClickListener implements View.OnClickListener {
    public final NetellerWebActivity activity;

    public NetellerCloseClickListener(NetellerWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
