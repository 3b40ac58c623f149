/*
 * Implements MarketActions for MoreMarketsPageFragment, sending more-markets navigation to
 * MarketNavHelper and selection changes to the fragment's marketOddsPresenter.
 */
package app.ui.markets;

import app.home.list.MarketActions;
import app.home.list.MarketNavHelper;

import java.util.Map;

public final class MarketOddsCallback implements MarketActions {
  public final MoreMarketsPageFragment fragment;

  public MarketOddsCallback(MoreMarketsPageFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void openMoreMarkets(long eventId, long matchId) {
    MarketNavHelper.openMarkets(this, eventId, matchId);
  }

  @Override
  public final boolean updateSelections(Map selections, boolean selected, long matchId) {
    // The presenter's result is returned unchanged; true makes SelectionListener undo the
    // selection.
    return fragment.marketOddsPresenter
        .selectOdds(selections, selected, matchId, 1, "from_more_markets");
  }
}
