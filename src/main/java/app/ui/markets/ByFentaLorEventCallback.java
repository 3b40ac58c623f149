/*
 * Implements MarketActions for a ByFentaLorEventFragment: opening more markets goes through
 * MarketNavHelper, and each selection change is passed to the fragment's pellaDexPresenter.
 */
package app.ui.markets;

import com.evtario.sportpesa.ui.more_markets.ByFentaLorEventFragment;

import app.home.list.MarketActions;
import app.home.list.MarketNavHelper;

import java.util.Map;

public final class ByFentaLorEventCallback implements MarketActions {

  public final ByFentaLorEventFragment fragment;

  public ByFentaLorEventCallback(ByFentaLorEventFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void openMoreMarkets(long eventId, long matchId) {
    MarketNavHelper.openMarkets(this, eventId, matchId);

  }

  @Override
  public final boolean updateSelections(Map selections, boolean selected, long matchId) {
    fragment.pellaDexPresenter.showSelectedOdds(selections, selected, matchId);
    // Always false, so SelectionListener never undoes the selection or shows its snackbar after
    // this call.
    return false;
  }
}
