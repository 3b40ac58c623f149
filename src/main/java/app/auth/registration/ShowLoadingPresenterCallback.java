/*
 * Rx action that RegistrationPresenter.verifyUser attaches with doOnSubscribe, so the view's
 * loading indicator turns on when the registration request is subscribed.
 */
package app.auth.registration;

import rx.functions.Action0;

public final class ShowLoadingPresenterCallback implements Action0 {
   public final RegistrationPresenter presenter;

   @Override
   public final void call() {
      this.presenter.view.showLoading(true);
   }

   public ShowLoadingPresenterCallback(RegistrationPresenter presenter) {
      this.presenter = presenter;
   }
}
