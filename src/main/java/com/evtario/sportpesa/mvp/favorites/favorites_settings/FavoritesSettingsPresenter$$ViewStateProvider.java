/*
 * Supplies view state by returning a new FavoritesSettingsView$$State on every getViewState call.
 */
package com.evtario.sportpesa.mvp.favorites.favorites_settings;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.f;
import com.arellomobile.mvp.j;

public class FavoritesSettingsPresenter$$ViewStateProvider extends j {
  @Override
  public a_2<? extends f> getViewState() {
    return new FavoritesSettingsView$$State();
  }
}
