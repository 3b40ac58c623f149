/*
 * Supplies the register screen's view state: each getViewState call returns a new
 * RegisterViewProxy.
 */
package app.auth.register;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RegisterPresenterFactory extends ViewStateProvider {
  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new RegisterViewProxy();
  }
}
