/*
 * Rx action that hides the loading indicator by calling showLoading(false) on the view of the
 * RegistrationPresenter4 it holds.
 */
package app.auth.registration;

import rx.functions.Action0;

public final class HideLoadingCallback implements Action0 {
   public final RegistrationPresenter4 presenter;

   @Override
   public final void call() {
      this.presenter.view.showLoading(false);
   }

   public HideLoadingCallback(RegistrationPresenter4 presenter) {
      this.presenter = presenter;
   }
}
