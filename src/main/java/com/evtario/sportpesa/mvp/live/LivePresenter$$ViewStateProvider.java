/*
 * Supplies the presenter's view state: each getViewState call returns a new LiveView$$State, which
 * passes view calls on to attached views.
 */
package com.evtario.sportpesa.mvp.live;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LivePresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new LiveView$$State();
  }

}
