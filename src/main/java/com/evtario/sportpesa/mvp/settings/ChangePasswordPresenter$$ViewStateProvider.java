/*
 * Supplies ChangePasswordPresenter's view state by building a new ChangePasswordView$$State on
 * every getViewState call.
 */
package com.evtario.sportpesa.mvp.settings;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ChangePasswordPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ChangePasswordView$$State();
  }
}
