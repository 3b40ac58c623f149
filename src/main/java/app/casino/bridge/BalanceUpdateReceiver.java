/*
 * Broadcast receiver that, for each broadcast it gets, reloads the chips balance through the
 * fragment's chipsHelper and then reloads the casino widget using the fragment's url field.
 */
package app.casino.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtario.sportpesa.gamesmodule.ui.CasinoFragment;

public class BalanceUpdateReceiver extends BroadcastReceiver {
    public final CasinoFragment fragment;

    public BalanceUpdateReceiver(CasinoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // update chips balance
        fragment.chipsHelper.loadBalance(true, false);

        // update the fragment
        fragment.loadCasinoWidget(fragment.url);
    }
}
