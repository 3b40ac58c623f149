/*
 * Moxy uses this provider to give JpPresenter its view state, building a fresh JpView$$State on
 * each call.
 */
package com.evtario.sportpesa.mvp.prisatia;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class JpPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new JpView$$State();
  }
}
