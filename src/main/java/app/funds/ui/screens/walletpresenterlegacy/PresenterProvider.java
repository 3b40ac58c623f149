package app.funds.ui.screens.walletpresenterlegacy;

import app.ui.mvp.CommandDispatchingPresenter;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


/**
 * Same as the walletpresenter provider: every getViewState() call builds a fresh CommandDispatchingPresenter.
 */
public class PresenterProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CommandDispatchingPresenter();
  }
}
