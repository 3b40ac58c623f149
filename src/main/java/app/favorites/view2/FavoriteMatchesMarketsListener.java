/*
 * Passes markets loaded in the favorite-matches list to the fragment's marketOddsPresenter through
 * sendCustomMarkets.
 */
package app.favorites.view2;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.ui.favorites.FavoriteMatchesFragment;

import app.home.list.MarketCallback;

import java.util.Map;

public class FavoriteMatchesMarketsListener implements MarketCallback {
    public final FavoriteMatchesFragment fragment;

    public FavoriteMatchesMarketsListener( FavoriteMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMarketsLoaded(Map<Integer, Market> markets) {
        // marketOddsPresenter is set by the injector's bind, so it must have run before markets
        // arrive.
        fragment.marketOddsPresenter.sendCustomMarkets(markets);
    }

    @Override
    public void onAmountChanged(Double amount) {

    }
}
