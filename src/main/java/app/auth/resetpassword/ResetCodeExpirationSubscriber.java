/*
 * Receives the reset-code expiration result from an rx stream and sets how long the code lasts on
 * the presenter's view: in minutes below 60, otherwise in hours. Errors go to the shared
 * ResetPasswordPresenter2.handleRequestError.
 */
package app.auth.resetpassword;

import com.evtario.sportpesa.authmodule.data.models.ResetCodeExpiration;

public class ResetCodeExpirationSubscriber extends rx.Subscriber {
    public final ResetPasswordPresenter2 presenter;

    public ResetCodeExpirationSubscriber(ResetPasswordPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ResetPasswordPresenter2.handleRequestError(presenter, e);
    }

    @Override
    public void onNext(Object o) {
        // The cast throws ClassCastException for any other item type. A null item passes the cast
        // and is skipped by the check below.
        ResetCodeExpiration resetCodeExpiration = (ResetCodeExpiration) o;
        if (resetCodeExpiration != null) {
            if (resetCodeExpiration.getExpirationTime() < 60) {
                presenter.view.setCodeExpirationInMinutes(resetCodeExpiration.getExpirationTime());
            } else {
                // A value of exactly 60 takes this branch and shows 60 / 60 = 1 hour.
                presenter.view.setCodeExpirationInHours(resetCodeExpiration.getExpirationTime() / 60);
            }
        }
    }
}
