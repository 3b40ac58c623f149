package app.sports.markets;

import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;

import app.ui.mvp.AppView;

import java.util.List;

/**
 * Implemented by MarketsViewState, which records each call as a command. In setDefaultMarkets,
 * navMarket may be null, and the first argument can come from the default markets list.
 */
public interface MarketsView extends AppView {

  /**
   * Set whether the user has already scrolled the sports bar
   */
  void setSportsScrolled(boolean yes);

  /**
   * Set the list of sports provided by the navigation tree endpoint
   */
  void setSportsList(List<Sport> sports);

  /**
   * Set initial markets data state depending on sport selection
   */
  void setDefaultMarkets(Markets loggedInFavMarkets, Markets navMarket, long sportId);
}
