package app.funds.deposit;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PesalinkPresenterFactory extends ViewStateProvider {
  /**
   * Each call builds a new WithdrawPresenter view state, and nothing is cached.
   */
  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new WithdrawPresenter();
  }
}
