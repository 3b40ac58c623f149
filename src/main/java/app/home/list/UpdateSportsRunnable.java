/*
 * Replaces the sports tab adapter's items with the given list and redraws all tabs. Clearing first
 * means no tab from the earlier set survives. The elements are added to the adapter's own list
 * instead of the adapter taking over the list object.
 */
package app.home.list;

import com.evtario.sportpesa.ui.SportsHorizontalAdapter;
import com.evtario.sportpesa.ui.home.HomeFragment;

import java.util.List;

public final class UpdateSportsRunnable implements Runnable {
    public final HomeFragment fragment;
    public final List items;

    public UpdateSportsRunnable(HomeFragment homeFragment, List list) {
        this.fragment = homeFragment;
        this.items = list;
    }

    @Override
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        List list = this.items;
        SportsHorizontalAdapter sportsHorizontalAdapter = homeFragment.sportsAdapter;
        sportsHorizontalAdapter.items.clear();
        sportsHorizontalAdapter.items.addAll(list);
        sportsHorizontalAdapter.notifyDataSetChanged();
    }
}
