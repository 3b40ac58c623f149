/*
 * Gives WithdrawConfirmPresenter its view state, returning a fresh WithdrawConfirmView$$State on
 * each getViewState call.
 */
package com.evtario.sportpesa.mvp.funds.withdraw;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class WithdrawConfirmPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new WithdrawConfirmView$$State();
  }
}
