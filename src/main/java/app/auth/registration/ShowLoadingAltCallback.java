/*
 * Rx action that turns the loading indicator on by calling showLoading(true) on the view of the
 * RegistrationPresenter3 it holds.
 */
package app.auth.registration;

import rx.functions.Action0;

public final class ShowLoadingAltCallback implements Action0 {
   public final RegistrationPresenter3 command;

   @Override
   public final void call() {
      this.command.view.showLoading(true);
   }

   public ShowLoadingAltCallback(RegistrationPresenter3 command) {
      this.command = command;
   }
}
