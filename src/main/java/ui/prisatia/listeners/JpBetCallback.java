/*
 * Forwards odds selection changes from a jackpot market list to the JpFragment's presenters. It
 * hides progress on summaryPresenter's view state, then lets jackpotPresenter decide the result.
 * The fragment's mega flag picks both a numeric code and a source tag.
 */
package ui.prisatia.listeners;

import com.evtario.sportpesa.ui.prisatia.JpFragment;

import app.home.list.MarketActions;
import app.home.list.MarketNavHelper;

import java.util.Map;

public final class JpBetCallback implements MarketActions {
  public final JpFragment fragment;

  public JpBetCallback(JpFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean updateSelections(Map selectedOdds, boolean isAdded, long instanceId) {
    // Progress is hidden before the selection call, so it stays hidden whatever selectOdds
    // returns.
    fragment.summaryPresenter.viewState.setProgressVisible(false);
    return fragment.jackpotPresenter.selectOdds(
        selectedOdds,
        isAdded,
        instanceId,
        fragment.isMega ? 2 : 3,
        fragment.isMega ? "from_mega_jackpot" : "from_jackpot"
    );
  }

  @Override
  public void openMoreMarkets(long matchId, long instanceId) {
    // This callback is handed to the helper, together with the match and instance ids.
    MarketNavHelper.openMarkets(this, matchId, instanceId);
  }
}
