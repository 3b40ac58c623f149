/*
 * Opens LiveMarketsFragment for a live event through the host activity's fragment navigator. The
 * event id, the sport id and the Parceler-wrapped QuareVik travel as fragment arguments. Dismissal
 * does nothing.
 */
package app.live;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.live.LiveFragment;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;

import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;
import org.parceler.Parcels;

public class LiveMarketsNavigatorImpl implements LiveMarketsNavigator {

    public final LiveFragment fragment;

    public LiveMarketsNavigatorImpl(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("VisibleForTests")
    @Override
    public void openMarkets(long eventId, QuareVik quareVik, long sportId) {
        HostActivity listener = fragment.contentListener;
        Fragment target = new LiveMarketsFragment();
        Bundle data = new Bundle();
        // The target receives the event id, sport id and wrapped QuareVik under these keys.
        data.putLong("id", eventId);
        data.putLong("sport", sportId);
        // Parcels.wrap lets the Parceler model travel inside a Bundle. The receiver must unwrap it
        // from the same "object" key.
        data.putParcelable("object", Parcels.wrap(quareVik));
        target.setArguments(data);
        // contentListener is assumed to be a BaseNavActivity, and a ClassCastException is thrown
        // otherwise. A null navigator silently skips showing the fragment.
        FragmentNavigator navigator = ((BaseNavActivity) listener).navigator;
        if (navigator != null) {
            navigator.show(target);
        }
    }

    /**
     * Nothing is held open by openMarkets, so dismissal has nothing to release.
     */
    @Override public void onDismiss() { }
}
