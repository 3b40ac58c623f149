/*
 * View contract extending ListView2 with three more calls: a favorites count, market lists with
 * the authentication flag, and a multi pre-match game limit.
 */
package app.matches.favorites;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.data.models.Markets;

import app.ui.mvp.ListView2;

import java.util.List;

public interface BettingView extends ListView2 {
    void setFavoritesCount(int size);

    void setDefaultMarketsAndAuthenticated(boolean authenticated, List<Markets> markets, Markets selectedMarket, List<Market> outrightMarkets);

    void setMultiPreMatchMaxGames(int maxGames);
}
