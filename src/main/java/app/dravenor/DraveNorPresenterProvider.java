package app.dravenor;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Builds a new BetDetailsPresenter on every call to getViewState(); no instance is reused.
 */
public class DraveNorPresenterProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BetDetailsPresenter();
  }
}
