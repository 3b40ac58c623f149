package app.auth.registration;

import app.di.registry.MvpPresenterBase;
import app.di.registry.MvpView;
import app.di.registry.viewstate.CommandViewBase;

/**
 * Each call builds a new RegistrationViewState; none is cached or shared.
 */
public class RegistrationPresenterFactory extends MvpPresenterBase {
   @Override
   public CommandViewBase<? extends MvpView> createViewState() {
      return new RegistrationViewState();
   }
}
