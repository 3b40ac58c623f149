/*
 * Rx action that shows loading through the view of a RegistrationPresenter4; HideLoadingCallback
 * makes the same call with false.
 */
package app.auth.registration;

import rx.functions.Action0;

public final class ShowLoadingCallback implements Action0 {
   public final RegistrationPresenter4 presenter;

   @Override
   public final void call() {
      this.presenter.view.showLoading(true);
   }

   public ShowLoadingCallback(RegistrationPresenter4 presenter) {
      this.presenter = presenter;
   }
}
