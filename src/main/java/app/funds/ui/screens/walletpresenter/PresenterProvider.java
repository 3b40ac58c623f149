package app.funds.ui.screens.walletpresenter;

import app.ui.mvp.CommandDispatchingPresenter;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


/**
 * Each call to getViewState() returns a new CommandDispatchingPresenter, so no instance is shared between
 * callers.
 */
public class PresenterProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CommandDispatchingPresenter();
  }
}
