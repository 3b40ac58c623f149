/*
 * LiveMarketsNavigator for a CountriesFragment. onDismiss casts the fragment's host to
 * MainActivity and selects tab 1, so the host must be a MainActivity.
 */
package app.home.countries.ui;

import app.live.LiveMarketsNavigator;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;

public class QuareVikCallback implements LiveMarketsNavigator {

    private final CountriesFragment fragment;

    public QuareVikCallback(CountriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openMarkets(long sportId, QuareVik quareVik, long selected) {
    }

    @Override
    public void onDismiss() {
        ((MainActivity)fragment.host).selectTab(1);
    }
}
