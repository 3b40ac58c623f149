/*
 * Supplies the view state for UserBalancePresenter, building a new UserBalanceView$$State on every
 * getViewState call rather than reusing one.
 */
package com.evtario.sportpesa.mvp.balance;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class UserBalancePresenter$$ViewStateProvider extends ViewStateProvider {
  /**
   * Returns ViewState for UserBalancePresenter
   *
   */
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new UserBalanceView$$State();
  }
}
