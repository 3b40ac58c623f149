/*
 * Captures a fragment and an item list at construction, so a later run hands exactly that list to
 * the adapter's updateItems.
 */
package app.matches.callbacks;

import com.evtario.sportpesa.ui.home.matches.MatchesFragment;

import java.util.List;

public final class SetMatchesRunnable implements Runnable {
    public final MatchesFragment fragment;
    public final List            items;

    public SetMatchesRunnable(MatchesFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        fragment.getAdapter().updateItems(items);
    }
}
