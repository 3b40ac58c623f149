/*
 * Gives Moxy a view state for leagues views; each getViewState call builds a new LeaguesViewProxy.
 */
package app.fentalor.leagues;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LeaguesPresenterFactory extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new LeaguesViewProxy();
  }
}
