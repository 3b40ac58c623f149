package app.funds.ui.screens.walletpresenter;

import app.ui.mvp.CommandDispatchingPresenter;

import app.di.registry.f_2;
import app.di.registry.j_2;

/**
 * Each call to a() returns a new CommandDispatchingPresenter, so no instance is shared between
 * callers.
 */
public class PresenterProvider extends j_2 {

  @Override
  public f.d.a.l.a<? extends f_2> a() {
    return new CommandDispatchingPresenter();
  }
}
