/*
 * Supplies a new ResponsibleGamingView$$State on every getViewState call instead of reusing an
 * earlier one.
 */
package com.evtario.sportpesa.mvp.settings;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.f;
import com.arellomobile.mvp.j;

public class ResponsibleGamingPresenter$$ViewStateProvider extends j {

  @Override
  public a_2<? extends f> getViewState() {
    return new ResponsibleGamingView$$State();
  }
}
