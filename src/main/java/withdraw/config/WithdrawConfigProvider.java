package withdraw.config;

import app.ui.mvp.CommandDispatchingPresenter;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Supplies the MVP view state for this screen: each call to getViewState builds a new
 * CommandDispatchingPresenter.
 */
public class WithdrawConfigProvider extends ViewStateProvider {

  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new CommandDispatchingPresenter();
  }
}
