/*
 * Keeps a final reference to a live markets fragment and adds no behavior of its own.
 */
package app.live.markets.listeners;

import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;

public class FragmentHolder {

    public final LiveMarketsFragment fragment;

    public FragmentHolder(LiveMarketsFragment fragment) {
        this.fragment = fragment;
    }
}
