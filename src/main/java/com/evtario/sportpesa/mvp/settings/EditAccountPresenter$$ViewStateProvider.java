/*
 * Returns a new EditAccountView$$State from every getViewState call, so no state object is shared
 * between calls.
 */
package com.evtario.sportpesa.mvp.settings;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class EditAccountPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new EditAccountView$$State();
  }
}
