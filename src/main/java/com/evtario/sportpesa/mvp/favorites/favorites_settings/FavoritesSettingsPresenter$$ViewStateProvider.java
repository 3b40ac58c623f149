package com.evtario.sportpesa.mvp.favorites.favorites_settings;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


/**
 * Returns a new FavoritesSettingsView$$State on every call, never a shared one.
 */
public class FavoritesSettingsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FavoritesSettingsView$$State();
  }
}
