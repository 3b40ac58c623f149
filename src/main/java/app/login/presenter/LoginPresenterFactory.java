/*
 * Gives Moxy a new LoginViewProxy as the view state each time getViewState is called.
 */
package app.login.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LoginPresenterFactory extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new LoginViewProxy();
  }
}
