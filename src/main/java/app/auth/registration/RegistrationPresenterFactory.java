/*
 * Moxy view-state provider that builds a new RegistrationViewState each time getViewState is
 * called.
 */
package app.auth.registration;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RegistrationPresenterFactory extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new RegistrationViewState();
   }
}
