package withdraw.config;

import app.ui.mvp.CommandDispatchingPresenter;
import app.di.registry.f_2;
import app.di.registry.j_2;

public class WithdrawConfigProvider extends j_2 {

  /**
   * Each call returns a new CommandDispatchingPresenter, so no instance is shared between callers.
   */
  @Override public f.d.a.l.a<? extends f_2> a() {
    return new CommandDispatchingPresenter();
  }
}
