/*
 * Runnable that keeps a CountriesFragment and an item list given at construction and, when run,
 * hands that list to the fragment adapter's setItems.
 */
package app.home.countries.ui;

import com.evtario.sportpesa.ui.home.countries.CountriesFragment;

import java.util.List;

public final class CountriesUpdateTask implements Runnable {

    private final CountriesFragment fragment;
    private final List items;

    public CountriesUpdateTask(CountriesFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        fragment.getAdapter().setItems(items);
    }
}
