package com.evtario.sportpesa.mvp.prisatia;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class PrisatiaPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Builds a new PrisatiaView$$State on every call, never a shared one.
    return new PrisatiaView$$State();
  }
}
