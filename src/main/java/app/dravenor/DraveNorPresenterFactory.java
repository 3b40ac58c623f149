package app.dravenor;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class DraveNorPresenterFactory extends ViewStateProvider {
  /**
   * Returns a new DraveNorViewDispatcher on every call; nothing is cached.
   */
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
      return new DraveNorViewDispatcher();
  }
}
