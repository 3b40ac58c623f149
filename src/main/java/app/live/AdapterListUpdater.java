/*
 * Runnable that replaces the live fragment's sports adapter contents with a captured list and
 * redraws the whole strip.
 */
package app.live;

import com.evtario.sportpesa.ui.SportsHorizontalAdapter;
import com.evtario.sportpesa.ui.live.LiveFragment;

import java.util.List;

public final class AdapterListUpdater implements Runnable {

    public final LiveFragment fragment;
    public final List items;

    public AdapterListUpdater(LiveFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override public final void run() {
        SportsHorizontalAdapter adapter = fragment.sportsAdapter;
        // Clearing before addAll leaves the adapter holding exactly the captured items. The list
        // is read when run executes, not when the updater is built.
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
    }
}
