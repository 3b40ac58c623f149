/*
 * Passes markets loaded in the favorites list to the fragment's marketOddsPresenter through
 * sendCustomMarkets.
 */
package app.favorites.view2;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.ui.favorites.FavoritesFragment;

import app.home.list.MarketCallback;

import java.util.Map;

public class FavoritesMarketsListener implements MarketCallback {
    public final FavoritesFragment fragment;

    public FavoritesMarketsListener( FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMarketsLoaded(Map<Integer, Market> markets) {
        // Relies on the injector having bound marketOddsPresenter before any markets are loaded.
        fragment.marketOddsPresenter.sendCustomMarkets(markets);
    }

    @Override
    public void onAmountChanged(Double amount) {

    }
}
