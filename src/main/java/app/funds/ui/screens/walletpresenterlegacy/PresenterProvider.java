package app.funds.ui.screens.walletpresenterlegacy;

import app.ui.mvp.CommandDispatchingPresenter;

import app.di.registry.f_2;
import app.di.registry.j_2;

/**
 * Same as the walletpresenter provider: every a() call builds a fresh CommandDispatchingPresenter.
 */
public class PresenterProvider extends j_2 {

  @Override
  public f.d.a.l.a<? extends f_2> a() {
    return new CommandDispatchingPresenter();
  }
}
