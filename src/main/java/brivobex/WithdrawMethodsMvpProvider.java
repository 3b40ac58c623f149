/*
 * Each getViewState() call returns a new WithdrawMethodsViewProxy, so no two callers share
 * recorded view commands.
 */
package brivobex;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class WithdrawMethodsMvpProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new WithdrawMethodsViewProxy();
  }
}
